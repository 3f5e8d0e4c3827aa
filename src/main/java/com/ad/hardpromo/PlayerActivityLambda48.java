/*
 * Maps a VideoView to an Observable of Bitmap through a PlayerActivity static helper, changing the
 * item type from view to image. The class is stateless and shared.
 */
package com.ad.hardpromo;

import android.graphics.Bitmap;
import android.widget.VideoView;

import rx.Observable;
import rx.functions.Func1;

final class PlayerActivityLambda48 implements Func1<VideoView,Observable<Bitmap>> {

    private static final PlayerActivityLambda48 instance = new PlayerActivityLambda48();

    private PlayerActivityLambda48() {}

    public static Func1<VideoView,Observable<Bitmap>> lambdaFactory$() {
        return instance;
    }

    /**
     * The helper's Observable is returned as is.
     */
    @Override
    public Observable<Bitmap> call(VideoView videoView) {
        return PlayerActivity._lambda$null$15(videoView);
    }

}
