/*
 * Hands each item to Banner._lambda$init$61 uncast and returns nothing, and lambdaFactory$ always
 * returns the same shared stateless instance.
 */
package com.ad.wrapper;

import rx.functions.Action1;

final class BannerLambda54 implements Action1 {
    private static final BannerLambda54 instance = new BannerLambda54();

    private BannerLambda54() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        Banner._lambda$init$61(obj);
    }
}
