/*
 * An Action1 that applies each Integer it receives as the requested screen orientation of the held
 * PlayerActivity.
 */
package com.ad.hardpromo;

import rx.functions.Action1;

final class PlayerActivityLambda24 implements Action1<Integer> {

    private final PlayerActivity activity;

    private PlayerActivityLambda24(PlayerActivity activity) {
        this.activity = activity;
    }

    public static Action1<Integer> lambdaFactory$(PlayerActivity activity) {
        return new PlayerActivityLambda24(activity);
    }

    /**
     * The Integer is auto-unboxed for setRequestedOrientation, so a null value throws
     * NullPointerException here.
     */
    @Override
    public void call(Integer arg) {
        activity.setRequestedOrientation(arg);
    }

}
