/*
 * Shared Func0 that returns a brand-new empty JSONArray on every call, so no two callers ever
 * receive the same array.
 */
package com.ad.crosspromo;

import org.json.JSONArray;

import rx.functions.Func0;

final class TrenshotLambda54 implements Func0 {
    private static final TrenshotLambda54 instance = new TrenshotLambda54();

    private TrenshotLambda54() {
    }

    public static Func0 lambdaFactory$() {
        return instance;
    }

    public Object call() {
        return new JSONArray();
    }
}
