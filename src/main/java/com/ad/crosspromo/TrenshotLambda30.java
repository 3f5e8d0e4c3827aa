/*
 * Shared, stateless Func1 that casts its argument to JSONArray and returns
 * Trenshot._lambda$getInterstitialJson$39's result; lambdaFactory$ always returns the same
 * instance.
 */
package com.ad.crosspromo;

import org.json.JSONArray;

import rx.functions.Func1;

final class TrenshotLambda30 implements Func1 {
    private static final TrenshotLambda30 instance = new TrenshotLambda30();

    private TrenshotLambda30() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object obj) {
        return Trenshot._lambda$getInterstitialJson$39((JSONArray) obj);
    }
}
