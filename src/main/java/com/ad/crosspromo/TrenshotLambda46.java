/*
 * Shared, stateless Func1 that passes its argument, cast to Pair, straight to Trenshot.checkExists
 * and returns that method's result unchanged; one instance is reused.
 */
package com.ad.crosspromo;

import android.util.Pair;

import rx.functions.Func1;

final class TrenshotLambda46 implements Func1 {
    private static final TrenshotLambda46 instance = new TrenshotLambda46();

    private TrenshotLambda46() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object obj) {
        return Trenshot.checkExists((Pair) obj);
    }
}
