/*
 * Shared stateless Func1 that takes each Uri item and returns what the matching static
 * VideoActivity function yields for it.
 */
package com.ad.crosspromo;

import android.net.Uri;

import rx.functions.Func1;

final class VideoActivityLambda30 implements Func1 {
  private static final VideoActivityLambda30 instance = new VideoActivityLambda30();

  private VideoActivityLambda30() {
    
  }

  public static Func1 lambdaFactory$() {
    return instance;
  }

  @Override public Object call(Object value) {
    return VideoActivity._lambda$onCreate$24((Uri) value);
  }
}
