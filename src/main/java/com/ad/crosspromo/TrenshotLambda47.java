/*
 * Shared, stateless Func1 that casts its argument to Pair and returns Trenshot._lambda$null$49's
 * result for it; lambdaFactory$ always returns the same instance.
 */
package com.ad.crosspromo;

import android.util.Pair;

import rx.functions.Func1;

final class TrenshotLambda47 implements Func1 {
    private static final TrenshotLambda47 instance = new TrenshotLambda47();

    private TrenshotLambda47() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object obj) {
        return Trenshot._lambda$null$49((Pair) obj);
    }
}
