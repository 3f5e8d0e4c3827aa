/*
 * Shared stateless Func1 that casts each item to String and returns the result of a static
 * VideoActivity function.
 */
package com.ad.crosspromo;

import rx.functions.Func1;

final class VideoActivityLambda42 implements Func1 {
  private static final VideoActivityLambda42 instance = new VideoActivityLambda42();

  private VideoActivityLambda42() {
    
  }

  public static Func1 lambdaFactory$() {
    return instance;
  }

  @Override public Object call(Object value) {
    return VideoActivity._lambda$check$36((String) value);
  }
}
