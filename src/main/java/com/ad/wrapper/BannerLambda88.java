/*
 * Shared Func1 that casts each input to an rx GroupedObservable, leaving its key and value types
 * unchecked, and returns Banner._lambda$null$46 for it.
 */
package com.ad.wrapper;

import rx.functions.Func1;
import rx.observables.GroupedObservable;

final class BannerLambda88 implements Func1 {
    private static final BannerLambda88 instance = new BannerLambda88();

    private BannerLambda88() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return Banner._lambda$null$46((GroupedObservable) obj);
    }
}
