/*
 * Defers RxUtils.Network.executePost with a URL and data string captured at creation. Nothing is
 * sent until call() runs, and exceptions from it propagate to the caller.
 */
package com.ad.crosspromo;

import java.net.URL;
import java.util.concurrent.Callable;

final class RxUtilsNetworkLambda6 implements Callable {
   private final URL url;

   private final String data;

   private RxUtilsNetworkLambda6(URL url, String data) {
      this.url = url;
      this.data = data;
   }

   public static Callable lambdaFactory$(URL url, String data) {
      return new RxUtilsNetworkLambda6(url, data);
   }

   public Object call() throws Exception {
      return RxUtils.Network.executePost(this.url, this.data);
   }
}
