package com.ad.wrapper;

import rx.functions.Func1;

final class AdManagerLambda41 implements Func1 {
    private AdManagerLambda41() {
    };

    private static final AdManagerLambda41 instance = new AdManagerLambda41();

    public static Func1 lambdaFactory$() {
        return instance;
    }

    /**
     * The result of the static method is returned as the mapped item.
     */
    @Override
    public Object call(final Object flag) {
        return AdManager._lambda$null$33((Boolean)flag);
    }
    
}
