/*
 * Shared, stateless Func1 that casts its argument to String and returns
 * Trenshot._lambda$checkExists$54's result; lambdaFactory$ always returns one instance.
 */
package com.ad.crosspromo;

import rx.functions.Func1;

final class TrenshotLambda42 implements Func1 {
    private static final TrenshotLambda42 instance = new TrenshotLambda42();

    private TrenshotLambda42() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object obj) {
        return Trenshot._lambda$checkExists$54((String) obj);
    }
}
