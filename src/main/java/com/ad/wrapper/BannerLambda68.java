/*
 * Shared stateless Func1 that casts its input to JSONObject and returns
 * Banner._lambda$getBannerPosition$72 applied to that object, keeping nothing between calls.
 */
package com.ad.wrapper;

import org.json.JSONObject;

import rx.functions.Func1;

final class BannerLambda68 implements Func1 {
    private static final BannerLambda68 instance = new BannerLambda68();

    private BannerLambda68() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return Banner._lambda$getBannerPosition$72((JSONObject) obj);
    }
}
