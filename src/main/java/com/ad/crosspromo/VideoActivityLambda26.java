/*
 * Forwards the MediaPlayer prepared callback, which fires once the source is ready to play, to a
 * static VideoActivity handler with the captured activity.
 */
package com.ad.crosspromo;

import android.media.MediaPlayer;

final class VideoActivityLambda26 implements MediaPlayer.OnPreparedListener {
  private final VideoActivity activity;

  private VideoActivityLambda26(VideoActivity activity) {
    this.activity = activity;
  }

  public static MediaPlayer.OnPreparedListener lambdaFactory$(VideoActivity activity) {
    return new VideoActivityLambda26(activity);
  }

  @Override public void onPrepared(MediaPlayer player) {
    VideoActivity._lambda$onCreate$21(activity, player);
  }
}
