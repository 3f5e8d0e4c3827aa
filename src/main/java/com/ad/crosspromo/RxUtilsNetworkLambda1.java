/*
 * Defers a call to RxUtils.Network.downloadToFile with the URL string and target File captured
 * when the factory creates this object. The download starts only when call() is invoked.
 */
package com.ad.crosspromo;

import java.io.File;
import java.util.concurrent.Callable;

final class RxUtilsNetworkLambda1 implements Callable {
   private final String url;

   private final File file;

   private RxUtilsNetworkLambda1(String url, File file) {
      this.url = url;
      this.file = file;
   }

   public static Callable lambdaFactory$(String url, File file) {
      return new RxUtilsNetworkLambda1(url, file);
   }

   /**
    * Any exception from the download propagates to whoever runs this Callable.
    */
   public Object call() throws Exception {
      return RxUtils.Network.downloadToFile(this.url, this.file);
   }
}
