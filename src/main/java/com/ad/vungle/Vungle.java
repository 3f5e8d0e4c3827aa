/*
 * Hooks the Vungle SDK into the Wrapper lifecycle. onCreate reads the application id and placement
 * ids from keysJson once per process, then waits for the first ad_enabled or ad_disabled event to
 * start the SDK. vungleInicialization picks which placement handlers to register: a configured
 * rewarded placement always, interstitial and flex ones only when ads are not disabled. On init
 * success the chosen handlers become VunglePub's event listeners. onPause and onResume are passed
 * through to the SDK.
 */
package com.ad.vungle;

import android.os.Bundle;

import com.ad.wrapper.Rx;
import com.ad.wrapper.Wrapper;
import com.mirorix.utils.Logger;
import com.mirorix.analytics.utils.Strings;
import com.vungle.publisher.VungleAdEventListener;
import com.vungle.publisher.VungleInitListener;
import com.vungle.publisher.VunglePub;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class Vungle extends Wrapper {

    protected static final String SDK = "Vungle";
    protected static final String TAG = "SSDLOG-Vungle";

    /**
     * SDK singleton, passed on to every placement handler created here.
     */
    private static final VunglePub vunglePub = VunglePub.getInstance();
    /**
     * Static, so a second onCreate skips setup; it is set only when an application id was found.
     */
    private static boolean initialized;

    /**
     * Filled from keysJson in onCreate; an empty string means not configured.
     */
    static String vungleApplicationId = "";
    static String vungleInterstitialPlacementID = "";
    static String vungleRewardedPlacementID = "";
    static String vungleFlexPlacementID = "";

    static String VUNGLE_APPLICATION_ID = "VungleApplicationID";
    static String VUNGLE_INTERSTITIAL_PLACEMENT_ID = "VungleInterstitialPlacementID";
    static String VUNGLE_REWARDED_PLACEMENT_ID = "VungleRewardedPlacementID";
    static String VUNGLE_FLEX_PLACEMENT_ID = "VungleFlexViewPlacementID";


    @Override
    public void onCreate(Bundle savedInstanceState) {

        if (!initialized) {
            // Observed on the main thread so that SDK init runs on the UI thread.
            Observable<Map<String, Object>> initEnableAd = Rx.subscribe("ad_enabled")
                    .observeOn(AndroidSchedulers.mainThread());

            Observable<Map<String, Object>> initDisableAd = Rx.subscribe("ad_disabled")
                    .observeOn(AndroidSchedulers.mainThread());

            // optString gives "" for missing keys, so an absent placement stays empty and is
            // skipped during init.
            vungleApplicationId = keysJson.optString(VUNGLE_APPLICATION_ID);
            vungleInterstitialPlacementID = keysJson.optString(VUNGLE_INTERSTITIAL_PLACEMENT_ID);
            vungleRewardedPlacementID = keysJson.optString(VUNGLE_REWARDED_PLACEMENT_ID);
            vungleFlexPlacementID = keysJson.optString(VUNGLE_FLEX_PLACEMENT_ID);

            if (!Strings.isStringEmptyOrNull(vungleApplicationId)) {
                // Initialize once, depending on whichever ad state event arrives first
                initEnableAd
                        .take(1)
                        .takeUntil(initDisableAd)
                        .subscribe(x -> vungleInicialization(false));

                // Example: ad_disabled arrives first, so vungleInicialization(true) runs and the
                // enable subscription above is ended by its takeUntil; a later ad_enabled does
                // nothing.
                initDisableAd
                        .take(1)
                        .takeUntil(initEnableAd)
                        .subscribe(x -> vungleInicialization(true));
                // Set only on this branch, so a missing or empty id lets a later onCreate try
                // again.
                initialized = true;
            } else if (keysJson.has("VungleApplicationID")) {
                // has() tells a key that is present but empty apart from one that is absent.
                Logger.e(TAG, "VungleApplicationID is empty");
            } else {
                Logger.e(TAG, "VungleApplicationID not found");
            }
        }
    }

    private void vungleInicialization(boolean disableAd) {
        final List<String> placementList = new ArrayList<>();
        final List<VungleAdEventListener> vungleListenerList = new ArrayList<>();

        if (!Strings.isStringEmptyOrNull(vungleInterstitialPlacementID) && !disableAd) {
            placementList.add(vungleInterstitialPlacementID);
            vungleListenerList.add(Video.getInstance(vunglePub, vungleInterstitialPlacementID));
        }

        // No disableAd check: rewarded video is registered even when ads are disabled.
        if (!Strings.isStringEmptyOrNull(vungleRewardedPlacementID)) {
            placementList.add(vungleRewardedPlacementID);
            vungleListenerList.add(RewardedVideo.getInstance(vunglePub, vungleRewardedPlacementID));
        }

        if (!Strings.isStringEmptyOrNull(vungleFlexPlacementID) && !disableAd) {
            placementList.add(vungleFlexPlacementID);
            vungleListenerList.add(Flex.getInstance(vunglePub, vungleFlexPlacementID));
        }

        // Only non-empty placements are passed. Example: all three ids set and disableAd true
        // gives just the rewarded placement.
        vunglePub.init(activity, vungleApplicationId, placementList.toArray(new String[placementList.size()]), new VungleInitListener() {

            @Override
            public void onSuccess() {
                // Listeners added earlier are cleared first, so each handler is attached only once
                // per successful init.
                vunglePub.clearEventListeners();
                Logger.d(TAG, "Vungle init success");
                for (VungleAdEventListener tempListener : vungleListenerList) {
                    Logger.d(TAG, "Add " + tempListener.getClass());
                    vunglePub.addEventListeners(tempListener);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Only logged: no retry and no event, and no handlers are attached, so they get no
                // SDK callbacks.
                Logger.e(TAG, "Vungle init failed.\n" + throwable.getMessage());
            }
        });
    }

    @Override
    public void onPause() {
        vunglePub.onPause();
    }

    @Override
    public void onResume() {
        vunglePub.onResume();
    }

    /**
     * Nothing is released here; the handlers and their subscriptions outlive the activity.
     */
    @Override
    public void onDestroy() {
    }
}
