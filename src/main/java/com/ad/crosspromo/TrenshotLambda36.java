/*
 * Shared, stateless Func2 that casts its two arguments to Integer and JSONObject and returns
 * Trenshot._lambda$getRandomAd$44's result for them; a single instance is reused.
 */
package com.ad.crosspromo;

import org.json.JSONObject;

import rx.functions.Func2;

final class TrenshotLambda36 implements Func2 {
    private static final TrenshotLambda36 instance = new TrenshotLambda36();

    private TrenshotLambda36() {
    }

    public static Func2 lambdaFactory$() {
        return instance;
    }

    public Object call(Object obj, Object obj2) {
        return Trenshot._lambda$getRandomAd$44((Integer) obj, (JSONObject) obj2);
    }
}
