/*
 * Adapts a one-argument function that takes a String name and returns
 * RxUtils.MediaPlayer.resolveRawUri for it, using the Activity captured when the factory built
 * this object.
 */
package com.ad.crosspromo;

import android.app.Activity;

import rx.functions.Func1;

final class RxUtilsMediaPlayerLambda7 implements Func1 {
   private final Activity activity;

   private RxUtilsMediaPlayerLambda7(Activity activity) {
      this.activity = activity;
   }

   public static Func1 lambdaFactory$(Activity activity) {
      return new RxUtilsMediaPlayerLambda7(activity);
   }

   /**
    * Casts the input to String, so a non-String element throws ClassCastException.
    */
   public Object call(Object filename) {
      return RxUtils.MediaPlayer.resolveRawUri(this.activity, (String)filename);
   }
}
