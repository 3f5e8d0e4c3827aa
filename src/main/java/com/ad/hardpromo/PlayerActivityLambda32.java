/*
 * A Callable that produces an Observable of Void by calling a PlayerActivity static helper with
 * the held activity. Nothing is computed until call runs.
 */
package com.ad.hardpromo;

import java.util.concurrent.Callable;

import rx.Observable;

final class PlayerActivityLambda32 implements Callable<Observable<Void>> {

    private final PlayerActivity activity;

    private PlayerActivityLambda32(PlayerActivity activity) {
        this.activity = activity;
    }

    public static Callable<Observable<Void>> lambdaFactory$(PlayerActivity activity) {
        return new PlayerActivityLambda32(activity);
    }

    /**
     * Any exception the helper throws passes out of call, as Callable's signature allows.
     */
    @Override
    public Observable<Void> call() throws Exception {
        return PlayerActivity._lambda$onCreate$48(activity);
    }

}
