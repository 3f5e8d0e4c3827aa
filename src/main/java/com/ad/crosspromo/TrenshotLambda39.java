/*
 * Func1 that keeps one JSONArray given at creation and, for each BehaviorSubject it receives,
 * returns Trenshot._lambda$getRandomAd$48 applied to that array and the subject; lambdaFactory$
 * makes a new instance on every call.
 */
package com.ad.crosspromo;

import org.json.JSONArray;

import rx.functions.Func1;
import rx.subjects.BehaviorSubject;

final class TrenshotLambda39 implements Func1 {
    private final JSONArray array;

    private TrenshotLambda39(JSONArray array) {
        this.array = array;
    }

    public static Func1 lambdaFactory$(JSONArray array) {
        return new TrenshotLambda39(array);
    }

    public Object call(Object obj) {
        return Trenshot._lambda$getRandomAd$48(this.array, (BehaviorSubject) obj);
    }
}
