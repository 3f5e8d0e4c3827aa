/*
 * Shared stateless Func1 that casts each input to String and returns Banner._lambda$static$1
 * applied to that string.
 */
package com.ad.wrapper;

import rx.functions.Func1;

final class BannerLambda94 implements Func1 {
    private static final BannerLambda94 instance = new BannerLambda94();

    private BannerLambda94() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return Banner._lambda$static$1((String) obj);
    }
}
