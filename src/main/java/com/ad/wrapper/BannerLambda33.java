/*
 * Combines a Void first argument and an Activity second argument through Banner._lambda$init$37
 * and returns its result, and one stateless instance is shared.
 */
package com.ad.wrapper;

import android.app.Activity;

import rx.functions.Func2;

final class BannerLambda33 implements Func2 {
    private static final BannerLambda33 instance = new BannerLambda33();

    private BannerLambda33() {
    }

    public static Func2 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj, Object obj2) {
        return Banner._lambda$init$37((Void) obj, (Activity) obj2);
    }
}
