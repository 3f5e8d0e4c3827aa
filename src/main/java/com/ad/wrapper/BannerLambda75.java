/*
 * Shared Func1 that casts each input to JSONObject and returns
 * Banner._lambda$getDefaultCrossPositionFromAmProject$82 applied to it, with no state kept between
 * calls.
 */
package com.ad.wrapper;

import org.json.JSONObject;

import rx.functions.Func1;

final class BannerLambda75 implements Func1 {
    private static final BannerLambda75 instance = new BannerLambda75();

    private BannerLambda75() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return Banner._lambda$getDefaultCrossPositionFromAmProject$82((JSONObject) obj);
    }
}
