/*
 * Maps each item, cast to an Android Activity, through Banner._lambda$init$51 and returns the
 * result, and lambdaFactory$ always returns the same shared instance.
 */
package com.ad.wrapper;

import android.app.Activity;

import rx.functions.Func1;

final class BannerLambda44 implements Func1 {
    private static final BannerLambda44 instance = new BannerLambda44();

    private BannerLambda44() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return Banner._lambda$init$51((Activity) obj);
    }
}
