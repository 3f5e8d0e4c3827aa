/*
 * Func1 bound to one VideoActivity: each Boolean item goes with the activity to a static
 * VideoActivity function, and that function's result is returned.
 */
package com.ad.crosspromo;

import rx.functions.Func1;

final class VideoActivityLambda39 implements Func1 {
  private final VideoActivity activity;

  private VideoActivityLambda39(VideoActivity activity) {
    this.activity = activity;
  }

  public static Func1 lambdaFactory$(VideoActivity activity) {
    return new VideoActivityLambda39(activity);
  }

  @Override public Object call(Object value) {
    return VideoActivity._lambda$onCreate$33(activity, (Boolean) value);
  }
}
