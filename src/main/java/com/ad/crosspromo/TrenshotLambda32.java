/*
 * Func1 that stores a String key at creation and, for each JSONObject, returns
 * Trenshot._lambda$getAdArray$41 called with that key and object; each factory call makes a new
 * instance.
 */
package com.ad.crosspromo;

import org.json.JSONObject;

import rx.functions.Func1;

final class TrenshotLambda32 implements Func1 {
    private final String key;

    private TrenshotLambda32(String str) {
        this.key = str;
    }

    public static Func1 lambdaFactory$(String str) {
        return new TrenshotLambda32(str);
    }

    public Object call(Object obj) {
        return Trenshot._lambda$getAdArray$41(this.key, (JSONObject) obj);
    }
}
