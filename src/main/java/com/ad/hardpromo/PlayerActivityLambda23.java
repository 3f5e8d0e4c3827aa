/*
 * A stateless Func1 that maps a Float through a PlayerActivity static helper, with no activity
 * captured.
 */
package com.ad.hardpromo;

import rx.functions.Func1;

final class PlayerActivityLambda23 implements Func1<Float,Float> {

    /**
     * One shared instance is enough because the class keeps no per-instance state.
     */
    private static final PlayerActivityLambda23 instance = new PlayerActivityLambda23();

    private PlayerActivityLambda23() {}

    public static Func1<Float,Float> lambdaFactory$() {
        return instance;
    }

    @Override
    public Float call(Float $update) {
        return PlayerActivity._lambda$onCreate$39($update);
    }

}
