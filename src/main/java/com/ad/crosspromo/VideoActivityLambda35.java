/*
 * Click listener bound to one VideoActivity; each click forwards the activity and the clicked View
 * to a static VideoActivity handler.
 */
package com.ad.crosspromo;

import android.view.View;

final class VideoActivityLambda35 implements View.OnClickListener {
  private final VideoActivity activity;

  private VideoActivityLambda35(VideoActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener lambdaFactory$(VideoActivity activity) {
    return new VideoActivityLambda35(activity);
  }

  @Override public void onClick(View view) {
    VideoActivity._lambda$onCreate$29(activity, view);
  }
}
