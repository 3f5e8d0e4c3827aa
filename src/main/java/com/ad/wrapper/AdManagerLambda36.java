package com.ad.wrapper;

import rx.functions.Func1;

final class AdManagerLambda36 implements Func1 {
    private AdManagerLambda36() {
    };

    private static final AdManagerLambda36 instance = new AdManagerLambda36();

    public static Func1 lambdaFactory$() {
        return instance;
    }

    /**
     * The cast throws ClassCastException if the emitted item is not a String.
     */
    @Override
    public Object call(final Object text) {
        return AdManager._lambda$getDelayFromAmProject$42((String)text);
    }
    
}
