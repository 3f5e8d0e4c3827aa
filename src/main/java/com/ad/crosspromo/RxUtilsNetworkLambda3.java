/*
 * An error handler that prints the stack trace of each Throwable it receives. The factory returns
 * one shared instance.
 */
package com.ad.crosspromo;

import rx.functions.Action1;

final class RxUtilsNetworkLambda3 implements Action1 {
   private static final RxUtilsNetworkLambda3 instance = new RxUtilsNetworkLambda3();

   private RxUtilsNetworkLambda3() {
   }

   public static Action1 lambdaFactory$() {
      return instance;
   }

   /**
    * The argument must be a Throwable, or the cast throws ClassCastException.
    */
   public void call(Object throwable) {
      ((Throwable)throwable).printStackTrace();
   }
}
