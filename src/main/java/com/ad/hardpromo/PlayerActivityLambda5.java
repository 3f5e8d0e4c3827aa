/*
 * Forwards each Boolean it receives, with the held PlayerActivity, to the static helper
 * _lambda$onCreate$4.
 */
package com.ad.hardpromo;

import rx.functions.Action1;

final class PlayerActivityLambda5 implements Action1<Boolean> {

    private final PlayerActivity activity;

    private PlayerActivityLambda5(PlayerActivity activity) {
        this.activity = activity;
    }

    /**
     * One new wrapper is created per call, and nothing is cached between calls.
     */
    public static Action1<Boolean> lambdaFactory$(PlayerActivity activity) {
        return new PlayerActivityLambda5(activity);
    }

    @Override
    public void call(Boolean $statusBarOpen) {
        PlayerActivity._lambda$onCreate$4(activity, $statusBarOpen);
    }

}
