/*
 * Hands each item from an RxJava Action1 to Banner._lambda$init$6 as a Void, and lambdaFactory$
 * always returns the one shared stateless instance.
 */
package com.ad.wrapper;

import rx.functions.Action1;

final class BannerLambda1 implements Action1 {
    private static final BannerLambda1 instance = new BannerLambda1();

    private BannerLambda1() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        Banner._lambda$init$6((Void) obj);
    }
}
