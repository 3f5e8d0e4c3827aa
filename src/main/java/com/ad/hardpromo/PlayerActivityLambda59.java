/*
 * Adapts a PlayerActivity into an RxJava Action1 that starts each emitted Intent; an item that is
 * not an Intent throws ClassCastException.
 */
package com.ad.hardpromo;

import android.content.Intent;

import rx.functions.Action1;

final class PlayerActivityLambda59 implements Action1 {
  private final PlayerActivity activity;

  private PlayerActivityLambda59(PlayerActivity activity) {
    this.activity = activity;
  }

  public static Action1 lambdaFactory$(PlayerActivity activity) {
    return new PlayerActivityLambda59(activity);
  }

  @Override public void call(Object p1) {
    activity.startActivity((Intent) p1);
  }
}
