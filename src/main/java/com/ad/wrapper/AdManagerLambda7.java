package com.ad.wrapper;

import android.app.Activity;

import rx.functions.Func1;

final class AdManagerLambda7 implements Func1 {
    private AdManagerLambda7() {
    };

    private static final AdManagerLambda7 instance = new AdManagerLambda7();

    public static Func1 lambdaFactory$() {
        return instance;
    }

    /**
     * The cast throws ClassCastException if the emitted item is not an Activity instance.
     */
    @Override
    public Object call(final Object activity) {
        return AdManager.getDelayFromAmProject((Activity) activity);
    }

}
