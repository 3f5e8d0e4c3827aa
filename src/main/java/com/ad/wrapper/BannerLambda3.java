/*
 * Forwards each item to Banner._lambda$init$8 as a raw java.util.Map and returns nothing; a
 * non-Map item throws ClassCastException at the cast.
 */
package com.ad.wrapper;

import java.util.Map;

import rx.functions.Action1;

final class BannerLambda3 implements Action1 {
    private static final BannerLambda3 instance = new BannerLambda3();

    private BannerLambda3() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        Banner._lambda$init$8((Map) obj);
    }
}
