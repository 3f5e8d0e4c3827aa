/*
 * Func1 that keeps the Activity given to lambdaFactory$; call() casts its input to Activity too
 * and returns Banner._lambda$null$44 with the kept activity first, the input second.
 */
package com.ad.wrapper;

import android.app.Activity;

import rx.functions.Func1;

final class BannerLambda86 implements Func1 {
    private final Activity activity;

    private BannerLambda86(Activity activity) {
        this.activity = activity;
    }

    public static Func1 lambdaFactory$(Activity activity) {
        return new BannerLambda86(activity);
    }

    @Override
    public Object call(Object obj) {
        return Banner._lambda$null$44(this.activity, (Activity) obj);
    }
}
