/*
 * Shared, stateless Func1 that casts its argument to Boolean and returns
 * Trenshot._lambda$null$50's result; lambdaFactory$ always returns one instance.
 */
package com.ad.crosspromo;

import rx.functions.Func1;

final class TrenshotLambda48 implements Func1 {
    private static final TrenshotLambda48 instance = new TrenshotLambda48();

    private TrenshotLambda48() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object obj) {
        return Trenshot._lambda$null$50((Boolean) obj);
    }
}
