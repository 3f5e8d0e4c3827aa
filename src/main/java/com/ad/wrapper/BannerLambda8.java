/*
 * Shared Action1 that casts each emitted item to Boolean, which may be null, and passes it to
 * Banner._lambda$init$12.
 */
package com.ad.wrapper;

import rx.functions.Action1;

final class BannerLambda8 implements Action1 {
    private static final BannerLambda8 instance = new BannerLambda8();

    private BannerLambda8() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        Banner._lambda$init$12((Boolean) obj);
    }
}
