/*
 * Action1 that stores one BehaviorSubject at creation and, for each JSONObject, calls
 * Trenshot._lambda$null$47 with that subject and the object, so every call acts on the same
 * subject; nothing is returned and lambdaFactory$ makes a new instance each time.
 */
package com.ad.crosspromo;

import org.json.JSONObject;

import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

final class TrenshotLambda52 implements Action1 {
    private final BehaviorSubject subject;

    private TrenshotLambda52(BehaviorSubject subject) {
        this.subject = subject;
    }

    public static Action1 lambdaFactory$(BehaviorSubject subject) {
        return new TrenshotLambda52(subject);
    }

    public void call(Object obj) {
        Trenshot._lambda$null$47(this.subject, (JSONObject) obj);
    }
}
