/*
 * Shared, stateless Func1 that casts its argument to JSONObject and returns
 * Trenshot._lambda$parseAdRecord$38's result for it; lambdaFactory$ always returns the same
 * instance.
 */
package com.ad.crosspromo;

import org.json.JSONObject;

import rx.functions.Func1;

final class TrenshotLambda29 implements Func1 {
    private static final TrenshotLambda29 instance = new TrenshotLambda29();

    private TrenshotLambda29() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object obj) {
        return Trenshot._lambda$parseAdRecord$38((JSONObject) obj);
    }
}
