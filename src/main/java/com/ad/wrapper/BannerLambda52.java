/*
 * Returns what Banner._lambda$init$59 yields for each item cast to Boolean, and lambdaFactory$
 * always gives out the same shared instance.
 */
package com.ad.wrapper;

import rx.functions.Func1;

final class BannerLambda52 implements Func1 {
    private static final BannerLambda52 instance = new BannerLambda52();

    private BannerLambda52() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return Banner._lambda$init$59((Boolean) obj);
    }
}
