/*
 * Loads a bundled JSON array of promo entries on the io scheduler and turns each object element
 * into a Promo carrying three strings.
 */
package com.ad.hardpromo;

import android.app.Activity;

import com.mirorix.utils.AssetsUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;
import rx.schedulers.Schedulers;

class HardPromoJson {

    /**
     * A failure to read the asset or parse the array ends the stream with onError; elements that
     * are not objects map to null and are filtered out.
     */
    static Observable<Promo> getPromo(Activity activity) {
        return Observable
                .fromCallable(() -> AssetsUtils.getAllFileData(activity, "hard_promo_video.json"))
                .subscribeOn(Schedulers.io())
                .flatMap(json -> Observable.fromCallable(() -> new JSONArray(json)))
                .flatMap(ja -> Observable.range(0, ja.length()).map(ja::optJSONObject))
                .filter(jo -> jo != null)
                .flatMap(jo -> Observable.just(new Promo())
                        .doOnNext(p -> p.video = jo.optString("video"))
                        .doOnNext(p -> p.interstitial = jo.optString("interstitial"))
                        .doOnNext(p -> p.market_url = jo.optString("market_url")));
    }


    /**
     * Fields start unset and are filled in after construction.
     */
    static class Promo {
        String video;
        String interstitial;
        String market_url;
    }

}
