/*
 * Func1 bound to one JSONArray that maps an Integer index to that array's JSONObject at the index;
 * optJSONObject returns null when the index is out of range or the entry is not an object.
 */
package com.ad.crosspromo;

import org.json.JSONArray;

import rx.functions.Func1;

final class TrenshotLambda59 implements Func1 {
    private final JSONArray array;

    private TrenshotLambda59(JSONArray array) {
        this.array = array;
    }

    public static Func1 lambdaFactory$(JSONArray array) {
        return new TrenshotLambda59(array);
    }

    public Object call(Object obj) {
        return this.array.optJSONObject(((Integer) obj).intValue());
    }
}
