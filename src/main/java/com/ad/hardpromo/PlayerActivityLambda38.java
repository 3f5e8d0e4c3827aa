/*
 * Captures both a PlayerActivity and one specific MediaPlayer, then maps each Long it receives to
 * an Observable of Void through a PlayerActivity static helper that is given all three values.
 */
package com.ad.hardpromo;

import android.media.MediaPlayer;

import rx.Observable;
import rx.functions.Func1;

final class PlayerActivityLambda38 implements Func1<Long,Observable<Void>> {

    private final PlayerActivity activity;

    /**
     * Fixed at construction, so every Long this instance processes is paired with the same player.
     */
    private final MediaPlayer player;

    private PlayerActivityLambda38(PlayerActivity activity, MediaPlayer player) {
        this.activity = activity;
        this.player = player;
    }

    /**
     * Builds a new wrapper per call; the player passed here is the one the helper receives with
     * each Long.
     */
    public static Func1<Long,Observable<Void>> lambdaFactory$(PlayerActivity activity, MediaPlayer player) {
        return new PlayerActivityLambda38(activity, player);
    }

    @Override
    public Observable<Void> call(Long $long) {
        return PlayerActivity._lambda$null$43(activity, player, $long);
    }

}
