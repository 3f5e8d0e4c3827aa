/*
 * Maps each item through Banner._lambda$init$60 without any cast, so input of any type reaches it,
 * and returns that result unchanged.
 */
package com.ad.wrapper;

import rx.functions.Func1;

final class BannerLambda53 implements Func1 {
    private static final BannerLambda53 instance = new BannerLambda53();

    private BannerLambda53() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return Banner._lambda$init$60(obj);
    }
}
