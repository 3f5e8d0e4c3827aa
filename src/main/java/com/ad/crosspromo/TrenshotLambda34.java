/*
 * Shared, stateless Func1 that casts its argument to JSONArray and returns
 * Trenshot._lambda$getAdArray$43's result; lambdaFactory$ always returns the same instance.
 */
package com.ad.crosspromo;

import org.json.JSONArray;

import rx.functions.Func1;

final class TrenshotLambda34 implements Func1 {
    private static final TrenshotLambda34 instance = new TrenshotLambda34();

    private TrenshotLambda34() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object obj) {
        return Trenshot._lambda$getAdArray$43((JSONArray) obj);
    }
}
