/*
 * A stateless Action1 that passes each Uri to a PlayerActivity static helper without any activity
 * reference, sharing one instance.
 */
package com.ad.hardpromo;

import android.net.Uri;

import rx.functions.Action1;

final class PlayerActivityLambda44 implements Action1<Uri> {

    private static final PlayerActivityLambda44 instance = new PlayerActivityLambda44();

    private PlayerActivityLambda44() {}

    public static Action1<Uri> lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Uri $parsedUri) {
        PlayerActivity._lambda$null$12($parsedUri);
    }

}
