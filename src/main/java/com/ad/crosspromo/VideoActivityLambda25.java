/*
 * Forwards MediaPlayer playback-completion callbacks to a static VideoActivity handler, along with
 * the activity captured when the listener was built.
 */
package com.ad.crosspromo;

import android.media.MediaPlayer;

final class VideoActivityLambda25 implements MediaPlayer.OnCompletionListener {
  private final VideoActivity activity;

  private VideoActivityLambda25(VideoActivity activity) {
    this.activity = activity;
  }

  /**
   * Each call builds a new listener bound to the given activity.
   */
  public static MediaPlayer.OnCompletionListener lambdaFactory$(VideoActivity activity) {
    return new VideoActivityLambda25(activity);
  }

  @Override public void onCompletion(MediaPlayer player) {
    VideoActivity._lambda$onCreate$20(activity, player);
  }
}
