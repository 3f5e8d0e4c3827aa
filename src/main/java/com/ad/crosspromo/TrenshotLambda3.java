/*
 * Shared, stateless Func1 that casts its argument to JSONObject and returns
 * Trenshot._lambda$syncCache$2's result; lambdaFactory$ always returns one single instance.
 */
package com.ad.crosspromo;

import org.json.JSONObject;

import rx.functions.Func1;

final class TrenshotLambda3 implements Func1 {
    private static final TrenshotLambda3 instance = new TrenshotLambda3();

    private TrenshotLambda3() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object obj) {
        return Trenshot._lambda$syncCache$2((JSONObject) obj);
    }
}
