package com.ad.wrapper;

import java.util.concurrent.Callable;

/**
 * Captures one string per factory call, and the work runs only when call is invoked.
 */
final class AdManagerLambda38 implements Callable {
    private AdManagerLambda38(final String value) {
        this.value = value;
    }

    private final String value;

    public static Callable lambdaFactory$(final String value) {
        return new AdManagerLambda38(value);
    }

    @Override
    public Object call() throws Exception {
        return AdManager._lambda$null$41(value);
    }
    
}
