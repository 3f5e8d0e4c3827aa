/*
 * Shared stateless Action1 that hands each Throwable it receives to a static VideoActivity
 * handler, so it fits an error-callback slot.
 */
package com.ad.crosspromo;

import rx.functions.Action1;

final class VideoActivityLambda41 implements Action1 {
  private static final VideoActivityLambda41 instance = new VideoActivityLambda41();

  private VideoActivityLambda41() {
    
  }

  public static Action1 lambdaFactory$() {
    return instance;
  }

  @Override public void call(Object value) {
    VideoActivity._lambda$onCreate$35((Throwable) value);
  }
}
