/*
 * Passes each parsed Uri, along with the held PlayerActivity, to the static helper
 * _lambda$null$19.
 */
package com.ad.hardpromo;

import android.net.Uri;

import rx.functions.Action1;

final class PlayerActivityLambda52 implements Action1<Uri> {

    private final PlayerActivity activity;

    private PlayerActivityLambda52(PlayerActivity activity) {
        this.activity = activity;
    }

    /**
     * A fresh wrapper is made on every call, bound to the activity given.
     */
    public static Action1<Uri> lambdaFactory$(PlayerActivity activity) {
        return new PlayerActivityLambda52(activity);
    }

    @Override
    public void call(Uri $parsedUri) {
        PlayerActivity._lambda$null$19(activity, $parsedUri);
    }

}
