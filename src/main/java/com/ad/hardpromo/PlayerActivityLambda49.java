/*
 * Delivers each Bitmap, together with the held PlayerActivity, to the static helper
 * _lambda$null$16.
 */
package com.ad.hardpromo;

import android.graphics.Bitmap;

import rx.functions.Action1;

final class PlayerActivityLambda49 implements Action1<Bitmap> {

    private final PlayerActivity activity;

    private PlayerActivityLambda49(PlayerActivity activity) {
        this.activity = activity;
    }

    /**
     * Each factory call binds a new wrapper to exactly one activity, which it keeps strongly
     * reachable for as long as the wrapper lives.
     */
    public static Action1<Bitmap> lambdaFactory$(PlayerActivity activity) {
        return new PlayerActivityLambda49(activity);
    }

    @Override
    public void call(Bitmap bitmap) {
        PlayerActivity._lambda$null$16(activity, bitmap);
    }

}
