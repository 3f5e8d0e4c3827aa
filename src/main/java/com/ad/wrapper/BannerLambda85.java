/*
 * Func1 that keeps the Activity given to lambdaFactory$; call() casts its input to Activity too
 * and returns Banner._lambda$null$43 with the kept activity first, the input second.
 */
package com.ad.wrapper;

import android.app.Activity;

import rx.functions.Func1;

final class BannerLambda85 implements Func1 {
    private final Activity activity;

    private BannerLambda85(Activity activity) {
        this.activity = activity;
    }

    public static Func1 lambdaFactory$(Activity activity) {
        return new BannerLambda85(activity);
    }

    @Override
    public Object call(Object obj) {
        return Banner._lambda$null$43(this.activity, (Activity) obj);
    }
}
