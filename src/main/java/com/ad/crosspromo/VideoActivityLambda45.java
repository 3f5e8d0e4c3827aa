/*
 * Click listener bound to a VideoActivity and a Pair captured when built; each click passes both,
 * plus the clicked View, to a static VideoActivity handler.
 */
package com.ad.crosspromo;

import android.util.Pair;
import android.view.View;

final class VideoActivityLambda45 implements View.OnClickListener {
  private final VideoActivity activity;

  /**
   * Pair is raw here, so its element types are not checked at this point.
   */
  private final Pair pair;

  private VideoActivityLambda45(VideoActivity activity, Pair pair) {
    this.activity = activity;
    this.pair = pair;
  }

  public static View.OnClickListener lambdaFactory$(VideoActivity activity, Pair pair) {
    return new VideoActivityLambda45(activity, pair);
  }

  @Override public void onClick(View view) {
    VideoActivity._lambda$null$26(activity, pair, view);
  }
}
