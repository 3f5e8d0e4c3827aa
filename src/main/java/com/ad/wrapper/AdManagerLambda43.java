package com.ad.wrapper;

import rx.functions.Func1;

final class AdManagerLambda43 implements Func1 {
    private AdManagerLambda43() {
    };

    private static final AdManagerLambda43 instance = new AdManagerLambda43();

    public static Func1 lambdaFactory$() {
        return instance;
    }

    /**
     * A non-Boolean item here throws ClassCastException inside the stream, not at subscription.
     */
    @Override
    public Object call(final Object flag) {
        return AdManager._lambda$null$35((Boolean)flag);
    }
    
}
