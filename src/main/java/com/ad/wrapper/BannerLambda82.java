/*
 * Func1 that keeps one JSONArray and maps an Integer index to the entry there via optJSONObject,
 * which gives null for an out-of-range index or a non-object entry.
 */
package com.ad.wrapper;

import org.json.JSONArray;

import rx.functions.Func1;

final class BannerLambda82 implements Func1 {
    private final JSONArray array;

    private BannerLambda82(JSONArray array) {
        this.array = array;
    }

    public static Func1 lambdaFactory$(JSONArray array) {
        return new BannerLambda82(array);
    }

    @Override
    public Object call(Object obj) {
        return this.array.optJSONObject(((Integer) obj).intValue());
    }
}
