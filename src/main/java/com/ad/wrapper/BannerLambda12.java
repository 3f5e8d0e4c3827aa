/*
 * Casts each item to Void, returns whatever Banner._lambda$init$15 gives back for it, and shares
 * one stateless instance through lambdaFactory$.
 */
package com.ad.wrapper;

import rx.functions.Func1;

final class BannerLambda12 implements Func1 {
    private static final BannerLambda12 instance = new BannerLambda12();

    private BannerLambda12() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return Banner._lambda$init$15((Void) obj);
    }
}
