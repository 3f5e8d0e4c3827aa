/*
 * Passes each incoming String to a Trenshot static method as an RxJava Action1.
 */
package com.ad.crosspromo;

import rx.functions.Action1;

final /* synthetic */ class TrenshotLambda7 implements Action1 {
    private static final /* synthetic */ TrenshotLambda7 instance = new TrenshotLambda7();

    private TrenshotLambda7() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        // A non-String input throws ClassCastException.
        Trenshot._lambda$syncCache$7((String) obj);
    }
}
