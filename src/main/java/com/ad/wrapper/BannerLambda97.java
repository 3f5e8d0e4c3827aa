/*
 * Shared Action1 that casts each emitted item to Throwable and passes it to
 * Banner._lambda$static$4, producing no result.
 */
package com.ad.wrapper;

import rx.functions.Action1;

final class BannerLambda97 implements Action1 {
    private static final BannerLambda97 instance = new BannerLambda97();

    private BannerLambda97() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        Banner._lambda$static$4((Throwable) obj);
    }
}
