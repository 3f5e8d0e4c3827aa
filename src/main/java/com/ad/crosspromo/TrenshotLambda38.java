/*
 * Shared Func1 that wraps a Double in a new BehaviorSubject seeded with that value, so each
 * subscriber first sees it; every call creates a fresh subject.
 */
package com.ad.crosspromo;

import rx.functions.Func1;
import rx.subjects.BehaviorSubject;

final class TrenshotLambda38 implements Func1 {
    private static final TrenshotLambda38 instance = new TrenshotLambda38();

    private TrenshotLambda38() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object obj) {
        return BehaviorSubject.create((Double) obj);
    }
}
