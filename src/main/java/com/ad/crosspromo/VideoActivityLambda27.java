/*
 * Routes MediaPlayer error callbacks to a static VideoActivity handler, along with the captured
 * activity and the what and extra codes.
 */
package com.ad.crosspromo;

import android.media.MediaPlayer;

final class VideoActivityLambda27 implements MediaPlayer.OnErrorListener {
  private final VideoActivity activity;

  private VideoActivityLambda27(VideoActivity activity) {
    this.activity = activity;
  }

  public static MediaPlayer.OnErrorListener lambdaFactory$(VideoActivity activity) {
    return new VideoActivityLambda27(activity);
  }

  @Override public boolean onError(MediaPlayer player, int what, int extra) {
    // The handler's boolean is returned as is: true tells MediaPlayer the error was handled, and
    // false makes it call the completion listener.
    return VideoActivity._lambda$onCreate$22(activity, player, what, extra);
  }
}
