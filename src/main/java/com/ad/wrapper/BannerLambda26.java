/*
 * Combines a View as the first argument and an Activity as the second through
 * Banner._lambda$init$30 and returns its result; reversed arguments fail at the casts.
 */
package com.ad.wrapper;

import android.app.Activity;
import android.view.View;

import rx.functions.Func2;

final class BannerLambda26 implements Func2 {
    private static final BannerLambda26 instance = new BannerLambda26();

    private BannerLambda26() {
    }

    public static Func2 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj, Object obj2) {
        return Banner._lambda$init$30((View) obj, (Activity) obj2);
    }
}
