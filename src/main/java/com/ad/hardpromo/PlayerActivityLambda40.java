/*
 * A mapping from Float to Float that defers to a PlayerActivity static helper. It captures no
 * state, so it is served as one shared instance.
 */
package com.ad.hardpromo;

import rx.functions.Func1;

final class PlayerActivityLambda40 implements Func1<Float,Float> {

    private static final PlayerActivityLambda40 instance = new PlayerActivityLambda40();

    private PlayerActivityLambda40() {}

    public static Func1<Float,Float> lambdaFactory$() {
        return instance;
    }

    @Override
    public Float call(Float $update) {
        return PlayerActivity._lambda$null$9($update);
    }

}
