/*
 * A shared, stateless Action1 that hands each Throwable it receives to a PlayerActivity static
 * helper.
 */
package com.ad.hardpromo;

import rx.functions.Action1;

final class PlayerActivityLambda29 implements Action1<Throwable> {

    private static final PlayerActivityLambda29 instance = new PlayerActivityLambda29();

    private PlayerActivityLambda29() {}

    /**
     * Always returns the single instance that is created eagerly when the class loads.
     */
    public static Action1<Throwable> lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Throwable $e) {
        PlayerActivity._lambda$onCreate$45($e);
    }

}
