/*
 * Maps each item, cast to String, through Banner.formatEventSender and returns its result, and one
 * shared stateless instance comes from lambdaFactory$.
 */
package com.ad.wrapper;

import rx.functions.Func1;

final class BannerLambda18 implements Func1 {
    private static final BannerLambda18 instance = new BannerLambda18();

    private BannerLambda18() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return Banner.formatEventSender((String) obj);
    }
}
