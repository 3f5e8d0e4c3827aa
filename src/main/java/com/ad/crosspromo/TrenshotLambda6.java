/*
 * Shared, stateless Func1 that casts its argument to String and returns
 * Trenshot._lambda$syncCache$6's result; lambdaFactory$ always returns one instance.
 */
package com.ad.crosspromo;

import rx.functions.Func1;

final class TrenshotLambda6 implements Func1 {
    private static final TrenshotLambda6 instance = new TrenshotLambda6();

    private TrenshotLambda6() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object obj) {
        return Trenshot._lambda$syncCache$6((String) obj);
    }
}
