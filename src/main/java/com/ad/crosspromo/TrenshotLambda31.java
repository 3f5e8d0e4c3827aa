/*
 * Shared, stateless Func1 that casts its argument to JSONArray and returns
 * Trenshot._lambda$getBannerJson$40's result; lambdaFactory$ always returns the same instance.
 */
package com.ad.crosspromo;

import org.json.JSONArray;

import rx.functions.Func1;

final class TrenshotLambda31 implements Func1 {
    private static final TrenshotLambda31 instance = new TrenshotLambda31();

    private TrenshotLambda31() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object obj) {
        return Trenshot._lambda$getBannerJson$40((JSONArray) obj);
    }
}
