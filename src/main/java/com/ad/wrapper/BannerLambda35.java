/*
 * Passes each item to Banner._lambda$init$39 as an Android Activity and returns nothing, and the
 * single instance keeps no state between calls.
 */
package com.ad.wrapper;

import android.app.Activity;

import rx.functions.Action1;

final class BannerLambda35 implements Action1 {
    private static final BannerLambda35 instance = new BannerLambda35();

    private BannerLambda35() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        Banner._lambda$init$39((Activity) obj);
    }
}
