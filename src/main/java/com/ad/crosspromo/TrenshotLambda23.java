/*
 * Shared, stateless Action1 that prints the stack trace of the Throwable it receives; an argument
 * of any other type throws ClassCastException.
 */
package com.ad.crosspromo;

import rx.functions.Action1;

final class TrenshotLambda23 implements Action1 {
    private static final TrenshotLambda23 instance = new TrenshotLambda23();

    private TrenshotLambda23() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    public void call(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
