/*
 * Adapts a Trenshot static method to RxJava's Func1, casting each input to Pair and returning that
 * method's result.
 */
package com.ad.crosspromo;

import android.util.Pair;

import rx.functions.Func1;

final /* synthetic */ class TrenshotLambda61 implements Func1 {
    /**
     * A single shared instance is enough because the function holds no state.
     */
    private static final /* synthetic */ TrenshotLambda61 instance = new TrenshotLambda61();

    private TrenshotLambda61() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return Trenshot._lambda$null$28((Pair) obj);
    }
}
