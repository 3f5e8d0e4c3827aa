/*
 * Maps a MediaPlayer to an Observable of Long by delegating to a PlayerActivity static helper,
 * with the held activity supplied as the first argument.
 */
package com.ad.hardpromo;

import android.media.MediaPlayer;

import rx.Observable;
import rx.functions.Func1;

final class PlayerActivityLambda22 implements Func1<MediaPlayer,Observable<Long>> {

    private final PlayerActivity activity;

    private PlayerActivityLambda22(PlayerActivity activity) {
        this.activity = activity;
    }

    public static Func1<MediaPlayer,Observable<Long>> lambdaFactory$(PlayerActivity activity) {
        return new PlayerActivityLambda22(activity);
    }

    /**
     * The Observable comes straight from the helper; this wrapper neither subscribes to it nor
     * changes it.
     */
    @Override
    public Observable<Long> call(MediaPlayer $mediaPlayer) {
        return PlayerActivity._lambda$onCreate$38(activity, $mediaPlayer);
    }

}
