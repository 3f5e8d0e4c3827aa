/*
 * Parses each incoming String into an android Uri with Uri.parse. The factory hands out one shared
 * instance, since this object holds no state.
 */
package com.ad.crosspromo;

import android.net.Uri;

import rx.functions.Func1;

final class RxUtilsMediaPlayerLambda8 implements Func1 {
   private static final RxUtilsMediaPlayerLambda8 instance = new RxUtilsMediaPlayerLambda8();

   private RxUtilsMediaPlayerLambda8() {
   }

   public static Func1 lambdaFactory$() {
      return instance;
   }

   /**
    * Non-String input fails the cast with ClassCastException.
    */
   public Object call(Object uriString) {
      return Uri.parse((String)uriString);
   }
}
