/*
 * Wraps a PlayerActivity as an Action1 over MediaPlayer and forwards each player it receives, with
 * the held activity, to a static helper on PlayerActivity.
 */
package com.ad.hardpromo;

import android.media.MediaPlayer;

import rx.functions.Action1;

final class PlayerActivityLambda20 implements Action1<MediaPlayer> {

    /**
     * This is a strong reference, so the activity stays reachable for as long as this action is
     * referenced.
     */
    private final PlayerActivity activity;

    private PlayerActivityLambda20(PlayerActivity activity) {
        this.activity = activity;
    }

    public static Action1<MediaPlayer> lambdaFactory$(PlayerActivity activity) {
        return new PlayerActivityLambda20(activity);
    }

    /**
     * The activity goes first and the player second, matching the helper's parameter order.
     */
    @Override
    public void call(MediaPlayer $mediaPlayer) {
        PlayerActivity._lambda$onCreate$36(activity, $mediaPlayer);
    }

}
