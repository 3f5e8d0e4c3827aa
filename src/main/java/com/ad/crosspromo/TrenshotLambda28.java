/*
 * Shared, stateless Func1 that casts its argument to JSONArray and returns
 * Trenshot._lambda$parseAdRecord$37's result for it; lambdaFactory$ always returns the same
 * instance.
 */
package com.ad.crosspromo;

import org.json.JSONArray;

import rx.functions.Func1;

final class TrenshotLambda28 implements Func1 {
    private static final TrenshotLambda28 instance = new TrenshotLambda28();

    private TrenshotLambda28() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object obj) {
        return Trenshot._lambda$parseAdRecord$37((JSONArray) obj);
    }
}
