/*
 * Passes each item to Banner._lambda$init$10 as a String and returns nothing, so a null item
 * passes the cast and reaches that method.
 */
package com.ad.wrapper;

import rx.functions.Action1;

final class BannerLambda5 implements Action1 {
    private static final BannerLambda5 instance = new BannerLambda5();

    private BannerLambda5() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        Banner._lambda$init$10((String) obj);
    }
}
