/*
 * Func1 that keeps a reference to the Activity given to lambdaFactory$ for as long as it lives;
 * call() casts its input to JSONObject and returns Banner._lambda$parseAdSdkConfig$71 for the
 * activity and object.
 */
package com.ad.wrapper;

import android.app.Activity;

import org.json.JSONObject;

import rx.functions.Func1;

final class BannerLambda67 implements Func1 {
    private final Activity activity;

    private BannerLambda67(Activity activity) {
        this.activity = activity;
    }

    public static Func1 lambdaFactory$(Activity activity) {
        return new BannerLambda67(activity);
    }

    @Override
    public Object call(Object obj) {
        return Banner._lambda$parseAdSdkConfig$71(this.activity, (JSONObject) obj);
    }
}
