/*
 * Action1 bound to a VideoActivity and an ImageView, which hands each Pair item with both of them
 * to a static VideoActivity handler.
 */
package com.ad.crosspromo;

import android.util.Pair;
import android.widget.ImageView;

import rx.functions.Action1;

final class VideoActivityLambda33 implements Action1 {
  private final VideoActivity activity;

  /**
   * The view is fixed at construction, so every item targets the same ImageView.
   */
  private final ImageView view;

  private VideoActivityLambda33(VideoActivity activity, ImageView view) {
    this.activity = activity;
    this.view = view;
  }

  public static Action1 lambdaFactory$(VideoActivity activity, ImageView view) {
    return new VideoActivityLambda33(activity, view);
  }

  @Override public void call(Object value) {
    VideoActivity._lambda$onCreate$27(activity, view, (Pair) value);
  }
}
