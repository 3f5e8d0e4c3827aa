/*
 * Callable bound to a VideoActivity whose call() returns the result of a static VideoActivity
 * function, so that work can run later.
 */
package com.ad.crosspromo;

import java.util.concurrent.Callable;

final class VideoActivityLambda37 implements Callable {
  private final VideoActivity activity;

  private VideoActivityLambda37(VideoActivity activity) {
    this.activity = activity;
  }

  public static Callable lambdaFactory$(VideoActivity activity) {
    return new VideoActivityLambda37(activity);
  }

  /**
   * Any exception from the handler propagates to whoever invokes call().
   */
  @Override public Object call() throws Exception {
    return VideoActivity._lambda$onCreate$31(activity);
  }
}
