/*
 * Maps each item, cast to Boolean, through Banner._lambda$init$18 and returns that result, and one
 * stateless instance is shared by all callers.
 */
package com.ad.wrapper;

import rx.functions.Func1;

final class BannerLambda15 implements Func1 {
    private static final BannerLambda15 instance = new BannerLambda15();

    private BannerLambda15() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return Banner._lambda$init$18((Boolean) obj);
    }
}
