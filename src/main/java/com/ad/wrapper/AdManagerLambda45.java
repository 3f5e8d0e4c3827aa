package com.ad.wrapper;

import rx.functions.Action1;

final class AdManagerLambda45 implements Action1 {
    private AdManagerLambda45() {
    };

    private static final AdManagerLambda45 instance = new AdManagerLambda45();

    public static Action1 lambdaFactory$() {
        return instance;
    }

    /**
     * The cast fails on any item that is not a Throwable; null passes through unchanged.
     */
    @Override
    public void call(final Object throwable) {
        AdManager._lambda$null$37((Throwable)throwable);
    }
    
}
