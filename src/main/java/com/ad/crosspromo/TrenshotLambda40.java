/*
 * Func1 that stores a String key at creation and, for each JSONObject, returns
 * Trenshot._lambda$getRandomAd$52 called with that key and the object; each factory call builds a
 * new instance.
 */
package com.ad.crosspromo;

import org.json.JSONObject;

import rx.functions.Func1;

final class TrenshotLambda40 implements Func1 {
    private final String key;

    private TrenshotLambda40(String str) {
        this.key = str;
    }

    public static Func1 lambdaFactory$(String str) {
        return new TrenshotLambda40(str);
    }

    public Object call(Object obj) {
        return Trenshot._lambda$getRandomAd$52(this.key, (JSONObject) obj);
    }
}
