/*
 * Maps each URL to the value of RxUtils.Network.GET. The factory reuses one instance, which holds
 * no state.
 */
package com.ad.crosspromo;

import java.net.URL;

import rx.functions.Func1;

final class RxUtilsNetworkLambda5 implements Func1 {
   private static final RxUtilsNetworkLambda5 instance = new RxUtilsNetworkLambda5();

   private RxUtilsNetworkLambda5() {
   }

   public static Func1 lambdaFactory$() {
      return instance;
   }

   /**
    * The input must be a java.net.URL, or the cast throws.
    */
   public Object call(Object url) {
      return RxUtils.Network.GET((URL)url);
   }
}
