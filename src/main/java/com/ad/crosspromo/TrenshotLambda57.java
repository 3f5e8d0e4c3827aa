/*
 * Shared, stateless Func1 that casts its argument to JSONArray and returns
 * Trenshot._lambda$null$33's result for it; lambdaFactory$ always returns one instance.
 */
package com.ad.crosspromo;

import org.json.JSONArray;

import rx.functions.Func1;

final class TrenshotLambda57 implements Func1 {
    private static final TrenshotLambda57 instance = new TrenshotLambda57();

    private TrenshotLambda57() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object obj) {
        return Trenshot._lambda$null$33((JSONArray) obj);
    }
}
