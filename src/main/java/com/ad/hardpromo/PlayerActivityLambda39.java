/*
 * A stateless Action1 that hands each Float to the PlayerActivity static helper _lambda$null$8,
 * reusing a single shared instance.
 */
package com.ad.hardpromo;

import rx.functions.Action1;

final class PlayerActivityLambda39 implements Action1<Float> {

    private static final PlayerActivityLambda39 instance = new PlayerActivityLambda39();

    private PlayerActivityLambda39() {}

    public static Action1<Float> lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Float $streamVolume) {
        PlayerActivity._lambda$null$8($streamVolume);
    }

}
