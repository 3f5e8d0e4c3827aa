/*
 * Loads promo entries from a JSON asset the first time an activity is created, keeps only entries
 * whose video exists, and announces "hard_promo_available" when at least one remains. A static
 * pipeline reacts to "show_hard_interstitial" by launching PlayerActivity from the most recently
 * resumed activity. Each instance picks a random promo on create and again when the player
 * returns, and pushes it into a behavior subject that randomPromoObservable replays. The list
 * observable is cached, so the asset is parsed once and later pickers reuse the result.
 */
package com.ad.hardpromo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import com.ad.wrapper.Rx;
import com.ad.wrapper.Wrapper;
import com.mirorix.utils.Logger;

import java.util.List;

import org.json.JSONObject;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

public final class HardPromo extends Wrapper {

    static {
        // withLatestFrom emits only after the other source has emitted once, so a show request
        // that comes before any promo is available, or before any activity has resumed, is
        // dropped; after "ad_disabled" fires, no further requests are handled.
        Rx.subscribeVoid("show_hard_interstitial")
                .takeUntil(Rx.subscribeVoid("ad_disabled"))
                .withLatestFrom(Rx.subscribeVoid("hard_promo_available"), (Object tick, Object ignore) -> null)
                .withLatestFrom(Rx.subscribeToLifecycle("activity_on_resume"), (Object o, Activity activity) -> Pair.create(activity, new Intent(activity, PlayerActivity.class)))
                .subscribe(
                        objects -> objects.first.startActivityForResult(objects.second, RxBridge.PLAYER_ACTIVITY_REQUEST_CODE),
                        Throwable::printStackTrace);
    }

    class RxBridge {

        /**
         * onActivityResult matches this code to know the player has closed and a new promo should
         * be picked.
         */
        static final int PLAYER_ACTIVITY_REQUEST_CODE = 228;

        /**
         * Each call subscribes to the cached list and keeps one random index below its size; with
         * no valid promos the list never emits and the subject keeps its previous value.
         */
        void selectRandomPromo() {
            promoListObservable
                    .concatMap(promos -> RxUtils.randomIntObservable(promos.size()).take(1).map(promos::get))
                    .subscribe(promoSubject::onNext);
        }

    }

    private static final String TAG = "SSDLOG-HardPromo";

    public static final String PROMO_VIDEO_JSON = "promo_video.json";

    /**
     * Seeded with null, so subscribers see null until the first pick arrives.
     */
    private static BehaviorSubject<Promo> promoSubject = BehaviorSubject.create((Promo) null);

    public static Observable<Promo> randomPromoObservable = promoSubject.asObservable();

    private static Observable<List<Promo>> promoListObservable = Rx.subscribeToLifecycle("activity_on_create").take(1).concatMap(
            activity -> RxUtils.Assets.getFileContent(activity, PROMO_VIDEO_JSON)
                    //get promo objects list
                    .concatMap(content -> Observable.fromCallable(() -> new JSONObject(content).optJSONArray("promo")))
                    // convert jsonarray to observable of promo objects
                    .concatMap(promoArray -> Observable.range(0, promoArray.length()).map(promoArray::optJSONObject))
                    // keep only promos whose video exists
                    .concatMap(promoObject -> RxUtils.MediaPlayer.videoExist(activity, promoObject.optString("video"))
                            .filter(v -> v)
                            .doOnNext(v -> Logger.v(TAG, "video: " + promoObject.optString("video")))
                            .map(v -> promoObject))
                    // fill data
                    .flatMap(promoObject -> Observable.just(new Promo()).subscribeOn(Schedulers.computation())
                            .doOnNext(p -> p.video = promoObject.optString("video"))
                            .doOnNext(p -> p.interstitial = promoObject.optString("interstitial"))
                            .doOnNext(p -> p.market_url = promoObject.optString("market_url")))
                    // aggregate data
                    .toList()
                    // validate result
                    .groupBy(p -> p.size() != 0)
                    .concatMap(groupedObservable -> {
                        // Only a non-empty list passes; an empty list completes without emitting
                        // and logs an error, so availability is never announced.
                        if (groupedObservable.getKey()) {
                            return groupedObservable;
                        }
                        else {
                            return Observable.<List<Promo>>empty().doOnCompleted(() -> Logger.e(TAG, "Can't resolve promo"));
                        }
                    })
    ).doOnError(e -> Logger.e(TAG, e)).onErrorResumeNext(Observable.empty())
            .doOnNext(promos -> Rx.publish("hard_promo_available", TAG))
            .cache();

    private RxBridge rxBridge = new RxBridge();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        rxBridge.selectRandomPromo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RxBridge.PLAYER_ACTIVITY_REQUEST_CODE) {
            // Reselecting here gives the next interstitial a different random promo.
            rxBridge.selectRandomPromo();
        }
    }

    public static class Promo {
        public String video;
        String interstitial;
        String market_url;
    }

}
