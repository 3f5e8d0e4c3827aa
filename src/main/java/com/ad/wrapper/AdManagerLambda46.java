package com.ad.wrapper;

import rx.functions.Func1;

final class AdManagerLambda46 implements Func1 {
    private AdManagerLambda46() {
    };

    private static final AdManagerLambda46 instance = new AdManagerLambda46();

    public static Func1 lambdaFactory$() {
        return instance;
    }

    /**
     * A null Long passes the cast, so any unboxing happens only inside the static method.
     */
    @Override
    public Object call(final Object number) {
        return AdManager._lambda$null$19((Long)number);
    }
    
}
