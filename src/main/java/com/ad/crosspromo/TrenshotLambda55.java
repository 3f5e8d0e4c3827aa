/*
 * Shared, stateless Action2 that appends its second argument, cast to JSONObject, to its first
 * argument, cast to JSONArray, changing that array in place rather than returning a new one.
 */
package com.ad.crosspromo;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.functions.Action2;

final class TrenshotLambda55 implements Action2 {
    private static final TrenshotLambda55 instance = new TrenshotLambda55();

    private TrenshotLambda55() {
    }

    public static Action2 lambdaFactory$() {
        return instance;
    }

    public void call(Object obj, Object obj2) {
        ((JSONArray) obj).put((JSONObject) obj2);
    }
}
