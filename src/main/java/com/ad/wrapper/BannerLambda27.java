/*
 * Passes each item to Banner._lambda$init$31 without any cast, so items of any type, including
 * null, reach that method.
 */
package com.ad.wrapper;

import rx.functions.Action1;

final class BannerLambda27 implements Action1 {
    private static final BannerLambda27 instance = new BannerLambda27();

    private BannerLambda27() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        Banner._lambda$init$31(obj);
    }
}
