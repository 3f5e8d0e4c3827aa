/*
 * Shared stateless Func1 that casts each item to JSONObject and returns what a static
 * VideoActivity function produces from it.
 */
package com.ad.crosspromo;

import org.json.JSONObject;

import rx.functions.Func1;

final class VideoActivityLambda5 implements Func1 {
  private static final VideoActivityLambda5 instance = new VideoActivityLambda5();

  private VideoActivityLambda5() {
    
  }

  public static Func1 lambdaFactory$() {
    return instance;
  }

  @Override public Object call(Object value) {
    return VideoActivity._lambda$onCreate$4((JSONObject) value);
  }
}
