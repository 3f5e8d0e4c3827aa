/*
 * Shared, stateless Func1 that casts its argument to JSONArray and returns
 * Trenshot._lambda$parseAdRecord$36's result for it; lambdaFactory$ always returns the same
 * instance.
 */
package com.ad.crosspromo;

import org.json.JSONArray;

import rx.functions.Func1;

final class TrenshotLambda27 implements Func1 {
    private static final TrenshotLambda27 instance = new TrenshotLambda27();

    private TrenshotLambda27() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object obj) {
        return Trenshot._lambda$parseAdRecord$36((JSONArray) obj);
    }
}
