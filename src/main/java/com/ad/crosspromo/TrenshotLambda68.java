/*
 * Holds an Integer and, for each Long it receives, passes both to a Trenshot static method as an
 * RxJava Action1.
 */
package com.ad.crosspromo;

import rx.functions.Action1;

final /* synthetic */ class TrenshotLambda68 implements Action1 {
    private final /* synthetic */ Integer arg$1;

    private TrenshotLambda68(Integer num) {
        this.arg$1 = num;
    }

    public static Action1 lambdaFactory$(Integer num) {
        return new TrenshotLambda68(num);
    }

    @Override
    public void call(Object obj) {
        // The held Integer goes first and the incoming Long second.
        Trenshot._lambda$null$20(this.arg$1, (Long) obj);
    }
}
