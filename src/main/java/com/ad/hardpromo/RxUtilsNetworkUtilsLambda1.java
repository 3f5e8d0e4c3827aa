/*
 * Callable deferring RxUtils.Network.Utils.parseUrl on a captured String until call() runs.
 */
package com.ad.hardpromo;

import java.util.concurrent.Callable;

final class RxUtilsNetworkUtilsLambda1 implements Callable {
    private final String value;
    private RxUtilsNetworkUtilsLambda1(String s){
        value = s;
    }

    public static Callable create(String s){
        // Each instance holds its own string, so none is shared.
        return new RxUtilsNetworkUtilsLambda1(s);
    }

    @Override
    public Object call() throws Exception {
        return RxUtils.Network.Utils.parseUrl(value);
    }
}
