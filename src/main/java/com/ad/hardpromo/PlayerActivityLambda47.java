/*
 * Passes each VideoView to the PlayerActivity static helper _lambda$null$14. It captures no
 * activity, so the shared singleton serves all callers.
 */
package com.ad.hardpromo;

import android.widget.VideoView;

import rx.functions.Action1;

final class PlayerActivityLambda47 implements Action1<VideoView> {

    private static final PlayerActivityLambda47 instance = new PlayerActivityLambda47();

    private PlayerActivityLambda47() {}

    public static Action1<VideoView> lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(VideoView videoView) {
        PlayerActivity._lambda$null$14(videoView);
    }

}
