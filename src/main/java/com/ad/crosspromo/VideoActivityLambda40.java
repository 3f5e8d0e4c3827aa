/*
 * Bridges RxJava's Action1 to VideoActivity by passing the captured activity and each item to a
 * static handler.
 */
package com.ad.crosspromo;

import rx.functions.Action1;

final class VideoActivityLambda40 implements Action1 {
  private final VideoActivity activity;

  private VideoActivityLambda40(VideoActivity activity) {
    this.activity = activity;
  }

  public static Action1 lambdaFactory$(VideoActivity activity) {
    return new VideoActivityLambda40(activity);
  }

  @Override public void call(Object value) {
    // Only null can be a Void, so the cast passes for every null item.
    VideoActivity._lambda$onCreate$34(activity, (Void) value);
  }
}
