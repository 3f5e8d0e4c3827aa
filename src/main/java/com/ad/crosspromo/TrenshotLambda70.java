/*
 * Holds a String and maps each incoming JSONObject through a Trenshot static method that takes
 * both, as an RxJava Func1.
 */
package com.ad.crosspromo;

import org.json.JSONObject;

import rx.functions.Func1;

final /* synthetic */ class TrenshotLambda70 implements Func1 {
    private final /* synthetic */ String arg$1;

    private TrenshotLambda70(String str) {
        this.arg$1 = str;
    }

    public static Func1 lambdaFactory$(String str) {
        return new TrenshotLambda70(str);
    }

    @Override
    public Object call(Object obj) {
        // The held String is passed first, and the result is whatever the delegate returns.
        return Trenshot._lambda$null$8(this.arg$1, (JSONObject) obj);
    }
}
