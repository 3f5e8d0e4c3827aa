/*
 * Shared Func1 mapping a String to the result of Substrate.HPosition.detectPosition for it;
 * BannerLambda80 does the same lookup through VPosition.
 */
package com.ad.wrapper;

import com.mirorix.utils.Substrate;

import rx.functions.Func1;

final class BannerLambda78 implements Func1 {
    private static final BannerLambda78 instance = new BannerLambda78();

    private BannerLambda78() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return Substrate.HPosition.detectPosition((String) obj);
    }
}
