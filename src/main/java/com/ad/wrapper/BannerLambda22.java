/*
 * Returns Banner._lambda$init$26 applied to each item cast to Void, and lambdaFactory$ gives every
 * caller the same shared stateless instance.
 */
package com.ad.wrapper;

import rx.functions.Func1;

final class BannerLambda22 implements Func1 {
    private static final BannerLambda22 instance = new BannerLambda22();

    private BannerLambda22() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return Banner._lambda$init$26((Void) obj);
    }
}
