/*
 * Forwards each item to Banner._lambda$init$56 as a raw android.util.Pair and returns nothing; a
 * non-Pair item throws ClassCastException at the cast.
 */
package com.ad.wrapper;

import android.util.Pair;

import rx.functions.Action1;

final class BannerLambda48 implements Action1 {
    private static final BannerLambda48 instance = new BannerLambda48();

    private BannerLambda48() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        Banner._lambda$init$56((Pair) obj);
    }
}
