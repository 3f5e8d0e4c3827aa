/*
 * Turns a held PlayerActivity into an Action1 over MediaPlayer. Each call passes the activity and
 * the incoming player to PlayerActivity._lambda$onCreate$37 and returns nothing.
 */
package com.ad.hardpromo;

import android.media.MediaPlayer;

import rx.functions.Action1;

final class PlayerActivityLambda21 implements Action1<MediaPlayer> {

    private final PlayerActivity activity;

    private PlayerActivityLambda21(PlayerActivity activity) {
        this.activity = activity;
    }

    /**
     * A new instance is built on every call, bound to exactly the activity given.
     */
    public static Action1<MediaPlayer> lambdaFactory$(PlayerActivity activity) {
        return new PlayerActivityLambda21(activity);
    }

    @Override
    public void call(MediaPlayer $mediaPlayer) {
        PlayerActivity._lambda$onCreate$37(activity, $mediaPlayer);
    }

}
