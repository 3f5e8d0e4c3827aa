/*
 * Callable built per Activity by lambdaFactory$ and holding that reference; call() returns
 * Banner._lambda$getDefaultCrossPositionFromAmProject$79 for the activity, and any exception it
 * throws passes straight to the caller.
 */
package com.ad.wrapper;

import android.app.Activity;

import java.util.concurrent.Callable;

final class BannerLambda73 implements Callable {
    private final Activity activity;

    private BannerLambda73(Activity activity) {
        this.activity = activity;
    }

    public static Callable lambdaFactory$(Activity activity) {
        return new BannerLambda73(activity);
    }

    @Override
    public Object call() throws Exception {
        return Banner._lambda$getDefaultCrossPositionFromAmProject$79(this.activity);
    }
}
