/*
 * Shared Func2 that combines two String items into an android.util.Pair, first argument first, so
 * later steps can read them together.
 */
package com.ad.crosspromo;

import android.util.Pair;

import rx.functions.Func2;

final class VideoActivityLambda9 implements Func2 {
  private static final VideoActivityLambda9 instance = new VideoActivityLambda9();

  private VideoActivityLambda9() {
    
  }

  public static Func2 lambdaFactory$() {
    return instance;
  }

  @Override public Object call(Object first, Object second) {
    return Pair.create((String) first, (String) second);
  }
}
