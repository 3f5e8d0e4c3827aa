/*
 * Calls Banner._lambda$init$14 with no argument each time this Action0 runs, and lambdaFactory$
 * always returns the same shared stateless instance.
 */
package com.ad.wrapper;

import rx.functions.Action0;

final class BannerLambda11 implements Action0 {
    private static final BannerLambda11 instance = new BannerLambda11();

    private BannerLambda11() {
    }

    public static Action0 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call() {
        Banner._lambda$init$14();
    }
}
