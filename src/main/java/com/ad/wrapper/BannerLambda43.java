/*
 * Combines a Boolean first argument with an Activity second argument through
 * Banner._lambda$init$50 and returns its result; reversed arguments fail at the casts.
 */
package com.ad.wrapper;

import android.app.Activity;

import rx.functions.Func2;

final class BannerLambda43 implements Func2 {
    private static final BannerLambda43 instance = new BannerLambda43();

    private BannerLambda43() {
    }

    public static Func2 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj, Object obj2) {
        return Banner._lambda$init$50((Boolean) obj, (Activity) obj2);
    }
}
