/*
 * Turns each item, cast to Void, into the result of Banner._lambda$init$16, and lambdaFactory$
 * hands every caller the same single instance.
 */
package com.ad.wrapper;

import rx.functions.Func1;

final class BannerLambda13 implements Func1 {
    private static final BannerLambda13 instance = new BannerLambda13();

    private BannerLambda13() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return Banner._lambda$init$16((Void) obj);
    }
}
