/*
 * Shared Func2 that casts its two inputs to Substrate.HPosition and Substrate.VPosition and joins
 * them in a new android.util.Pair, the HPosition first and the VPosition second.
 */
package com.ad.wrapper;

import android.util.Pair;

import com.mirorix.utils.Substrate;

import rx.functions.Func2;

final class BannerLambda81 implements Func2 {
    private static final BannerLambda81 instance = new BannerLambda81();

    private BannerLambda81() {
    }

    public static Func2 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj, Object value) {
        return Pair.create((Substrate.HPosition) obj, (Substrate.VPosition) value);
    }
}
