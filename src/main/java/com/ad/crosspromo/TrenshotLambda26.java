/*
 * Func1 that keeps one JSONObject given at creation and, for each String it receives, returns
 * Trenshot._lambda$getAdRecords$35 applied to that object and the string; lambdaFactory$ builds a
 * new instance on every call.
 */
package com.ad.crosspromo;

import org.json.JSONObject;

import rx.functions.Func1;

final class TrenshotLambda26 implements Func1 {
    private final JSONObject json;

    private TrenshotLambda26(JSONObject object) {
        this.json = object;
    }

    public static Func1 lambdaFactory$(JSONObject object) {
        return new TrenshotLambda26(object);
    }

    public Object call(Object obj) {
        return Trenshot._lambda$getAdRecords$35(this.json, (String) obj);
    }
}
