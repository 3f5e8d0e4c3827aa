/*
 * Hands each item to Banner._lambda$init$33 as an Integer and returns nothing, and lambdaFactory$
 * always yields the same single instance.
 */
package com.ad.wrapper;

import rx.functions.Action1;

final class BannerLambda29 implements Action1 {
    private static final BannerLambda29 instance = new BannerLambda29();

    private BannerLambda29() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        Banner._lambda$init$33((Integer) obj);
    }
}
