/*
 * Func1 bound to one VideoActivity that passes the activity and each JSONObject item to a static
 * VideoActivity function and returns its result.
 */
package com.ad.crosspromo;

import org.json.JSONObject;

import rx.functions.Func1;

final class VideoActivityLambda6 implements Func1 {
  private final VideoActivity activity;

  private VideoActivityLambda6(VideoActivity activity) {
    this.activity = activity;
  }

  /**
   * Each call builds a new instance bound to the given activity.
   */
  public static Func1 lambdaFactory$(VideoActivity activity) {
    return new VideoActivityLambda6(activity);
  }

  @Override public Object call(Object value) {
    return VideoActivity._lambda$onCreate$5(activity, (JSONObject) value);
  }
}
