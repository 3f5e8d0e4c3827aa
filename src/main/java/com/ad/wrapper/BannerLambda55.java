/*
 * Stateless Action1 shared as one instance that casts each emitted item to Throwable and prints
 * its stack trace.
 */
package com.ad.wrapper;

import rx.functions.Action1;

final class BannerLambda55 implements Action1 {
    private static final BannerLambda55 instance = new BannerLambda55();

    private BannerLambda55() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
