/*
 * Shared stateless Func1 that casts each item to JSONObject and maps it through a static
 * VideoActivity function.
 */
package com.ad.crosspromo;

import org.json.JSONObject;

import rx.functions.Func1;

final class VideoActivityLambda8 implements Func1 {
  private static final VideoActivityLambda8 instance = new VideoActivityLambda8();

  private VideoActivityLambda8() {
    
  }

  public static Func1 lambdaFactory$() {
    return instance;
  }

  @Override public Object call(Object value) {
    return VideoActivity._lambda$onCreate$6((JSONObject) value);
  }
}
