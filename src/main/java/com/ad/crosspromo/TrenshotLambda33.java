/*
 * Shared, stateless Func1 that casts its argument to JSONArray and returns
 * Trenshot._lambda$getAdArray$42's result; lambdaFactory$ always returns the same instance.
 */
package com.ad.crosspromo;

import org.json.JSONArray;

import rx.functions.Func1;

final class TrenshotLambda33 implements Func1 {
    private static final TrenshotLambda33 instance = new TrenshotLambda33();

    private TrenshotLambda33() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object obj) {
        return Trenshot._lambda$getAdArray$42((JSONArray) obj);
    }
}
