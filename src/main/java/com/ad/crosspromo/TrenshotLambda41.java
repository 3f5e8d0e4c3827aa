/*
 * Func1 that keeps one Pair given at creation and, for each String it receives, returns
 * Trenshot._lambda$checkExists$53 applied to that pair and the string; lambdaFactory$ builds a new
 * instance each time.
 */
package com.ad.crosspromo;

import android.util.Pair;

import rx.functions.Func1;

final class TrenshotLambda41 implements Func1 {
    private final Pair pair;

    private TrenshotLambda41(Pair pair) {
        this.pair = pair;
    }

    public static Func1 lambdaFactory$(Pair pair) {
        return new TrenshotLambda41(pair);
    }

    public Object call(Object obj) {
        return Trenshot._lambda$checkExists$53(this.pair, (String) obj);
    }
}
