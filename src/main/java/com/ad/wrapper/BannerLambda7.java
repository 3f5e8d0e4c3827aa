/*
 * Shared Action1 that casts each emitted item to Boolean, which may be null, and passes it to
 * Banner._lambda$init$11.
 */
package com.ad.wrapper;

import rx.functions.Action1;

final class BannerLambda7 implements Action1 {
    private static final BannerLambda7 instance = new BannerLambda7();

    private BannerLambda7() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        Banner._lambda$init$11((Boolean) obj);
    }
}
