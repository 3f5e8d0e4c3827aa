/*
 * Returns Banner._lambda$init$34 applied to each item cast to Void, and lambdaFactory$ always
 * hands out one shared stateless instance.
 */
package com.ad.wrapper;

import rx.functions.Func1;

final class BannerLambda30 implements Func1 {
    private static final BannerLambda30 instance = new BannerLambda30();

    private BannerLambda30() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return Banner._lambda$init$34((Void) obj);
    }
}
