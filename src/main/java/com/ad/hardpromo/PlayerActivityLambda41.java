/*
 * Sets the held PlayerActivity's requested orientation to each Integer it receives.
 */
package com.ad.hardpromo;

import rx.functions.Action1;

final class PlayerActivityLambda41 implements Action1<Integer> {

    private final PlayerActivity activity;

    private PlayerActivityLambda41(PlayerActivity activity) {
        this.activity = activity;
    }

    public static Action1<Integer> lambdaFactory$(PlayerActivity activity) {
        return new PlayerActivityLambda41(activity);
    }

    /**
     * Unboxing the Integer means a null item throws NullPointerException instead of reaching the
     * activity.
     */
    @Override
    public void call(Integer orientation) {
        activity.setRequestedOrientation(orientation);
    }

}
