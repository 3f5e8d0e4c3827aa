/*
 * Shared stateless Func1 that maps each JSONObject item through a static VideoActivity function;
 * any item that is not a JSONObject fails the cast.
 */
package com.ad.crosspromo;

import org.json.JSONObject;

import rx.functions.Func1;

final class VideoActivityLambda3 implements Func1 {
  private static final VideoActivityLambda3 instance = new VideoActivityLambda3();

  private VideoActivityLambda3() {
    
  }

  public static Func1 lambdaFactory$() {
    return instance;
  }

  @Override public Object call(Object value) {
    return VideoActivity._lambda$onCreate$2((JSONObject) value);
  }
}
