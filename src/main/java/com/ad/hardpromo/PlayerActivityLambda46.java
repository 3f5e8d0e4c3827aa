/*
 * Starts playback on each VideoView it receives by calling start. It holds no state, so one
 * instance is shared.
 */
package com.ad.hardpromo;

import android.widget.VideoView;

import rx.functions.Action1;

final class PlayerActivityLambda46 implements Action1<VideoView> {

    private static final PlayerActivityLambda46 instance = new PlayerActivityLambda46();

    private PlayerActivityLambda46() {}

    public static Action1<VideoView> lambdaFactory$() {
        return instance;
    }

    /**
     * A null VideoView throws NullPointerException here.
     */
    @Override
    public void call(VideoView videoView) {
        videoView.start();
    }

}
