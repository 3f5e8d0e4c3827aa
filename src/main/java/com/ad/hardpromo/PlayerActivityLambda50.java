/*
 * Maps each Bitmap to an Observable of Void through a PlayerActivity static helper, so a Bitmap
 * stream can end in a Void signal. One stateless instance is shared.
 */
package com.ad.hardpromo;

import android.graphics.Bitmap;

import rx.Observable;
import rx.functions.Func1;

final class PlayerActivityLambda50 implements Func1<Bitmap,Observable<Void>> {

    private static final PlayerActivityLambda50 instance = new PlayerActivityLambda50();

    private PlayerActivityLambda50() {}

    public static Func1<Bitmap,Observable<Void>> lambdaFactory$() {
        return instance;
    }

    /**
     * The helper receives only the Bitmap; no activity is available to it from here.
     */
    @Override
    public Observable<Void> call(Bitmap bitmap) {
        return PlayerActivity._lambda$null$17(bitmap);
    }

}
