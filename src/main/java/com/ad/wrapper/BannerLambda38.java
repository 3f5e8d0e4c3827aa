/*
 * Passes each item, cast to an Android Activity, to Banner.makeUp and returns nothing, and
 * lambdaFactory$ always returns one shared stateless instance.
 */
package com.ad.wrapper;

import android.app.Activity;

import rx.functions.Action1;

final class BannerLambda38 implements Action1 {
    private static final BannerLambda38 instance = new BannerLambda38();

    private BannerLambda38() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        Banner.makeUp((Activity) obj);
    }
}
