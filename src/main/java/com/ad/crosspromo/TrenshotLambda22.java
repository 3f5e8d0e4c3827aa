/*
 * Shared, stateless Action0 whose call runs Trenshot._lambda$syncCache$30 with no arguments;
 * lambdaFactory$ always returns the same single instance.
 */
package com.ad.crosspromo;

import rx.functions.Action0;

final class TrenshotLambda22 implements Action0 {
    private static final TrenshotLambda22 instance = new TrenshotLambda22();

    private TrenshotLambda22() {
    }

    public static Action0 lambdaFactory$() {
        return instance;
    }

    public void call() {
        Trenshot._lambda$syncCache$30();
    }
}
