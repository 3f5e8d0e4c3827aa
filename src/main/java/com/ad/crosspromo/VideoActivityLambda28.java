/*
 * Shared stateless Func1 that casts each item to JSONObject and maps it through a static
 * VideoActivity function.
 */
package com.ad.crosspromo;

import org.json.JSONObject;

import rx.functions.Func1;

final class VideoActivityLambda28 implements Func1 {
  /**
   * One instance serves every caller because nothing is captured.
   */
  private static final VideoActivityLambda28 instance = new VideoActivityLambda28();

  private VideoActivityLambda28() {
    
  }

  public static Func1 lambdaFactory$() {
    return instance;
  }

  @Override public Object call(Object value) {
    return VideoActivity._lambda$onCreate$23((JSONObject) value);
  }
}
