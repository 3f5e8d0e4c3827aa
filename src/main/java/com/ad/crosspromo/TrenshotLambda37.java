/*
 * Shared, stateless Func1 that casts its argument to Integer and returns
 * Trenshot._lambda$getRandomAd$45's result; lambdaFactory$ always returns one instance.
 */
package com.ad.crosspromo;

import rx.functions.Func1;

final class TrenshotLambda37 implements Func1 {
    private static final TrenshotLambda37 instance = new TrenshotLambda37();

    private TrenshotLambda37() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object obj) {
        return Trenshot._lambda$getRandomAd$45((Integer) obj);
    }
}
