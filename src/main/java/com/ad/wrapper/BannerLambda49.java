/*
 * Prints the stack trace of each item cast to Throwable and returns nothing, and lambdaFactory$
 * always returns the same shared stateless instance.
 */
package com.ad.wrapper;

import rx.functions.Action1;

final class BannerLambda49 implements Action1 {
    private static final BannerLambda49 instance = new BannerLambda49();

    private BannerLambda49() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
