/*
 * Click listener bound to a VideoActivity and to an ImageButton captured at construction.
 */
package com.ad.crosspromo;

import android.view.View;
import android.widget.ImageButton;

final class VideoActivityLambda36 implements View.OnClickListener {
  private final VideoActivity activity;

  private final ImageButton button;

  private VideoActivityLambda36(VideoActivity activity, ImageButton button) {
    this.activity = activity;
    this.button = button;
  }

  public static View.OnClickListener lambdaFactory$(VideoActivity activity, ImageButton button) {
    return new VideoActivityLambda36(activity, button);
  }

  @Override public void onClick(View view) {
    // The captured button and the clicked view are both passed, so the handler gets each of them
    // even when they are different views.
    VideoActivity._lambda$onCreate$30(activity, button, view);
  }
}
