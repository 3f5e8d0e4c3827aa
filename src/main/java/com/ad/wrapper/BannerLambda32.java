/*
 * Passes each item to Banner._lambda$init$36 as a Long and returns nothing, so a non-Long item
 * throws ClassCastException before the call.
 */
package com.ad.wrapper;

import rx.functions.Action1;

final class BannerLambda32 implements Action1 {
    private static final BannerLambda32 instance = new BannerLambda32();

    private BannerLambda32() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        Banner._lambda$init$36((Long) obj);
    }
}
