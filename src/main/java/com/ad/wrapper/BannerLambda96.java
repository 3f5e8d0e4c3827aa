/*
 * Shared Action1 that casts each emitted item to JSONObject and passes it to
 * Banner._lambda$static$3, producing no result.
 */
package com.ad.wrapper;

import org.json.JSONObject;

import rx.functions.Action1;

final class BannerLambda96 implements Action1 {
    private static final BannerLambda96 instance = new BannerLambda96();

    private BannerLambda96() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        Banner._lambda$static$3((JSONObject) obj);
    }
}
