/*
 * Passes each item to Banner._lambda$init$29 as an Android Activity and returns nothing, and
 * lambdaFactory$ always returns the same shared instance.
 */
package com.ad.wrapper;

import android.app.Activity;

import rx.functions.Action1;

final class BannerLambda25 implements Action1 {
    private static final BannerLambda25 instance = new BannerLambda25();

    private BannerLambda25() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        Banner._lambda$init$29((Activity) obj);
    }
}
