/*
 * Func1 created per string by lambdaFactory$; call() casts its input to JSONObject and returns
 * Banner._lambda$parseAdSdkConfig$68 given the kept string first and that object second.
 */
package com.ad.wrapper;

import org.json.JSONObject;

import rx.functions.Func1;

final class BannerLambda64 implements Func1 {
    private final String value;

    private BannerLambda64(String str) {
        this.value = str;
    }

    public static Func1 lambdaFactory$(String str) {
        return new BannerLambda64(str);
    }

    @Override
    public Object call(Object obj) {
        return Banner._lambda$parseAdSdkConfig$68(this.value, (JSONObject) obj);
    }
}
