/*
 * Runs the flex ad cycle over named Rx event streams. The constructor listens for flex_* events
 * and logs them. It publishes flex_ready true on load and false once an ad is shown, and turns
 * show_flex and close_flex requests into show_flex_network and close_flex_network on
 * Wrapper.events. A close, or a failure followed by 15-second ticks until the next load, sends
 * load_flex_network with the current activity. The event streams are cut off by takeUntil once
 * ad_disabled is published. getInstance wires all this once, and start sends the first load
 * request.
 */
package com.ad.wrapper;

import android.app.Activity;

import com.mirorix.utils.Logger;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;

import static rx.Observable.merge;
import static rx.android.schedulers.AndroidSchedulers.mainThread;

public class FlexAd {
    private static volatile FlexAd instance;
    private static AdInstance adInstance;
    private static Activity activity;

    /**
     * take(1) ends this after the first ad_disabled event, and share lets the takeUntil calls
     * below reuse one upstream subscription while any of them is active.
     */
    private static Observable<Void> adDisabled = Rx.subscribeVoid("ad_disabled").take(1).share();
    private final static String BANNER_TYPE = "2";
    private static final String TAG = "SSDLOG-Wrapper-flex";

    /**
     * The arguments only matter on the first call, which builds and caches the instance; later
     * calls return that instance and ignore them.
     */
    public static synchronized FlexAd getInstance(AdInstance adInst, Activity ctx) {
        if (instance == null) {
            synchronized (FlexAd.class) {
                try {
                    instance = new FlexAd(adInst, ctx);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return instance;
    }

    private Observable<Map<String, Object>> flexClose, flexLoaded, flexFailed, flexShown;

    private FlexAd(AdInstance adInst, Activity ctx) {
        adInstance = adInst;
        activity = ctx;
        flexClose = Rx.subscribe("flex_close").takeUntil(adDisabled);
        flexLoaded = Rx.subscribe("flex_loaded").takeUntil(adDisabled);
        flexFailed = Rx.subscribe("flex_failed").takeUntil(adDisabled);
        flexShown = Rx.subscribe("flex_shown").takeUntil(adDisabled);
        merge(flexShown, flexClose, flexFailed, flexLoaded).subscribe(FlexAd::logFlexEvent);
        flexShown.subscribe(x -> {
            Rx.publish(Wrapper.events, "flex_ready", TAG, "value", false);
        });
        flexLoaded.takeUntil(adDisabled).subscribe(FlexAd::publishFlexReady);
        Rx.subscribe("show_flex").takeUntil(adDisabled).observeOn(mainThread()).subscribe(x -> {
            Rx.publish(Wrapper.events, "show_flex_network", TAG);
        });
        Rx.subscribe("close_flex").takeUntil(adDisabled).subscribe(FlexAd::publishCloseFlexNetwork);
        // Reload on close, and every 15 seconds after a failure until a flex ad loads
        merge(flexClose, flexFailed.switchMap(v -> Observable.interval(15, TimeUnit.SECONDS).takeUntil(flexLoaded))).observeOn(mainThread()).subscribe(x -> {
            // Reads currentActivity from the constructor's AdInstance when each reload fires, not
            // when the subscription is made.
            Rx.publish(Wrapper.events, "load_flex_network", TAG, "value", adInst.currentActivity);
        });
    }

    static void logFlexEvent(Map x) {
        Logger.d(TAG, x + "");
    }

    static void publishFlexReady(Map x) {
        Rx.publish(Wrapper.events, "flex_ready", TAG, "value", true);
    }

    static void publishCloseFlexNetwork(Map x) {
        Rx.publish(Wrapper.events, "close_flex_network", TAG);
    }

    public void start() {
        Rx.publish(Wrapper.events, "load_flex_network", TAG, "value", adInstance.currentActivity);
    }
}
