/*
 * Shared Action2 that appends its second argument, cast to String, to its first, a StringBuilder,
 * changing that builder in place.
 */
package com.ad.wrapper;

import rx.functions.Action2;

final class BannerLambda60 implements Action2 {
    private static final BannerLambda60 instance = new BannerLambda60();

    private BannerLambda60() {
    }

    public static Action2 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj, Object value) {
        ((StringBuilder) obj).append((String) value);
    }
}
