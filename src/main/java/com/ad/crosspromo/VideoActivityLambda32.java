/*
 * Shared Func2 that joins an Intent and a String into an android.util.Pair in that order, so later
 * steps read them as first and second.
 */
package com.ad.crosspromo;

import android.content.Intent;
import android.util.Pair;

import rx.functions.Func2;

final class VideoActivityLambda32 implements Func2 {
  /**
   * One shared instance serves every caller because nothing is captured.
   */
  private static final VideoActivityLambda32 instance = new VideoActivityLambda32();

  private VideoActivityLambda32() {
    
  }

  public static Func2 lambdaFactory$() {
    return instance;
  }

  @Override public Object call(Object first, Object second) {
    return Pair.create((Intent) first, (String) second);
  }
}
