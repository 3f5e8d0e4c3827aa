/*
 * Returns what Banner._lambda$init$49 yields for each item cast to Boolean, and the single shared
 * instance keeps no state between calls.
 */
package com.ad.wrapper;

import rx.functions.Func1;

final class BannerLambda42 implements Func1 {
    private static final BannerLambda42 instance = new BannerLambda42();

    private BannerLambda42() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return Banner._lambda$init$49((Boolean) obj);
    }
}
