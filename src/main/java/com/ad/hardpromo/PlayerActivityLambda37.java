/*
 * A stateless, shared Action1 that passes each Throwable to a PlayerActivity static helper and
 * keeps no activity reference.
 */
package com.ad.hardpromo;

import rx.functions.Action1;

final class PlayerActivityLambda37 implements Action1<Throwable> {

    private static final PlayerActivityLambda37 instance = new PlayerActivityLambda37();

    private PlayerActivityLambda37() {}

    /**
     * Returns the single instance that is created eagerly.
     */
    public static Action1<Throwable> lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Throwable throwable) {
        PlayerActivity._lambda$onCreate$53(throwable);
    }

}
