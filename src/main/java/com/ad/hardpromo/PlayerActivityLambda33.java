/*
 * A stateless mapping from Boolean to Boolean that defers to a PlayerActivity static helper, with
 * one shared instance serving every caller.
 */
package com.ad.hardpromo;

import rx.functions.Func1;

final class PlayerActivityLambda33 implements Func1<Boolean,Boolean> {

    private static final PlayerActivityLambda33 instance = new PlayerActivityLambda33();

    private PlayerActivityLambda33() {}

    public static Func1<Boolean,Boolean> lambdaFactory$() {
        return instance;
    }

    @Override
    public Boolean call(Boolean $bol) {
        return PlayerActivity._lambda$onCreate$49($bol);
    }

}
