/*
 * Shared Action1 that casts each emitted item to Boolean, which may be null, and passes it to
 * Banner._lambda$init$13.
 */
package com.ad.wrapper;

import rx.functions.Action1;

final class BannerLambda9 implements Action1 {
    private static final BannerLambda9 instance = new BannerLambda9();

    private BannerLambda9() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        Banner._lambda$init$13((Boolean) obj);
    }
}
