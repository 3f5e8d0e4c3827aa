/*
 * Shared stateless Func1 that maps each Boolean item through a static VideoActivity function.
 */
package com.ad.crosspromo;

import rx.functions.Func1;

final class VideoActivityLambda38 implements Func1 {
  private static final VideoActivityLambda38 instance = new VideoActivityLambda38();

  private VideoActivityLambda38() {
    
  }

  public static Func1 lambdaFactory$() {
    return instance;
  }

  @Override public Object call(Object value) {
    // A null item passes the cast and arrives as null.
    return VideoActivity._lambda$onCreate$32((Boolean) value);
  }
}
