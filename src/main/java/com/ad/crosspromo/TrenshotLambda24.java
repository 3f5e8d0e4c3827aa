/*
 * Shared, stateless Func1 that casts its argument to JSONObject and returns whatever
 * Trenshot._lambda$getAdRecords$31 yields for it; any other argument type throws
 * ClassCastException.
 */
package com.ad.crosspromo;

import org.json.JSONObject;

import rx.functions.Func1;

final class TrenshotLambda24 implements Func1 {
    private static final TrenshotLambda24 instance = new TrenshotLambda24();

    private TrenshotLambda24() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object obj) {
        return Trenshot._lambda$getAdRecords$31((JSONObject) obj);
    }
}
