/*
 * An Action1 that runs the PlayerActivity helper _lambda$onCreate$52 for the held activity each
 * time a Void item arrives.
 */
package com.ad.hardpromo;

import rx.functions.Action1;

final class PlayerActivityLambda36 implements Action1<Void> {

    private final PlayerActivity activity;

    private PlayerActivityLambda36(PlayerActivity activity) {
        this.activity = activity;
    }

    public static Action1<Void> lambdaFactory$(PlayerActivity activity) {
        return new PlayerActivityLambda36(activity);
    }

    /**
     * aVoid can only be null, because Void has no usable instances.
     */
    @Override
    public void call(Void aVoid) {
        PlayerActivity._lambda$onCreate$52(activity, aVoid);
    }

}
