/*
 * Hands each Integer, together with the held PlayerActivity, to the static helper _lambda$null$21.
 */
package com.ad.hardpromo;

import rx.functions.Action1;

final class PlayerActivityLambda54 implements Action1<Integer> {

    private final PlayerActivity activity;

    private PlayerActivityLambda54(PlayerActivity activity) {
        this.activity = activity;
    }

    /**
     * Every call returns a distinct instance holding a strong reference to the given activity.
     */
    public static Action1<Integer> lambdaFactory$(PlayerActivity activity) {
        return new PlayerActivityLambda54(activity);
    }

    @Override
    public void call(Integer $orientation) {
        PlayerActivity._lambda$null$21(activity, $orientation);
    }

}
