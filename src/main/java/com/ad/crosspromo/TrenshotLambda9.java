/*
 * Hands each incoming String to a Trenshot static method as an RxJava Action1 and returns nothing.
 */
package com.ad.crosspromo;

import rx.functions.Action1;

final /* synthetic */ class TrenshotLambda9 implements Action1 {
    private static final /* synthetic */ TrenshotLambda9 instance = new TrenshotLambda9();

    private TrenshotLambda9() {
    }

    /**
     * The same stateless instance is returned on every call.
     */
    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        Trenshot._lambda$syncCache$10((String) obj);
    }
}
