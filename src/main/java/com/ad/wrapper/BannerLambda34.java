/*
 * Forwards each item to Banner._lambda$init$38 as an Android Activity and returns nothing, and
 * lambdaFactory$ always returns the same shared instance.
 */
package com.ad.wrapper;

import android.app.Activity;

import rx.functions.Action1;

final class BannerLambda34 implements Action1 {
    private static final BannerLambda34 instance = new BannerLambda34();

    private BannerLambda34() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        Banner._lambda$init$38((Activity) obj);
    }
}
