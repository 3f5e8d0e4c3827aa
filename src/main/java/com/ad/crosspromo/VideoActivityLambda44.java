/*
 * Func1 that holds a string captured at construction and passes it, with each GroupedObservable
 * item, to a static VideoActivity function.
 */
package com.ad.crosspromo;

import rx.functions.Func1;
import rx.observables.GroupedObservable;

final class VideoActivityLambda44 implements Func1 {
  private final String text;

  private VideoActivityLambda44(String text) {
    this.text = text;
  }

  public static Func1 lambdaFactory$(String text) {
    return new VideoActivityLambda44(text);
  }

  @Override public Object call(Object value) {
    return VideoActivity._lambda$check$38(text, (GroupedObservable) value);
  }
}
