/*
 * Maps a Boolean to a Boolean through a PlayerActivity static helper that also receives the held
 * activity, so the helper can consult that activity when it decides the result.
 */
package com.ad.hardpromo;

import rx.functions.Func1;

final class PlayerActivityLambda3 implements Func1<Boolean,Boolean> {

    private final PlayerActivity activity;

    private PlayerActivityLambda3(PlayerActivity activity) {
        this.activity = activity;
    }

    /**
     * Creates a new wrapper per call.
     */
    public static Func1<Boolean,Boolean> lambdaFactory$(PlayerActivity activity) {
        return new PlayerActivityLambda3(activity);
    }

    @Override
    public Boolean call(Boolean $bol) {
        return PlayerActivity._lambda$onCreate$2(activity, $bol);
    }

}
