package com.ad.wrapper;

import rx.functions.Action1;

final class AdManagerLambda40 implements Action1 {
    private AdManagerLambda40() {
    };

    private static final AdManagerLambda40 instance = new AdManagerLambda40();

    public static Action1 lambdaFactory$() {
        return instance;
    }

    /**
     * The cast accepts null, so a null flag arrives at the handler as null.
     */
    @Override
    public void call(final Object flag) {
        AdManager._lambda$null$32((Boolean)flag);
    }
    
}
