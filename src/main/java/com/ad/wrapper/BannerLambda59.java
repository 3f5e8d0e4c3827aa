/*
 * Func0 whose call() creates a new, empty StringBuilder each time, so callers of the one shared
 * instance never share a buffer.
 */
package com.ad.wrapper;

import rx.functions.Func0;

final class BannerLambda59 implements Func0 {
    private static final BannerLambda59 instance = new BannerLambda59();

    private BannerLambda59() {
    }

    public static Func0 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call() {
        return new StringBuilder();
    }
}
