/*
 * Stateless Func1 shared as one instance; call() casts its input to String, hands it to
 * Banner._lambda$formatEventSender$65 and returns the result unchanged.
 */
package com.ad.wrapper;

import rx.functions.Func1;

final class BannerLambda58 implements Func1 {
    private static final BannerLambda58 instance = new BannerLambda58();

    private BannerLambda58() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return Banner._lambda$formatEventSender$65((String) obj);
    }
}
