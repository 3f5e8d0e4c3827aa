/*
 * Shared stateless Func1 that casts its input to JSONObject and returns
 * Banner._lambda$getBannerPosition$76 applied to that object, keeping nothing between calls.
 */
package com.ad.wrapper;

import org.json.JSONObject;

import rx.functions.Func1;

final class BannerLambda70 implements Func1 {
    private static final BannerLambda70 instance = new BannerLambda70();

    private BannerLambda70() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return Banner._lambda$getBannerPosition$76((JSONObject) obj);
    }
}
