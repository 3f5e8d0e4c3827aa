/*
 * Forwards each item to Banner._lambda$init$7 as an Android View and returns nothing; a non-View
 * item throws ClassCastException at the cast.
 */
package com.ad.wrapper;

import android.view.View;

import rx.functions.Action1;

final class BannerLambda2 implements Action1 {
    private static final BannerLambda2 instance = new BannerLambda2();

    private BannerLambda2() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        Banner._lambda$init$7((View) obj);
    }
}
