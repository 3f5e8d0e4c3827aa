/*
 * Returns Banner._lambda$init$42 applied to each item cast to an Android Activity, and one
 * stateless instance is shared by every caller.
 */
package com.ad.wrapper;

import android.app.Activity;

import rx.functions.Func1;

final class BannerLambda40 implements Func1 {
    private static final BannerLambda40 instance = new BannerLambda40();

    private BannerLambda40() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return Banner._lambda$init$42((Activity) obj);
    }
}
