/*
 * Shared, stateless Func1 that casts its argument to Pair and returns
 * Trenshot._lambda$downloadWithCacheCheck$56's result for it; lambdaFactory$ always returns the
 * same instance.
 */
package com.ad.crosspromo;

import android.util.Pair;

import rx.functions.Func1;

final class TrenshotLambda44 implements Func1 {
    private static final TrenshotLambda44 instance = new TrenshotLambda44();

    private TrenshotLambda44() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object obj) {
        return Trenshot._lambda$downloadWithCacheCheck$56((Pair) obj);
    }
}
