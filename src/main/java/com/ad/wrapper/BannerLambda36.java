/*
 * Hands each item to Banner._lambda$init$40 as a Void and returns nothing, and lambdaFactory$
 * gives every caller the same stateless instance.
 */
package com.ad.wrapper;

import rx.functions.Action1;

final class BannerLambda36 implements Action1 {
    private static final BannerLambda36 instance = new BannerLambda36();

    private BannerLambda36() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        Banner._lambda$init$40((Void) obj);
    }
}
