package com.ad.wrapper;

import rx.functions.Action1;

final class AdManagerLambda9 implements Action1 {
    private AdManagerLambda9() {
    };

    private static final AdManagerLambda9 instance = new AdManagerLambda9();

    public static Action1 lambdaFactory$() {
        return instance;
    }

    /**
     * One shared instance is reused for every emitted number, since it keeps no state.
     */
    @Override
    public void call(final Object number) {
        AdManager._lambda$init$7((Long)number);
    }
    
}
