/*
 * Callable that keeps the string given to lambdaFactory$, with a new instance per call; call()
 * returns Banner._lambda$formatEventSender$62 for that string.
 */
package com.ad.wrapper;

import java.util.concurrent.Callable;

final class BannerLambda56 implements Callable {
    private final String value;

    private BannerLambda56(String str) {
        this.value = str;
    }

    public static Callable lambdaFactory$(String str) {
        return new BannerLambda56(str);
    }

    @Override
    public Object call() throws Exception {
        return Banner._lambda$formatEventSender$62(this.value);
    }
}
