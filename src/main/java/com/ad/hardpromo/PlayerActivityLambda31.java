/*
 * An Action1 over Void that runs the PlayerActivity helper _lambda$onCreate$47 for the held
 * activity each time it is called.
 */
package com.ad.hardpromo;

import rx.functions.Action1;

final class PlayerActivityLambda31 implements Action1<Void> {

    private final PlayerActivity activity;

    private PlayerActivityLambda31(PlayerActivity activity) {
        this.activity = activity;
    }

    public static Action1<Void> lambdaFactory$(PlayerActivity activity) {
        return new PlayerActivityLambda31(activity);
    }

    /**
     * The argument can only be null, because Void has no usable instances; it is forwarded as is.
     */
    @Override
    public void call(Void aVoid) {
        PlayerActivity._lambda$onCreate$47(activity, aVoid);
    }

}
