/*
 * Hands each Uri, with the held PlayerActivity, to the static helper _lambda$null$11, so the
 * helper can work on that activity for that Uri.
 */
package com.ad.hardpromo;

import android.net.Uri;

import rx.functions.Action1;

final class PlayerActivityLambda43 implements Action1<Uri> {

    private final PlayerActivity activity;

    private PlayerActivityLambda43(PlayerActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call binds a fresh wrapper to the given activity.
     */
    public static Action1<Uri> lambdaFactory$(PlayerActivity activity) {
        return new PlayerActivityLambda43(activity);
    }

    @Override
    public void call(Uri $parsedUri) {
        PlayerActivity._lambda$null$11(activity, $parsedUri);
    }

}
