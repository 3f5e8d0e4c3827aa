/*
 * Connects one Vungle interstitial placement to the app's Rx event bus in both directions. The
 * constructor subscribes to the wrapper's load and show requests until a "disable_ad" event
 * arrives. It answers each request by checking playability on the shared VunglePub and then
 * loading, playing or reporting failure. As the SDK's event listener, the same object checks that
 * each callback is for its own placement and republishes start, end, failure and availability
 * changes as interstitial_* events. One instance per process is kept through getInstance.
 */
package com.ad.vungle;

import android.support.annotation.NonNull;

import com.ad.wrapper.Rx;
import com.ad.wrapper.Wrapper;
import com.mirorix.utils.Logger;
import com.vungle.publisher.AdConfig;
import com.vungle.publisher.VungleAdEventListener;
import com.vungle.publisher.VunglePub;

import rx.Observable;

public class Video implements VungleAdEventListener {

    /**
     * Shared instance, created on the first getInstance call and returned by every later call.
     */
    private static Video instance;

    private static final String TAG = "SSDLOG-Vungle-video";
    /**
     * Placement id that every SDK callback is compared with, so events for other placements on the
     * same VunglePub are ignored here.
     */
    private String interstitionalPlacementId;


    /**
     * Only the first call's arguments are used; later calls return the existing object even if
     * they pass a different placement id. Constructor exceptions are rethrown unchecked.
     */
    protected static synchronized Video getInstance(final VunglePub vunglePub, String interstitionalPlacementId) {
        if (instance == null)
            synchronized (Video.class) {
                try {
                    instance = new Video(vunglePub, interstitionalPlacementId);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        return instance;
    }

    private Video(final VunglePub vunglePub, String interstitionalPlacementId) {
        Logger.d(TAG, "video init with placementId = " + interstitionalPlacementId);
        this.interstitionalPlacementId = interstitionalPlacementId;

        // Shared stop signal: each subscription below ends through takeUntil once a disable_ad
        // event is published.
        Observable<Void> disableAd = Rx.subscribeVoid("disable_ad");
        // Tells the wrapper that the interstitial handler has been set up.
        Rx.publish(Wrapper.events, "interstitial_init", TAG);

        // The same load request is split by isInitialized into two subscriptions; this one reports
        // failure while the SDK is not ready yet.
        Rx.subscribe("load_interstitial_network")
                .takeUntil(disableAd)
                .filter(x -> !vunglePub.isInitialized())
                .subscribe(x -> Rx.publish(Wrapper.events, "interstitial_failed", Vungle.SDK, "value", "vungle not initialized"));

        Rx.subscribe("load_interstitial_network")
                .takeUntil(disableAd)
                .filter(x -> vunglePub.isInitialized())
                .subscribe(x -> {
                    // If an ad is already cached, loaded is reported at once; otherwise the SDK is
                    // asked to fetch one, and the outcome arrives later through
                    // onAdAvailabilityUpdate.
                    if (vunglePub.isAdPlayable(interstitionalPlacementId)) {
                        Logger.d(TAG, "video loaded");
                        Rx.publish(Wrapper.events, "interstitial_loaded", Vungle.SDK);
                    } else {
                        Logger.d(TAG, "try reload video");
                        vunglePub.loadAd(interstitionalPlacementId);
                    }
                });

        Rx.subscribe("show_interstitial_network")
                .takeUntil(disableAd)
                .subscribe(x -> {
                    if (vunglePub.isAdPlayable(interstitionalPlacementId)) {
                        Logger.d(TAG, "show video");
                        // A fresh AdConfig, so no play options are overridden for this call.
                        final AdConfig overrideConfig = new AdConfig();
                        vunglePub.playAd(interstitionalPlacementId, overrideConfig);
                    } else {
                        // No cached ad, so a failure event carrying the placement id is sent
                        // instead of playing.
                        String log = "fail show, video is not isAdPlayable id = " + interstitionalPlacementId;
                        Logger.d(TAG, log);
                        Rx.publish(Wrapper.events, "interstitial_failed", Vungle.SDK, "value", log);
                    }
                });
    }

    @Override
    public void onAdEnd(@NonNull String placementReferenceId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
        if (placementReferenceId.equals(interstitionalPlacementId)) {
            Logger.d(TAG, placementReferenceId + " onAdEnd");
            // Sent on every ending; the view-completed and clicked flags are not passed on.
            Rx.publish(Wrapper.events, "interstitial_closed", Vungle.SDK);
        }
    }

    @Override
    public void onAdStart(@NonNull String placementReferenceId) {
        if (placementReferenceId.equals(interstitionalPlacementId)) {
            Logger.d(TAG, placementReferenceId + " onAdStart");
            Rx.publish(Wrapper.events, "interstitial_shown", Vungle.SDK);
        }
    }

    @Override
    public void onUnableToPlayAd(@NonNull String placementReferenceId, String reason) {
        if (placementReferenceId.equals(interstitionalPlacementId)) {
            Logger.d(TAG, placementReferenceId + " onUnableToPlayAd. " + reason);
            // The SDK's reason text is forwarded under the "value" key.
            Rx.publish(Wrapper.events, "interstitial_failed", Vungle.SDK, "value", reason);
        }
    }

    @Override
    public void onAdAvailabilityUpdate(@NonNull String placementReferenceId, boolean isAdAvailable) {
        if (placementReferenceId.equals(interstitionalPlacementId)) {
            Logger.d(TAG, placementReferenceId + " onAdAvailabilityUpdate. isAdAvailable = " + isAdAvailable);
            // Availability true maps to loaded; false maps to failed with value "isAdAvailable =
            // false".
            if (isAdAvailable)
                Rx.publish(Wrapper.events, "interstitial_loaded", Vungle.SDK);
            else
                Rx.publish(Wrapper.events, "interstitial_failed", Vungle.SDK, "value", "isAdAvailable = " + isAdAvailable);
        }
    }
}
