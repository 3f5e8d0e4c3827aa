/*
 * Func1 that stores one BehaviorSubject at creation and, for each JSONObject it receives, returns
 * Trenshot._lambda$null$46 applied to that subject and the object, so every call uses the same
 * subject; lambdaFactory$ makes a new instance each time.
 */
package com.ad.crosspromo;

import org.json.JSONObject;

import rx.functions.Func1;
import rx.subjects.BehaviorSubject;

final class TrenshotLambda51 implements Func1 {
    private final BehaviorSubject subject;

    private TrenshotLambda51(BehaviorSubject subject) {
        this.subject = subject;
    }

    public static Func1 lambdaFactory$(BehaviorSubject subject) {
        return new TrenshotLambda51(subject);
    }

    public Object call(Object obj) {
        return Trenshot._lambda$null$46(this.subject, (JSONObject) obj);
    }
}
