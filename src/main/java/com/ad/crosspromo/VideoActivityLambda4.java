/*
 * Shared stateless Func1 that casts each item to JSONArray and returns what a static VideoActivity
 * function produces from it.
 */
package com.ad.crosspromo;

import org.json.JSONArray;

import rx.functions.Func1;

final class VideoActivityLambda4 implements Func1 {
  private static final VideoActivityLambda4 instance = new VideoActivityLambda4();

  private VideoActivityLambda4() {
    
  }

  public static Func1 lambdaFactory$() {
    return instance;
  }

  @Override public Object call(Object value) {
    return VideoActivity._lambda$onCreate$3((JSONArray) value);
  }
}
