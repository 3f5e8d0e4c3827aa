/*
 * Maps each RxJava GroupedObservable item through Banner._lambda$init$24 and returns the result
 * unchanged, so that result's shape comes entirely from Banner; one stateless instance is shared.
 */
package com.ad.wrapper;

import rx.functions.Func1;
import rx.observables.GroupedObservable;

final class BannerLambda20 implements Func1 {
    private static final BannerLambda20 instance = new BannerLambda20();

    private BannerLambda20() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return Banner._lambda$init$24((GroupedObservable) obj);
    }
}
