/*
 * Maps an incoming Observable through a Trenshot static method as an RxJava Func1 and returns its
 * result.
 */
package com.ad.crosspromo;

import rx.Observable;
import rx.functions.Func1;

final /* synthetic */ class TrenshotLambda65 implements Func1 {
    private static final /* synthetic */ TrenshotLambda65 instance = new TrenshotLambda65();

    private TrenshotLambda65() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        // Input must be an Observable, or the cast throws ClassCastException.
        return Trenshot._lambda$null$22((Observable) obj);
    }
}
