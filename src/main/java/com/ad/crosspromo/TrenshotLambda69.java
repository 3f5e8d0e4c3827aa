/*
 * Wraps a Trenshot static call on a held String in a Callable, so it runs only when call is
 * invoked.
 */
package com.ad.crosspromo;

import java.util.concurrent.Callable;

final /* synthetic */ class TrenshotLambda69 implements Callable {
    private final /* synthetic */ String arg$1;

    private TrenshotLambda69(String str) {
        this.arg$1 = str;
    }

    /**
     * Each factory call makes a fresh Callable bound to its own String.
     */
    public static Callable lambdaFactory$(String str) {
        return new TrenshotLambda69(str);
    }

    @Override
    public Object call() throws Exception {
        return Trenshot._lambda$null$13(this.arg$1);
    }
}
