/*
 * A stateless mapping from Integer to Integer through a PlayerActivity static helper, shared as
 * one instance across all uses.
 */
package com.ad.hardpromo;

import rx.functions.Func1;

final class PlayerActivityLambda42 implements Func1<Integer,Integer> {

    private static final PlayerActivityLambda42 instance = new PlayerActivityLambda42();

    private PlayerActivityLambda42() {}

    public static Func1<Integer,Integer> lambdaFactory$() {
        return instance;
    }

    @Override
    public Integer call(Integer $campaignId) {
        return PlayerActivity._lambda$null$10($campaignId);
    }

}
