/*
 * Shared stateless Func1 that casts each input to String and returns Banner._lambda$null$74
 * applied to that string.
 */
package com.ad.wrapper;

import rx.functions.Func1;

final class BannerLambda77 implements Func1 {
    private static final BannerLambda77 instance = new BannerLambda77();

    private BannerLambda77() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return Banner._lambda$null$74((String) obj);
    }
}
