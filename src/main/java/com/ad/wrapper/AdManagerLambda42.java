package com.ad.wrapper;

import rx.functions.Action1;

final class AdManagerLambda42 implements Action1 {
    private AdManagerLambda42() {
    };

    private static final AdManagerLambda42 instance = new AdManagerLambda42();

    public static Action1 lambdaFactory$() {
        return instance;
    }

    /**
     * The item is only consumed for its side effect; nothing is returned.
     */
    @Override
    public void call(final Object flag) {
        AdManager._lambda$null$34((Boolean)flag);
    }
    
}
