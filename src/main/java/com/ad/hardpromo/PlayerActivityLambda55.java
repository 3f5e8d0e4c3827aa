/*
 * Hands each Integer, together with the held PlayerActivity, to the static helper _lambda$null$22.
 */
package com.ad.hardpromo;

import rx.functions.Action1;

final class PlayerActivityLambda55 implements Action1<Integer> {

    private final PlayerActivity activity;

    private PlayerActivityLambda55(PlayerActivity activity) {
        this.activity = activity;
    }

    /**
     * Creates a new wrapper per call, and each wrapper is tied to the one activity supplied here.
     */
    public static Action1<Integer> lambdaFactory$(PlayerActivity activity) {
        return new PlayerActivityLambda55(activity);
    }

    @Override
    public void call(Integer $orientation) {
        PlayerActivity._lambda$null$22(activity, $orientation);
    }

}
