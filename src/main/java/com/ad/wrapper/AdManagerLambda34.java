/*
 * Stateless RxJava Action1 that prints the stack trace of each Throwable it receives, with one
 * shared instance returned to every caller.
 */
package com.ad.wrapper;

import rx.functions.Action1;

final class AdManagerLambda34 implements Action1 {
    private AdManagerLambda34() {
    };

    private static final AdManagerLambda34 instance = new AdManagerLambda34();

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(final Object throwable) {
        ((Throwable)throwable).printStackTrace();
    }
    
}
