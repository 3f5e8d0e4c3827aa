/*
 * Shared stateless Func1 that casts each input to String and returns Banner._lambda$null$22
 * applied to that string.
 */
package com.ad.wrapper;

import rx.functions.Func1;

final class BannerLambda91 implements Func1 {
    private static final BannerLambda91 instance = new BannerLambda91();

    private BannerLambda91() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return Banner._lambda$null$22((String) obj);
    }
}
