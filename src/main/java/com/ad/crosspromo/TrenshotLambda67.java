/*
 * Maps each incoming Integer through a Trenshot static method as an RxJava Func1.
 */
package com.ad.crosspromo;

import rx.functions.Func1;

final /* synthetic */ class TrenshotLambda67 implements Func1 {
    /**
     * One shared instance serves every caller because nothing is captured.
     */
    private static final /* synthetic */ TrenshotLambda67 instance = new TrenshotLambda67();

    private TrenshotLambda67() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return Trenshot._lambda$null$21((Integer) obj);
    }
}
