/*
 * Stateless Func1 shared as one instance that casts its input to Activity and returns
 * Banner.getDefaultCrossPositionFromAmProject for that activity.
 */
package com.ad.wrapper;

import android.app.Activity;

import rx.functions.Func1;

final class BannerLambda6 implements Func1 {
    private static final BannerLambda6 instance = new BannerLambda6();

    private BannerLambda6() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return Banner.getDefaultCrossPositionFromAmProject((Activity) obj);
    }
}
