/*
 * Shared Action1 that casts each emitted item to Boolean, which may be null, and passes it to
 * Banner._lambda$static$2.
 */
package com.ad.wrapper;

import rx.functions.Action1;

final class BannerLambda95 implements Action1 {
    private static final BannerLambda95 instance = new BannerLambda95();

    private BannerLambda95() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        Banner._lambda$static$2((Boolean) obj);
    }
}
