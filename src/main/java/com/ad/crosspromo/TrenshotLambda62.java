/*
 * Exposes a Trenshot static method as an RxJava Func1 that takes a Pair and returns whatever the
 * delegate yields.
 */
package com.ad.crosspromo;

import android.util.Pair;

import rx.functions.Func1;

final /* synthetic */ class TrenshotLambda62 implements Func1 {
    private static final /* synthetic */ TrenshotLambda62 instance = new TrenshotLambda62();

    private TrenshotLambda62() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        // Any input that is not a Pair throws ClassCastException before the delegate runs.
        return Trenshot._lambda$null$26((Pair) obj);
    }
}
