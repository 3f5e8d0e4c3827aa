package com.ad.wrapper;

import java.util.Map;

import rx.functions.Func1;

final class AdManagerLambda5 implements Func1 {
    private AdManagerLambda5() {
    };

    private static final AdManagerLambda5 instance = new AdManagerLambda5();

    public static Func1 lambdaFactory$() {
        return instance;
    }

    /**
     * The raw Map cast performs no check on key or value types at this point.
     */
    @Override
    public Object call(final Object map) {
        return AdManager._lambda$init$4((Map)map);
    }
    
}
