/*
 * Func1 that keeps one JSONObject given at creation and, for each Boolean it receives, returns
 * Trenshot._lambda$null$51 applied to that object and the flag; lambdaFactory$ builds a new
 * instance on every call.
 */
package com.ad.crosspromo;

import org.json.JSONObject;

import rx.functions.Func1;

final class TrenshotLambda49 implements Func1 {
    private final JSONObject json;

    private TrenshotLambda49(JSONObject object) {
        this.json = object;
    }

    public static Func1 lambdaFactory$(JSONObject object) {
        return new TrenshotLambda49(object);
    }

    public Object call(Object obj) {
        return Trenshot._lambda$null$51(this.json, (Boolean) obj);
    }
}
