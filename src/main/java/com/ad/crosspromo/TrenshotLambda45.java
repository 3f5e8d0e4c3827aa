/*
 * Func1 that keeps one Pair given at creation and, for each incoming Pair, returns
 * Trenshot._lambda$downloadWithCacheCheck$57 called with the stored pair first and the incoming
 * one second.
 */
package com.ad.crosspromo;

import android.util.Pair;

import rx.functions.Func1;

final class TrenshotLambda45 implements Func1 {
    private final Pair pair;

    private TrenshotLambda45(Pair pair) {
        this.pair = pair;
    }

    public static Func1 lambdaFactory$(Pair pair) {
        return new TrenshotLambda45(pair);
    }

    public Object call(Object obj) {
        return Trenshot._lambda$downloadWithCacheCheck$57(this.pair, (Pair) obj);
    }
}
