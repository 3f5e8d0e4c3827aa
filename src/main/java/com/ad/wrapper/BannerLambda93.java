/*
 * Shared stateless Func1 that casts each input to JSONObject and returns Banner._lambda$static$0
 * applied to that object.
 */
package com.ad.wrapper;

import org.json.JSONObject;

import rx.functions.Func1;

final class BannerLambda93 implements Func1 {
    private static final BannerLambda93 instance = new BannerLambda93();

    private BannerLambda93() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return Banner._lambda$static$0((JSONObject) obj);
    }
}
