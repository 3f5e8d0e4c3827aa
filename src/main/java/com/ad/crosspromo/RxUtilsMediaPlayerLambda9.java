/*
 * Maps a String to the result of RxUtils.MediaPlayer.videoExists. The factory always returns the
 * same shared instance, which holds no state.
 */
package com.ad.crosspromo;

import rx.functions.Func1;

final class RxUtilsMediaPlayerLambda9 implements Func1 {
   private static final RxUtilsMediaPlayerLambda9 instance = new RxUtilsMediaPlayerLambda9();

   private RxUtilsMediaPlayerLambda9() {
   }

   public static Func1 lambdaFactory$() {
      return instance;
   }

   public Object call(Object uriString) {
      return RxUtils.MediaPlayer.videoExists((String)uriString);
   }
}
