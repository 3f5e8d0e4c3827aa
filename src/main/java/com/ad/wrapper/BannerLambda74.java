/*
 * Shared stateless Func1 that casts each input to String and returns
 * Banner._lambda$getDefaultCrossPositionFromAmProject$81 computed from that string.
 */
package com.ad.wrapper;

import rx.functions.Func1;

final class BannerLambda74 implements Func1 {
    private static final BannerLambda74 instance = new BannerLambda74();

    private BannerLambda74() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return Banner._lambda$getDefaultCrossPositionFromAmProject$81((String) obj);
    }
}
