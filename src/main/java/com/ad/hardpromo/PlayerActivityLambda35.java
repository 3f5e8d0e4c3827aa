/*
 * Maps each Void signal to an Observable of Boolean built by a PlayerActivity helper that has
 * access to the held activity.
 */
package com.ad.hardpromo;

import rx.Observable;
import rx.functions.Func1;

final class PlayerActivityLambda35 implements Func1<Void,Observable<Boolean>> {

    private final PlayerActivity activity;

    private PlayerActivityLambda35(PlayerActivity activity) {
        this.activity = activity;
    }

    public static Func1<Void,Observable<Boolean>> lambdaFactory$(PlayerActivity activity) {
        return new PlayerActivityLambda35(activity);
    }

    /**
     * The Void argument can only be null and is passed through unchanged.
     */
    @Override
    public Observable<Boolean> call(Void aVoid) {
        return PlayerActivity._lambda$onCreate$51(activity, aVoid);
    }

}
