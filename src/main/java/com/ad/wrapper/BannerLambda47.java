/*
 * Maps each item, cast to a raw android.util.Pair, through Banner._lambda$init$55 and returns that
 * value, and one shared stateless instance is reused throughout.
 */
package com.ad.wrapper;

import android.util.Pair;

import rx.functions.Func1;

final class BannerLambda47 implements Func1 {
    private static final BannerLambda47 instance = new BannerLambda47();

    private BannerLambda47() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return Banner._lambda$init$55((Pair) obj);
    }
}
