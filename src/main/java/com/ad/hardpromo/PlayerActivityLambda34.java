/*
 * Maps each Boolean to an Observable of Void built by a PlayerActivity helper that also receives
 * the held activity, so each Boolean can expand into its own Void stream.
 */
package com.ad.hardpromo;

import rx.Observable;
import rx.functions.Func1;

final class PlayerActivityLambda34 implements Func1<Boolean,Observable<Void>> {

    private final PlayerActivity activity;

    private PlayerActivityLambda34(PlayerActivity activity) {
        this.activity = activity;
    }

    /**
     * A new wrapper is made on each call.
     */
    public static Func1<Boolean,Observable<Void>> lambdaFactory$(PlayerActivity activity) {
        return new PlayerActivityLambda34(activity);
    }

    @Override
    public Observable<Void> call(Boolean $bol) {
        return PlayerActivity._lambda$onCreate$50(activity, $bol);
    }

}
