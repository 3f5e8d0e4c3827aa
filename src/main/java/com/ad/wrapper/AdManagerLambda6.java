package com.ad.wrapper;

import rx.functions.Action1;

final class AdManagerLambda6 implements Action1 {
    private AdManagerLambda6() {
    };

    private static final AdManagerLambda6 instance = new AdManagerLambda6();

    public static Action1 lambdaFactory$() {
        return instance;
    }

    /**
     * Void has no instances, so the only value that can arrive here is null.
     */
    @Override
    public void call(final Object nothing) {
        AdManager._lambda$init$5((Void)nothing);
    }
    
}
