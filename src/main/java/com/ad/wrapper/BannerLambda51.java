/*
 * Maps each item, cast to Boolean, through Banner._lambda$init$58 and returns that result, and one
 * stateless instance is shared by all callers.
 */
package com.ad.wrapper;

import rx.functions.Func1;

final class BannerLambda51 implements Func1 {
    private static final BannerLambda51 instance = new BannerLambda51();

    private BannerLambda51() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return Banner._lambda$init$58((Boolean) obj);
    }
}
