/*
 * Stateless Func1 passing each String through RxUtils.MediaPlayer.removeMp4Extension, shared as
 * one instance.
 */
package com.ad.hardpromo;

import rx.functions.Func1;

final class RxUtilsMediaPlayerLambda9 implements Func1 {
    /**
     * Holding no state, this one instance serves every caller.
     */
    private static final RxUtilsMediaPlayerLambda9 instance = new RxUtilsMediaPlayerLambda9();
    private RxUtilsMediaPlayerLambda9(){}

    public static Func1 create(){
        return instance;
    }

    @Override
    public Object call(Object o) {
        return RxUtils.MediaPlayer.removeMp4Extension((String) o);
    }
}
