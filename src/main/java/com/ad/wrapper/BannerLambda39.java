/*
 * Casts each item to Throwable and prints its stack trace, so any non-Throwable item throws
 * ClassCastException; one shared instance serves every caller.
 */
package com.ad.wrapper;

import rx.functions.Action1;

final class BannerLambda39 implements Action1 {
    private static final BannerLambda39 instance = new BannerLambda39();

    private BannerLambda39() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
