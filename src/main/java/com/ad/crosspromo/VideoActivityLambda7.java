/*
 * Func1 bound to one VideoActivity that casts each item to String and returns the activity's own
 * check result for it rather than a static helper's.
 */
package com.ad.crosspromo;

import rx.functions.Func1;

final class VideoActivityLambda7 implements Func1 {
  private final VideoActivity activity;

  private VideoActivityLambda7(VideoActivity activity) {
    this.activity = activity;
  }

  public static Func1 lambdaFactory$(VideoActivity activity) {
    return new VideoActivityLambda7(activity);
  }

  @Override public Object call(Object value) {
    return activity.check((String) value);
  }
}
