/*
 * Maps each item, cast to Boolean, through Banner._lambda$init$9 and returns the result, and
 * lambdaFactory$ always yields the same single instance.
 */
package com.ad.wrapper;

import rx.functions.Func1;

final class BannerLambda4 implements Func1 {
    private static final BannerLambda4 instance = new BannerLambda4();

    private BannerLambda4() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return Banner._lambda$init$9((Boolean) obj);
    }
}
