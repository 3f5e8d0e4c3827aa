/*
 * Returns Banner._lambda$init$52 applied to each item cast to a raw android.util.Pair, and one
 * stateless instance is shared by all callers.
 */
package com.ad.wrapper;

import android.util.Pair;

import rx.functions.Func1;

final class BannerLambda45 implements Func1 {
    private static final BannerLambda45 instance = new BannerLambda45();

    private BannerLambda45() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return Banner._lambda$init$52((Pair) obj);
    }
}
