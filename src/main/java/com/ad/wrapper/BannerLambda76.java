/*
 * Callable made per string by lambdaFactory$; call() returns Banner._lambda$null$80 for that kept
 * string, letting any exception escape to the caller.
 */
package com.ad.wrapper;

import java.util.concurrent.Callable;

final class BannerLambda76 implements Callable {
    private final String value;

    private BannerLambda76(String str) {
        this.value = str;
    }

    public static Callable lambdaFactory$(String str) {
        return new BannerLambda76(str);
    }

    @Override
    public Object call() throws Exception {
        return Banner._lambda$null$80(this.value);
    }
}
