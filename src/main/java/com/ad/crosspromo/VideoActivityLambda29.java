/*
 * Shared stateless Func1 that turns each String item into an android.net.Uri with Uri.parse.
 */
package com.ad.crosspromo;

import android.net.Uri;

import rx.functions.Func1;

final class VideoActivityLambda29 implements Func1 {
  private static final VideoActivityLambda29 instance = new VideoActivityLambda29();

  private VideoActivityLambda29() {

  }

  public static Func1 lambdaFactory$() {
    return instance;
  }

  @Override public Object call(Object value) {
    // A null item makes Uri.parse throw a NullPointerException.
    return Uri.parse((String) value);
  }
}
