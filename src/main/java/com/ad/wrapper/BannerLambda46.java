/*
 * Passes each item to Banner._lambda$init$53 as a raw android.util.Pair and returns nothing, and
 * lambdaFactory$ always yields the same single instance.
 */
package com.ad.wrapper;

import android.util.Pair;

import rx.functions.Action1;

final class BannerLambda46 implements Action1 {
    private static final BannerLambda46 instance = new BannerLambda46();

    private BannerLambda46() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        Banner._lambda$init$53((Pair) obj);
    }
}
