/*
 * Shared, stateless Func1 that casts its argument to File and returns
 * Trenshot._lambda$checkExists$55's result for it; lambdaFactory$ always returns one instance.
 */
package com.ad.crosspromo;

import java.io.File;

import rx.functions.Func1;

final class TrenshotLambda43 implements Func1 {
    private static final TrenshotLambda43 instance = new TrenshotLambda43();

    private TrenshotLambda43() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object obj) {
        return Trenshot._lambda$checkExists$55((File) obj);
    }
}
