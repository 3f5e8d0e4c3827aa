/*
 * Maps each incoming String through a Trenshot static method as an RxJava Func1.
 */
package com.ad.crosspromo;

import rx.functions.Func1;

final /* synthetic */ class TrenshotLambda8 implements Func1 {
    private static final /* synthetic */ TrenshotLambda8 instance = new TrenshotLambda8();

    private TrenshotLambda8() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        // A non-String input throws ClassCastException before the delegate runs.
        return Trenshot._lambda$syncCache$9((String) obj);
    }
}
