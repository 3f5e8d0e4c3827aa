/*
 * Shared, stateless Func1 that casts its argument to JSONObject and returns
 * Trenshot._lambda$syncCache$4's result; lambdaFactory$ always returns one single instance.
 */
package com.ad.crosspromo;

import org.json.JSONObject;

import rx.functions.Func1;

final class TrenshotLambda5 implements Func1 {
    private static final TrenshotLambda5 instance = new TrenshotLambda5();

    private TrenshotLambda5() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object obj) {
        return Trenshot._lambda$syncCache$4((JSONObject) obj);
    }
}
