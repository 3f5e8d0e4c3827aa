/*
 * Shared stateless Func1 that casts each input to String and returns Banner._lambda$null$75
 * applied to that string.
 */
package com.ad.wrapper;

import rx.functions.Func1;

final class BannerLambda79 implements Func1 {
    private static final BannerLambda79 instance = new BannerLambda79();

    private BannerLambda79() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return Banner._lambda$null$75((String) obj);
    }
}
