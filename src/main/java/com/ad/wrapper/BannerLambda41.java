/*
 * Maps each item, cast to an Android Activity, through Banner._lambda$init$48 and returns that
 * result, and lambdaFactory$ always hands out one instance.
 */
package com.ad.wrapper;

import android.app.Activity;

import rx.functions.Func1;

final class BannerLambda41 implements Func1 {
    private static final BannerLambda41 instance = new BannerLambda41();

    private BannerLambda41() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return Banner._lambda$init$48((Activity) obj);
    }
}
