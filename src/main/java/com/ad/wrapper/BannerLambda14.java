/*
 * Passes each item to Banner._lambda$init$17 as an Integer, so a null item arrives as null and
 * other types throw ClassCastException.
 */
package com.ad.wrapper;

import rx.functions.Action1;

final class BannerLambda14 implements Action1 {
    private static final BannerLambda14 instance = new BannerLambda14();

    private BannerLambda14() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        Banner._lambda$init$17((Integer) obj);
    }
}
