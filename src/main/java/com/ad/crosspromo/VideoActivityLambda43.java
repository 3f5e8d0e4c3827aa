/*
 * Shared stateless Func1 that casts each item to String and maps it through a static VideoActivity
 * function.
 */
package com.ad.crosspromo;

import rx.functions.Func1;

final class VideoActivityLambda43 implements Func1 {
  private static final VideoActivityLambda43 instance = new VideoActivityLambda43();

  private VideoActivityLambda43() {
    
  }

  public static Func1 lambdaFactory$() {
    return instance;
  }

  @Override public Object call(Object value) {
    return VideoActivity._lambda$check$37((String) value);
  }
}
