/*
 * Defers RxUtils.Network.executeGet for a URL captured at creation. The request runs only when
 * call() is invoked, and its exceptions propagate to the caller.
 */
package com.ad.crosspromo;

import java.net.URL;
import java.util.concurrent.Callable;

final class RxUtilsNetworkLambda4 implements Callable {
   private final URL url;

   private RxUtilsNetworkLambda4(URL url) {
      this.url = url;
   }

   public static Callable lambdaFactory$(URL url) {
      return new RxUtilsNetworkLambda4(url);
   }

   public Object call() throws Exception {
      return RxUtils.Network.executeGet(this.url);
   }
}
