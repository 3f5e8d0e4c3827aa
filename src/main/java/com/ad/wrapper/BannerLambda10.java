/*
 * Prints the stack trace of each item after casting it to Throwable, so any other item type throws
 * ClassCastException; one shared instance serves every caller.
 */
package com.ad.wrapper;

import rx.functions.Action1;

final class BannerLambda10 implements Action1 {
    private static final BannerLambda10 instance = new BannerLambda10();

    private BannerLambda10() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
