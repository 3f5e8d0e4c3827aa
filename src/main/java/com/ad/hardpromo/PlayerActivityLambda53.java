/*
 * A stateless mapping from Uri to Boolean through a PlayerActivity static helper, shared as one
 * instance, which suits use as a filter test.
 */
package com.ad.hardpromo;

import android.net.Uri;

import rx.functions.Func1;

final class PlayerActivityLambda53 implements Func1<Uri,Boolean> {

    private static final PlayerActivityLambda53 instance = new PlayerActivityLambda53();

    private PlayerActivityLambda53() {}

    public static Func1<Uri,Boolean> lambdaFactory$() {
        return instance;
    }

    @Override
    public Boolean call(Uri $parsedUri) {
        return PlayerActivity._lambda$null$20($parsedUri);
    }

}
