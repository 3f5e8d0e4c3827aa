/*
 * Shared Func1 mapping a String to the result of Substrate.VPosition.detectPosition for it;
 * BannerLambda78 does the same lookup through HPosition.
 */
package com.ad.wrapper;

import com.mirorix.utils.Substrate;

import rx.functions.Func1;

final class BannerLambda80 implements Func1 {
    private static final BannerLambda80 instance = new BannerLambda80();

    private BannerLambda80() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return Substrate.VPosition.detectPosition((String) obj);
    }
}
