package com.ad.wrapper;

import android.app.Activity;

import java.util.concurrent.Callable;

final class AdManagerLambda35 implements Callable {
    private AdManagerLambda35(final Activity activity) {
        this.activity = activity;
    }

    private final Activity activity;

    /**
     * Each call builds a new instance because each one keeps its own activity.
     */
    public static Callable lambdaFactory$(final Activity activity) {
        return new AdManagerLambda35(activity);
    }

    @Override
    public Object call() throws Exception {
        return AdManager._lambda$getDelayFromAmProject$40(activity);
    }
    
}
