/*
 * Func1 that keeps one Pair from lambdaFactory$; call() casts its input to Boolean and returns
 * Banner._lambda$null$54 for that pair and flag.
 */
package com.ad.wrapper;

import android.util.Pair;

import rx.functions.Func1;

final class BannerLambda84 implements Func1 {
    private final Pair pair;

    private BannerLambda84(Pair pair) {
        this.pair = pair;
    }

    public static Func1 lambdaFactory$(Pair pair) {
        return new BannerLambda84(pair);
    }

    @Override
    public Object call(Object obj) {
        return Banner._lambda$null$54(this.pair, (Boolean) obj);
    }
}
