/*
 * Connects one Vungle flex placement to the wrapper's string-keyed event bus. The constructor
 * subscribes to load, show and close requests. It answers each one by calling the shared VunglePub
 * or by publishing a flex_* result on Wrapper.events. The listener callbacks turn SDK notices for
 * the same placement id into flex_shown, flex_close, flex_loaded and flex_failed. Every request
 * subscription is cut off by takeUntil once disable_ad is published.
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

public class Flex implements VungleAdEventListener{

    private static final String TAG = "SSDLOG-Vungle-flex";
    /**
     * Built on the first getInstance call and then reused by every later call.
     */
    private static Flex instance = null;
    /**
     * Each callback compares against this id, so it ignores notices for any other placement.
     */
    private String flexPlacementId;

    /**
     * Only the first call's vunglePub and id are used, because later calls return the existing
     * instance whatever they pass. A constructor failure is rethrown unchecked as
     * RuntimeException.
     */
    protected static synchronized Flex getInstance(VunglePub vunglePub, String flexPlacementId) {
        if (instance == null) {
            synchronized (Video.class) {
                try {
                    instance = new Flex(vunglePub, flexPlacementId);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return instance;
    }
    private Flex(final VunglePub vunglePub, String flexPlacementId) {
        Logger.d(TAG, "video init with placementId = " + flexPlacementId);
        this.flexPlacementId = flexPlacementId;
        // Obtained before the subscriptions below, so each takeUntil can complete its stream when
        // disable_ad arrives.
        Observable<Void> disableAd = Rx.subscribeVoid("disable_ad");
        Rx.publish(Wrapper.events, "flex_init", TAG);
        // This subscription only logs; it has no takeUntil and stays active.
        Rx.subscribeVoid("disable_ad")
                .subscribe(o -> {
                    Logger.d(TAG, "flex disable ad");
                });

        // The two load_flex_network subscriptions use opposite isInitialized filters. This one
        // reports failure before the SDK is ready, and the one further down handles the ready
        // case.
        Rx.subscribe("load_flex_network").takeUntil(disableAd)
                .filter(o -> !vunglePub.isInitialized())
                .subscribe(o -> {
                    Rx.publish(Wrapper.events, "flex_failed", Vungle.SDK, "value", "vungle not initialized");
                });

        Rx.subscribe("close_flex_network").takeUntil(disableAd)
                .subscribe(o -> {
                    vunglePub.closeFlexViewAd(flexPlacementId);

                });

        Rx.subscribe("load_flex_network").takeUntil(disableAd)
                .filter(o -> vunglePub.isInitialized())
                .subscribe(o -> {
                    // A cached ad is reported as loaded at once. Otherwise loadAd is only
                    // requested, and no result is published from here.
                    if (vunglePub.isAdPlayable(flexPlacementId)) {
                            Rx.publish(Wrapper.events, "flex_loaded", Vungle.SDK);
                    } else {
                        vunglePub.loadAd(flexPlacementId);
                    }
                });

        Rx.subscribe("show_flex_network").takeUntil(disableAd)
                .subscribe(o -> {
                    // Playability is checked first, so an unready placement yields flex_failed
                    // instead of a playAd call.
                    if (vunglePub.isAdPlayable(flexPlacementId)) {
                        Logger.d(TAG, "show flex");
                        // An AdConfig with no settings changed is passed to playAd.
                        AdConfig overrideConfig = new AdConfig();
                        vunglePub.playAd(flexPlacementId, overrideConfig);
                    } else {
                        Rx.publish(Wrapper.events, "flex_failed", Vungle.SDK, "value", "fail show, flex is not isAdPlayable id = " + flexPlacementId);
                    }
                });
    }

    @Override
    public void onAdEnd(@NonNull String placementReferenceId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
        if(placementReferenceId.equals(flexPlacementId)) {
            Logger.d(TAG, placementReferenceId + " onAdEnd");
                // flex_close is published whatever wasSuccessfulView and wasCallToActionClicked
                // hold.
                Rx.publish(Wrapper.events, "flex_close", Vungle.SDK);
        }
    }

    @Override
    public void onAdStart(@NonNull String placementReferenceId) {
        if(placementReferenceId.equals(flexPlacementId)) {
            Logger.d(TAG, placementReferenceId + " onAdStart");
            Rx.publish(Wrapper.events, "flex_shown", Vungle.SDK);
        }
    }

    @Override
    public void onUnableToPlayAd(@NonNull String placementReferenceId, String reason) {
        if(placementReferenceId.equals(flexPlacementId)) {
            Logger.d(TAG, placementReferenceId + " onUnableToPlayAd. " + reason);
            Rx.publish(Wrapper.events, "flex_failed", Vungle.SDK, "value", reason);
        }
    }

    @Override
    public void onAdAvailabilityUpdate(@NonNull String placementReferenceId, boolean isAdAvailable) {
        if(placementReferenceId.equals(flexPlacementId)) {
            Logger.d(TAG, placementReferenceId + " onAdAvailabilityUpdate. " + "isAdAvailable = " + isAdAvailable);
            // For example, a false update publishes flex_failed with value "isAdAvailable =
            // false".
            if(isAdAvailable) {
                Rx.publish(Wrapper.events, "flex_loaded", Vungle.SDK);
            } else {
                Rx.publish(Wrapper.events, "flex_failed", Vungle.SDK, "value", "isAdAvailable = " + isAdAvailable);
            }
        }
    }
}
