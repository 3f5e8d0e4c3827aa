/*
 * Maps each incoming URL to RxUtils.Network.executePostWith, passing the captured data string
 * first and the URL second.
 */
package com.ad.crosspromo;

import java.net.URL;

import rx.functions.Func1;

final class RxUtilsNetworkLambda7 implements Func1 {
   private final String data;

   private RxUtilsNetworkLambda7(String data) {
      this.data = data;
   }

   public static Func1 lambdaFactory$(String data) {
      return new RxUtilsNetworkLambda7(data);
   }

   /**
    * Every element is posted with the same captured data.
    */
   public Object call(Object url) {
      return RxUtils.Network.executePostWith(this.data, (URL)url);
   }
}
