/*
 * Returns Banner._lambda$init$57 applied to each item cast to an Android Activity, and
 * lambdaFactory$ always hands out the same single instance.
 */
package com.ad.wrapper;

import android.app.Activity;

import rx.functions.Func1;

final class BannerLambda50 implements Func1 {
    private static final BannerLambda50 instance = new BannerLambda50();

    private BannerLambda50() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return Banner._lambda$init$57((Activity) obj);
    }
}
