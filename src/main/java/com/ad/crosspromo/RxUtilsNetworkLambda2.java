/*
 * A no-argument action that runs RxUtils.Network.afterGet. The factory returns one shared
 * instance, because the action captures nothing.
 */
package com.ad.crosspromo;

import rx.functions.Action0;

final class RxUtilsNetworkLambda2 implements Action0 {
   private static final RxUtilsNetworkLambda2 instance = new RxUtilsNetworkLambda2();

   private RxUtilsNetworkLambda2() {
   }

   public static Action0 lambdaFactory$() {
      return instance;
   }

   public void call() {
      RxUtils.Network.afterGet();
   }
}
