/*
 * Maps each item, cast to a raw java.util.Map, through Banner._lambda$init$32 and returns the
 * result; one stateless instance is shared by all callers.
 */
package com.ad.wrapper;

import java.util.Map;

import rx.functions.Func1;

final class BannerLambda28 implements Func1 {
    private static final BannerLambda28 instance = new BannerLambda28();

    private BannerLambda28() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return Banner._lambda$init$32((Map) obj);
    }
}
