package com.ad.wrapper;

import rx.functions.Action1;

final class AdManagerLambda44 implements Action1 {
    private AdManagerLambda44() {
    };

    private static final AdManagerLambda44 instance = new AdManagerLambda44();

    public static Action1 lambdaFactory$() {
        return instance;
    }

    /**
     * The same shared instance handles every flag, since it holds no state.
     */
    @Override
    public void call(final Object flag) {
        AdManager._lambda$null$36((Boolean)flag);
    }
    
}
