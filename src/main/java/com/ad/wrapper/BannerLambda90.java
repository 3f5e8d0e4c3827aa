/*
 * Shared Action1 that casts each emitted item to Activity and calls Banner.makeUp with it; a
 * non-Activity item throws ClassCastException.
 */
package com.ad.wrapper;

import android.app.Activity;

import rx.functions.Action1;

final class BannerLambda90 implements Action1 {
    private static final BannerLambda90 instance = new BannerLambda90();

    private BannerLambda90() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        Banner.makeUp((Activity) obj);
    }
}
