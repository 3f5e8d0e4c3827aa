/*
 * Hands each item to Banner._lambda$init$25 as an android.util.Pair with raw, untyped members, and
 * returns nothing; lambdaFactory$ always returns one instance.
 */
package com.ad.wrapper;

import android.util.Pair;

import rx.functions.Action1;

final class BannerLambda21 implements Action1 {
    private static final BannerLambda21 instance = new BannerLambda21();

    private BannerLambda21() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        Banner._lambda$init$25((Pair) obj);
    }
}
