/*
 * Shared Action1 that casts each item to android.util.Pair, without checking the pair's element
 * types, and hands it to Banner._lambda$makeUp$77.
 */
package com.ad.wrapper;

import android.util.Pair;

import rx.functions.Action1;

final class BannerLambda71 implements Action1 {
    private static final BannerLambda71 instance = new BannerLambda71();

    private BannerLambda71() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        Banner._lambda$makeUp$77((Pair) obj);
    }
}
