/*
 * Maps one MediaPlayer to another through a PlayerActivity static helper, so a stream of players
 * can be transformed with access to the held activity.
 */
package com.ad.hardpromo;

import android.media.MediaPlayer;

import rx.functions.Func1;

final class PlayerActivityLambda28 implements Func1<MediaPlayer,MediaPlayer> {

    private final PlayerActivity activity;

    private PlayerActivityLambda28(PlayerActivity activity) {
        this.activity = activity;
    }

    public static Func1<MediaPlayer,MediaPlayer> lambdaFactory$(PlayerActivity activity) {
        return new PlayerActivityLambda28(activity);
    }

    /**
     * Whatever player the helper returns, whether the same object or another, is passed downstream
     * unchanged.
     */
    @Override
    public MediaPlayer call(MediaPlayer $mediaPlayer) {
        return PlayerActivity._lambda$onCreate$44(activity, $mediaPlayer);
    }

}
