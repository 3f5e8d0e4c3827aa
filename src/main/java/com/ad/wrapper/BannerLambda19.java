/*
 * Returns what Banner._lambda$init$21 yields for each item cast to String, and lambdaFactory$
 * always hands out the same single instance.
 */
package com.ad.wrapper;

import rx.functions.Func1;

final class BannerLambda19 implements Func1 {
    private static final BannerLambda19 instance = new BannerLambda19();

    private BannerLambda19() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return Banner._lambda$init$21((String) obj);
    }
}
