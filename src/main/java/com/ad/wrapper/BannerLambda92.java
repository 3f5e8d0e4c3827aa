/*
 * Shared stateless Func1 that casts each input to String and returns Banner._lambda$null$23
 * applied to that string.
 */
package com.ad.wrapper;

import rx.functions.Func1;

final class BannerLambda92 implements Func1 {
    private static final BannerLambda92 instance = new BannerLambda92();

    private BannerLambda92() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return Banner._lambda$null$23((String) obj);
    }
}
