/*
 * Bridges RxJava's Action1 to VideoActivity: it holds one activity and passes it, with each item,
 * to a static VideoActivity handler.
 */
package com.ad.crosspromo;

import rx.functions.Action1;

final class VideoActivityLambda24 implements Action1 {
  private final VideoActivity activity;

  private VideoActivityLambda24(VideoActivity activity) {
    this.activity = activity;
  }

  public static Action1 lambdaFactory$(VideoActivity activity) {
    return new VideoActivityLambda24(activity);
  }

  @Override public void call(Object value) {
    // Only null can be a Void, so the cast passes for every null item.
    VideoActivity._lambda$onCreate$19(activity, (Void) value);
  }
}
