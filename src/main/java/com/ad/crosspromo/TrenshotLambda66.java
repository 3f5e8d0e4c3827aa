/*
 * Exposes a Trenshot static method as an RxJava Func2 that takes a Throwable and an Integer and
 * returns its result.
 */
package com.ad.crosspromo;

import rx.functions.Func2;

final /* synthetic */ class TrenshotLambda66 implements Func2 {
    private static final /* synthetic */ TrenshotLambda66 instance = new TrenshotLambda66();

    private TrenshotLambda66() {
    }

    public static Func2 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj, Object obj2) {
        // Argument order matters: the first must be a Throwable and the second an Integer.
        return Trenshot._lambda$null$19((Throwable) obj, (Integer) obj2);
    }
}
