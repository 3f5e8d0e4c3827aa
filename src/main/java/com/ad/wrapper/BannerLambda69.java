/*
 * Shared stateless Func1 that casts its input to JSONObject and returns
 * Banner._lambda$getBannerPosition$73 applied to that object, keeping nothing between calls.
 */
package com.ad.wrapper;

import org.json.JSONObject;

import rx.functions.Func1;

final class BannerLambda69 implements Func1 {
    private static final BannerLambda69 instance = new BannerLambda69();

    private BannerLambda69() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return Banner._lambda$getBannerPosition$73((JSONObject) obj);
    }
}
