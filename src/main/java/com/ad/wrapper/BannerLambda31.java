/*
 * Maps each item, cast to Long, through Banner._lambda$init$35 and returns that value, and one
 * shared instance is reused for every caller.
 */
package com.ad.wrapper;

import rx.functions.Func1;

final class BannerLambda31 implements Func1 {
    private static final BannerLambda31 instance = new BannerLambda31();

    private BannerLambda31() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return Banner._lambda$init$35((Long) obj);
    }
}
