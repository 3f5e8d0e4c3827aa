/*
 * Shared stateless Func1 that casts each item to JSONObject and returns the result of a static
 * VideoActivity function.
 */
package com.ad.crosspromo;

import org.json.JSONObject;

import rx.functions.Func1;

final class VideoActivityLambda31 implements Func1 {
  private static final VideoActivityLambda31 instance = new VideoActivityLambda31();

  private VideoActivityLambda31() {
    
  }

  public static Func1 lambdaFactory$() {
    return instance;
  }

  @Override public Object call(Object value) {
    return VideoActivity._lambda$onCreate$25((JSONObject) value);
  }
}
