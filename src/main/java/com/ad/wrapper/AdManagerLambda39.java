package com.ad.wrapper;

import rx.functions.Func1;

final class AdManagerLambda39 implements Func1 {
    private AdManagerLambda39() {
    };

    private static final AdManagerLambda39 instance = new AdManagerLambda39();

    public static Func1 lambdaFactory$() {
        return instance;
    }

    /**
     * A null flag passes the cast unchanged and reaches the static method as null.
     */
    @Override
    public Object call(final Object flag) {
        return AdManager._lambda$null$31((Boolean)flag);
    }
    
}
