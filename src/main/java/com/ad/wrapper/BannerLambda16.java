/*
 * Forwards each item to Banner._lambda$init$19 as a Void and returns nothing, and lambdaFactory$
 * always yields the same shared instance.
 */
package com.ad.wrapper;

import rx.functions.Action1;

final class BannerLambda16 implements Action1 {
    private static final BannerLambda16 instance = new BannerLambda16();

    private BannerLambda16() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        Banner._lambda$init$19((Void) obj);
    }
}
