/*
 * Holds a Pair as an RxJava Action0, so a later no-argument call hands that Pair to a Trenshot
 * static method.
 */
package com.ad.crosspromo;

import android.util.Pair;

import rx.functions.Action0;

final /* synthetic */ class TrenshotLambda63 implements Action0 {
    private final /* synthetic */ Pair arg$1;

    private TrenshotLambda63(Pair pair) {
        this.arg$1 = pair;
    }

    /**
     * Each call builds a new action, since each one keeps its own Pair.
     */
    public static Action0 lambdaFactory$(Pair pair) {
        return new TrenshotLambda63(pair);
    }

    @Override
    public void call() {
        Trenshot._lambda$null$27(this.arg$1);
    }
}
