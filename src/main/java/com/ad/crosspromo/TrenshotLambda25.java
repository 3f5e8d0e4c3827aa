/*
 * Shared, stateless Func1 that casts its argument to String and returns the result of
 * Trenshot._lambda$getAdRecords$32; the factory hands out one instance.
 */
package com.ad.crosspromo;

import rx.functions.Func1;

final class TrenshotLambda25 implements Func1 {
    private static final TrenshotLambda25 instance = new TrenshotLambda25();

    private TrenshotLambda25() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object obj) {
        return Trenshot._lambda$getAdRecords$32((String) obj);
    }
}
