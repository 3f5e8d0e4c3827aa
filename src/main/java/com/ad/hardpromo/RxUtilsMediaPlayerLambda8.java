/*
 * Stateless Func1 mapping each String to an android Uri, shared as one instance.
 */
package com.ad.hardpromo;

import android.net.Uri;

import rx.functions.Func1;

final class RxUtilsMediaPlayerLambda8 implements Func1 {
    private static final RxUtilsMediaPlayerLambda8 instance = new RxUtilsMediaPlayerLambda8();
    private RxUtilsMediaPlayerLambda8(){}

    public static Func1 create(){
        return instance;
    }

    @Override
    public Object call(Object o) {
        // A non-String input fails the cast with ClassCastException.
        return Uri.parse((String) o);
    }
}
