/*
 * Func1 built per string by lambdaFactory$; call() casts its input to Throwable and passes the
 * kept string with it to Banner._lambda$formatEventSender$66.
 */
package com.ad.wrapper;

import rx.functions.Func1;

final class BannerLambda62 implements Func1 {
    private final String value;

    private BannerLambda62(String str) {
        this.value = str;
    }

    public static Func1 lambdaFactory$(String str) {
        return new BannerLambda62(str);
    }

    @Override
    public Object call(Object obj) {
        return Banner._lambda$formatEventSender$66(this.value, (Throwable) obj);
    }
}
