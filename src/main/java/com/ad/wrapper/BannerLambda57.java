/*
 * Stateless Func1 served as one shared instance; call() casts its input to String[] and returns
 * Banner._lambda$formatEventSender$64's result for that array.
 */
package com.ad.wrapper;

import rx.functions.Func1;

final class BannerLambda57 implements Func1 {
    private static final BannerLambda57 instance = new BannerLambda57();

    private BannerLambda57() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return Banner._lambda$formatEventSender$64((String[]) obj);
    }
}
