/*
 * Passes each Integer it receives, together with the held activity, to the static helper
 * _lambda$onCreate$46. The wrapper keeps no state beyond that activity.
 */
package com.ad.hardpromo;

import rx.functions.Action1;

final class PlayerActivityLambda30 implements Action1<Integer> {

    private final PlayerActivity activity;

    private PlayerActivityLambda30(PlayerActivity activity) {
        this.activity = activity;
    }

    /**
     * Every call yields a distinct instance bound to the supplied activity.
     */
    public static Action1<Integer> lambdaFactory$(PlayerActivity activity) {
        return new PlayerActivityLambda30(activity);
    }

    @Override
    public void call(Integer position) {
        PlayerActivity._lambda$onCreate$46(activity, position);
    }

}
