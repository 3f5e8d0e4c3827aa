/*
 * Manages interstitial ads through named Rx events. The constructor logs the interstitial_*
 * events. Unless auto interstitials are disabled, it raises show_interstitial on scene changes,
 * pauses and app inactivity. It also updates the shared cooldown from set_interstitial_block_time.
 * A close, or a failure followed by 15-second ticks until the next load, sends
 * load_interstitial_network with the current activity on the main thread. The event streams are
 * cut off by takeUntil(adDisabled). start sends the first load, and show asks the network layer to
 * display an ad directly.
 */
package com.ad.wrapper;

import com.mirorix.utils.Logger;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;

import static rx.Observable.merge;
import static rx.android.schedulers.AndroidSchedulers.mainThread;

public class Interstitial {

    private static final String TAG = "SSDLOG-Wrapper-interstitial";
    private static Interstitial instance;
    private AdInstance adInstance;
    /**
     * Cooldown in milliseconds, 60 000 by default; volatile, so a value written from the Rx
     * callback below is visible to other threads.
     */
    public static volatile long INTERSTITIAL_COOLDOWN = (60 * 1000);

    private static Observable<Void> adDisabled = Rx.subscribeVoid("ad_disabled").take(1).share();
    private Observable<Map<String, Object>> interstitialLoaded, interstitialShown, interstitialRequested, interstitialClosed, interstitialFailed;

    public static synchronized Interstitial getInstance(AdInstance adInst) {
        if (instance == null) {
            synchronized (Interstitial.class) {
                try {
                    instance = new Interstitial(adInst);
                } catch (Exception e) {
                    throw new RuntimeException(e.getMessage());
                }
            }
        }
        return instance;
    }

    private Interstitial(AdInstance adInst) {
        adInstance = adInst;

        interstitialLoaded = Rx.subscribe("interstitial_loaded").takeUntil(adDisabled);
        interstitialShown = Rx.subscribe("interstitial_shown").takeUntil(adDisabled);
        interstitialRequested = Rx.subscribe("interstitial_requested").takeUntil(adDisabled);
        interstitialClosed = Rx.subscribe("interstitial_closed").takeUntil(adDisabled);
        interstitialFailed = Rx.subscribe("interstitial_failed").takeUntil(adDisabled);

        // The auto-show hooks are only wired when the AdInstance does not disable auto
        // interstitials; on_resume_scene is only logged.
        if (!adInst.isDisableAutoInterstitial()) {
            merge(Rx.subscribe("on_new_scene"), Rx.subscribe("on_pause_scene"), Rx.subscribe("on_application_inactive"))
            .takeUntil(adDisabled).subscribe(Interstitial::showInterstitial);
            Rx.subscribe("on_resume_scene")
                    .takeUntil(adDisabled).subscribe(Interstitial::logResumeScene);
        }
        // The value is expected as an Integer number of seconds: 45 becomes 45 000 ms, while 0 or
        // a negative number is logged and otherwise ignored.
        Rx.subscribe("set_interstitial_block_time").takeUntil(adDisabled).map(x -> x.get("value")).cast(Integer.class).subscribe(x -> {
            Logger.d(TAG, "set_interstitial_block_time. value = " + x);
            if (x > 0) INTERSTITIAL_COOLDOWN = x * 1000;
        });

        merge(interstitialLoaded, interstitialClosed, interstitialFailed, interstitialShown).subscribe(x -> {
                    Logger.d(TAG, x +"");
                });
        // Reload on close, and every 15 seconds after a failure until an interstitial loads
        merge(interstitialClosed, interstitialFailed.switchMap(v -> Observable.interval(15, TimeUnit.SECONDS).takeUntil(interstitialLoaded))).observeOn(mainThread()).subscribe(x -> {
            Rx.publish(Wrapper.events, "load_interstitial_network", TAG, "value", adInstance.currentActivity);
        });
    }

    static void showInterstitial(Map x) {
        Rx.publish(Wrapper.events, "show_interstitial", TAG);
    }

    static void logResumeScene(Map x) {
        Logger.d(TAG, "on_resume_scene");
    }

    public void start() {

        Rx.publish(Wrapper.events, "load_interstitial_network", TAG, "value", adInstance.currentActivity);
    }

    /**
     * Static, so it works without an instance; it publishes show_interstitial_network straight
     * away, unlike the auto path, which raises show_interstitial.
     */
    public static void show() {

        Rx.publish(Wrapper.events, "show_interstitial_network", TAG);
    }
}
