/*
 * Shared stateless Func1 that returns the text held by a StringBuilder through toString, leaving
 * the builder itself unchanged.
 */
package com.ad.wrapper;

import rx.functions.Func1;

final class BannerLambda61 implements Func1 {
    private static final BannerLambda61 instance = new BannerLambda61();

    private BannerLambda61() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return ((StringBuilder) obj).toString();
    }
}
