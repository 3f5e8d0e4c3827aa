/*
 * Forwards each Integer it receives, together with the held PlayerActivity, to the static helper
 * _lambda$onCreate$40.
 */
package com.ad.hardpromo;

import rx.functions.Action1;

final class PlayerActivityLambda25 implements Action1<Integer> {

    private final PlayerActivity activity;

    private PlayerActivityLambda25(PlayerActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call allocates a separate wrapper bound to the given activity, and nothing is cached.
     */
    public static Action1<Integer> lambdaFactory$(PlayerActivity activity) {
        return new PlayerActivityLambda25(activity);
    }

    @Override
    public void call(Integer value) {
        PlayerActivity._lambda$onCreate$40(activity, value);
    }

}
