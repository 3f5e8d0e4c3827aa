/*
 * Combines a Boolean first argument with an Activity second argument through
 * Banner._lambda$init$41 and returns its result, so argument order must match these casts.
 */
package com.ad.wrapper;

import android.app.Activity;

import rx.functions.Func2;

final class BannerLambda37 implements Func2 {
    private static final BannerLambda37 instance = new BannerLambda37();

    private BannerLambda37() {
    }

    public static Func2 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj, Object obj2) {
        return Banner._lambda$init$41((Boolean) obj, (Activity) obj2);
    }
}
