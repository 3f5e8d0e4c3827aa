/*
 * Defers RxUtils.Network.Utils.stringToUrl on a string captured at creation, so the conversion and
 * any exception it throws happen only when call() runs.
 */
package com.ad.crosspromo;

import java.util.concurrent.Callable;

final class RxUtilsNetworkUtilsLambda1 implements Callable {
   private final String value;

   private RxUtilsNetworkUtilsLambda1(String value) {
      this.value = value;
   }

   public static Callable lambdaFactory$(String value) {
      return new RxUtilsNetworkUtilsLambda1(value);
   }

   public Object call() throws Exception {
      return RxUtils.Network.Utils.stringToUrl(this.value);
   }
}
