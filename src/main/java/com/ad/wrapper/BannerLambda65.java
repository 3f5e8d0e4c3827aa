/*
 * Shared stateless Func1 that casts each input to JSONArray and returns what
 * Banner._lambda$parseAdSdkConfig$69 produces from that array.
 */
package com.ad.wrapper;

import org.json.JSONArray;

import rx.functions.Func1;

final class BannerLambda65 implements Func1 {
    private static final BannerLambda65 instance = new BannerLambda65();

    private BannerLambda65() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return Banner._lambda$parseAdSdkConfig$69((JSONArray) obj);
    }
}
