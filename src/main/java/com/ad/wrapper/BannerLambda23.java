/*
 * Passes each item to Banner._lambda$init$27 as an Android View and returns nothing, and the
 * single instance holds no state between calls.
 */
package com.ad.wrapper;

import android.view.View;

import rx.functions.Action1;

final class BannerLambda23 implements Action1 {
    private static final BannerLambda23 instance = new BannerLambda23();

    private BannerLambda23() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        Banner._lambda$init$27((View) obj);
    }
}
