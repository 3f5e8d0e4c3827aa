/*
 * Shared stateless Func1 that casts each input to an org.json JSONObject and returns
 * Banner._lambda$parseAdSdkConfig$67 applied to that object.
 */
package com.ad.wrapper;

import org.json.JSONObject;

import rx.functions.Func1;

final class BannerLambda63 implements Func1 {
    private static final BannerLambda63 instance = new BannerLambda63();

    private BannerLambda63() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return Banner._lambda$parseAdSdkConfig$67((JSONObject) obj);
    }
}
