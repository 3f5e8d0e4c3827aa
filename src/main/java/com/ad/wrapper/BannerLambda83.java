/*
 * Func1 that keeps the String array passed to lambdaFactory$ by reference; call() passes it with
 * the Integer input to Banner._lambda$null$63.
 */
package com.ad.wrapper;

import rx.functions.Func1;

final class BannerLambda83 implements Func1 {
    private final String[] values;

    private BannerLambda83(String[] values) {
        this.values = values;
    }

    public static Func1 lambdaFactory$(String[] values) {
        return new BannerLambda83(values);
    }

    @Override
    public Object call(Object obj) {
        return Banner._lambda$null$63(this.values, (Integer) obj);
    }
}
