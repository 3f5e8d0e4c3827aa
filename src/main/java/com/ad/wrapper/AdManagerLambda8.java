package com.ad.wrapper;

import rx.functions.Action1;

final class AdManagerLambda8 implements Action1 {
    private AdManagerLambda8() {
    };

    private static final AdManagerLambda8 instance = new AdManagerLambda8();

    public static Action1 lambdaFactory$() {
        return instance;
    }

    /**
     * The cast throws ClassCastException if the emitted item is not a Long.
     */
    @Override
    public void call(final Object number) {
        AdManager._lambda$init$6((Long)number);
    }
    
}
