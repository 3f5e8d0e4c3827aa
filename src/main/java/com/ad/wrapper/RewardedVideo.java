/*
 * Handles rewarded video ads over named Rx events. Its event streams are static fields created
 * when the class loads, and unlike the flex and interstitial streams they have no ad_disabled
 * cut-off. The constructor turns show_rewarded into show_rewarded_network on the main thread and
 * logs every rewarded_* event. It publishes rewarded_ready true on load and false once shown. It
 * sends load_rewarded_network after a close or, following a failure, every 15 seconds until a load
 * arrives. start issues the first load request.
 */
package com.ad.wrapper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.mirorix.utils.Logger;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;

import static rx.Observable.merge;
import static rx.android.schedulers.AndroidSchedulers.mainThread;

public class RewardedVideo {
    private static volatile RewardedVideo instance;
    private static AdInstance adInstance;

    private final static String BANNER_TYPE = "2";
    private static final String TAG = "SSDLOG-Wrapper-rv";
    private static Observable<Map<String, Object>> rewardedLoaded = Rx.subscribe("rewarded_loaded");

    private static Observable<Void> rewardedRequested = Rx.subscribeVoid("rewarded_requested");
    private static Observable<Map<String, Object>> rewardedClosed = Rx.subscribe("rewarded_closed");
    private static Observable<Map<String, Object>> rewardedShown = Rx.subscribe("rewarded_shown");
    private static Observable<Map<String, Object>> rewardedFailed = Rx.subscribe("rewarded_failed");
    private static Observable<Map<String, Object>> rewardedRewarded = Rx.subscribe("rewarded_rewarded");
    static final Handler  handler= new Handler(Looper.getMainLooper());

    /**
     * Builds the instance once from the first arguments; ctx is accepted but the constructor does
     * not store it.
     */
    public static synchronized RewardedVideo getInstance(AdInstance adInst, Activity ctx) {
        if (instance == null) {
            synchronized (RewardedVideo.class) {
                try {
                    instance = new RewardedVideo(adInst, ctx);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return instance;
    }

    public RewardedVideo(AdInstance adInst, Activity ctx) {
        adInstance = adInst;
        Logger.d(TAG, "Rewarded  initialization");

        Rx.subscribe("show_rewarded").observeOn(mainThread()).subscribe(RewardedVideo::showRewarded);
        merge(rewardedShown, rewardedClosed, rewardedFailed, rewardedRewarded, rewardedLoaded).subscribe(x -> {
            Logger.d(TAG, x + "");
        });
        rewardedShown.subscribe(x -> {
            // Published through the Rx.publish overload that takes no Wrapper.events target,
            // unlike the loaded case below.
            Rx.publish("rewarded_ready", TAG, "value", false);
        });
        rewardedLoaded.subscribe(x -> {
            Rx.publish(Wrapper.events, "rewarded_ready", TAG, "value", true);
        });
        // Reload on close, and every 15 seconds after a failure until a rewarded video loads
        merge(rewardedClosed, rewardedFailed.switchMap(v -> Observable.interval(15, TimeUnit.SECONDS).takeUntil(rewardedLoaded))).observeOn(mainThread()).subscribe(x -> {
            // Uses adInst from the constructor and reads currentActivity at the moment each reload
            // fires.
            Rx.publish(Wrapper.events, "load_rewarded_network", TAG, "value", adInst.currentActivity);
        });
    }

    static void showRewarded(Map x) {

        Rx.publish(Wrapper.events, "show_rewarded_network", TAG);
    }

    public void start() {

        Rx.publish(Wrapper.events, "load_rewarded_network", TAG, "value", adInstance.currentActivity);
    }


}
