/*
 * Shared Action1 that casts each emitted item to android.content.res.Configuration and passes it
 * to Banner._lambda$static$5, producing no result.
 */
package com.ad.wrapper;

import android.content.res.Configuration;

import rx.functions.Action1;

final class BannerLambda98 implements Action1 {
    private static final BannerLambda98 instance = new BannerLambda98();

    private BannerLambda98() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        Banner._lambda$static$5((Configuration) obj);
    }
}
