/*
 * Shared stateless Func1 that casts each input to Activity and returns Banner._lambda$null$47
 * computed for that activity.
 */
package com.ad.wrapper;

import android.app.Activity;

import rx.functions.Func1;

final class BannerLambda89 implements Func1 {
    private static final BannerLambda89 instance = new BannerLambda89();

    private BannerLambda89() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return Banner._lambda$null$47((Activity) obj);
    }
}
