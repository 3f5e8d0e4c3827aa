/*
 * Returns Banner._lambda$init$20 applied to each item cast to String; a non-String item makes the
 * cast throw before the call is reached.
 */
package com.ad.wrapper;

import rx.functions.Func1;

final class BannerLambda17 implements Func1 {
    private static final BannerLambda17 instance = new BannerLambda17();

    private BannerLambda17() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return Banner._lambda$init$20((String) obj);
    }
}
