/*
 * A shared, stateless mapping from Boolean to Boolean through a PlayerActivity static helper that
 * needs no activity reference.
 */
package com.ad.hardpromo;

import rx.functions.Func1;

final class PlayerActivityLambda4 implements Func1<Boolean,Boolean> {

    private static final PlayerActivityLambda4 instance = new PlayerActivityLambda4();

    private PlayerActivityLambda4() {}

    public static Func1<Boolean,Boolean> lambdaFactory$() {
        return instance;
    }

    /**
     * No activity is captured, so the helper works only from the Boolean passed in and from static
     * state.
     */
    @Override
    public Boolean call(Boolean $statusBarOpen) {
        return PlayerActivity._lambda$onCreate$3($statusBarOpen);
    }

}
