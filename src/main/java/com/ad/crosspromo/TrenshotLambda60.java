/*
 * Func1 holding one JSONObject that maps each String key to a Boolean read with optBoolean, which
 * gives false when the key is missing or its value cannot be read as a boolean, so it never throws
 * for a bad key.
 */
package com.ad.crosspromo;

import org.json.JSONObject;

import rx.functions.Func1;

final class TrenshotLambda60 implements Func1 {
    private final JSONObject json;

    private TrenshotLambda60(JSONObject object) {
        this.json = object;
    }

    public static Func1 lambdaFactory$(JSONObject object) {
        return new TrenshotLambda60(object);
    }

    public Object call(Object obj) {
        return Boolean.valueOf(this.json.optBoolean((String) obj));
    }
}
