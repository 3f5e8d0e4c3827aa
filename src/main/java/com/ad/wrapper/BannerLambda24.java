/*
 * Combines two inputs through Banner._lambda$init$28, casting the first to View and the second to
 * Activity, so swapping the argument order makes the casts throw.
 */
package com.ad.wrapper;

import android.app.Activity;
import android.view.View;

import rx.functions.Func2;

final class BannerLambda24 implements Func2 {
    private static final BannerLambda24 instance = new BannerLambda24();

    private BannerLambda24() {
    }

    public static Func2 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj, Object obj2) {
        return Banner._lambda$init$28((View) obj, (Activity) obj2);
    }
}
