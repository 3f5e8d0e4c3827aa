/*
 * Converts each String into an android Uri with Uri.parse. It keeps no state, so the single shared
 * instance is reused.
 */
package com.ad.hardpromo;

import android.net.Uri;

import rx.functions.Func1;

final class PlayerActivityLambda51 implements Func1<String,Uri> {

    private static final PlayerActivityLambda51 instance = new PlayerActivityLambda51();

    private PlayerActivityLambda51() {}

    public static Func1<String,Uri> lambdaFactory$() {
        return instance;
    }

    @Override
    public Uri call(String videoUri) {
        return Uri.parse(videoUri);
    }

}
