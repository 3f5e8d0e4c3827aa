/*
 * Connects one Vungle rewarded placement to the wrapper's event bus, using the same
 * request-and-callback pattern as the flex handler. The constructor subscribes to
 * load_rewarded_network and show_rewarded_network, and answers through VunglePub calls or
 * rewarded_* events on Wrapper.events. There is no disable_ad handling here, so these
 * subscriptions stay active for as long as their streams run. Showing an ad sets the text of the
 * cancel-confirmation dialog. A finished ad publishes a reward event only for a successful view,
 * and always publishes a close event afterwards.
 */
package com.ad.vungle;

import android.support.annotation.NonNull;

import com.ad.wrapper.Rx;
import com.ad.wrapper.Wrapper;
import com.mirorix.utils.Logger;
import com.vungle.publisher.AdConfig;
import com.vungle.publisher.VungleAdEventListener;
import com.vungle.publisher.VunglePub;

public class RewardedVideo implements VungleAdEventListener{

    private static final String TAG = "SSDLOG-Vungle-rewarded";
    /**
     * Created lazily by getInstance; later calls return it and ignore their arguments.
     */
    private static RewardedVideo instance = null;
    private String rewardedPlacementId;

    /**
     * A constructor exception is wrapped in a RuntimeException and thrown to the caller.
     */
    protected static synchronized RewardedVideo getInstance(VunglePub vunglePub, String rewardedPlacementId) {
        if (instance == null) {
            synchronized (Video.class) {
                try {
                    instance = new RewardedVideo(vunglePub, rewardedPlacementId);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return instance;
    }
    private RewardedVideo(final VunglePub vunglePub, String rewardedPlacementId) {
        Logger.d(TAG, "rewarded video init with placementId = " + rewardedPlacementId);
        this.rewardedPlacementId = rewardedPlacementId;
        // The init event carries this class's log tag as its payload.
        Rx.publish(Wrapper.events, "rewarded_init", TAG);
        // This subscription handles load requests only once the SDK is initialized. Its
        // counterpart below, with the opposite filter, reports failure for the uninitialized case.
        Rx.subscribe("load_rewarded_network")
                .filter(o -> vunglePub.isInitialized())
                .subscribe(o -> {
                    // A playable placement is reported as loaded at once. Otherwise loadAd is
                    // requested and nothing is published from here.
                    if(vunglePub.isAdPlayable(rewardedPlacementId)) {
                        Logger.d(TAG, "rewarded video loaded");
                        Rx.publish(Wrapper.events, "rewarded_loaded", Vungle.SDK);
                    } else {
                        Logger.d(TAG, "try reload rewarded video");
                        vunglePub.loadAd(rewardedPlacementId);
                    }
                });

        Rx.subscribe("load_rewarded_network")
                .filter(o -> !vunglePub.isInitialized())
                .subscribe(o -> {
                    Rx.publish(Wrapper.events, "rewarded_failed", Vungle.SDK, "value", "vungle not initialized");
                });

        Rx.subscribe("show_rewarded_network")
                .subscribe(o -> {
                    // Checking playability first turns an unready placement into rewarded_failed
                    // instead of a playAd call.
                    if (vunglePub.isAdPlayable(rewardedPlacementId)) {
                        Logger.d(TAG, "show rewarded video");
                        AdConfig overrideConfig = new AdConfig();

                        // These four strings become the title, body and two button labels of the
                        // dialog set on overrideConfig below.
                        String bodyText = "Closing this video early will prevent you from earning your reward. Are you sure?";
                        String closeButtonText = "Close video";
                        String title = "Close video?";
                        String keepWatchingButtonText = "Keep watching";

                        overrideConfig.setIncentivizedCancelDialogBodyText(bodyText);
                        overrideConfig.setIncentivizedCancelDialogCloseButtonText(closeButtonText);
                        overrideConfig.setIncentivizedCancelDialogTitle(title);
                        overrideConfig.setIncentivizedCancelDialogKeepWatchingButtonText(keepWatchingButtonText);

                        // The placement is played with the dialog texts set above.
                        vunglePub.playAd(rewardedPlacementId, overrideConfig);
                    } else {
                        // The same message is both logged and sent as the failure value.
                        String msg = "fail show, rewarded video is not isAdPlayable. id = " + rewardedPlacementId;
                        Logger.d(TAG, msg);
                        Rx.publish(Wrapper.events, "rewarded_failed", Vungle.SDK, "value", msg);
                    }
                });
    }

    @Override
    public void onAdEnd(@NonNull String placementReferenceId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
        if(placementReferenceId.equals(rewardedPlacementId)) {
            Logger.d(TAG, placementReferenceId + " onAdEnd. " + "wasSuccessfulView = " + wasSuccessfulView);
            // The reward event is sent only for a successful view, and carries the constant 3 as
            // its value.
            if(wasSuccessfulView) {
                Rx.publish(Wrapper.events, "rewarded_rewarded", Vungle.SDK, "value", 3);
            }
            // Published after any reward event, whether the view succeeded or not, so listeners
            // see the reward before the close.
            Rx.publish(Wrapper.events, "rewarded_closed", Vungle.SDK);
        }
    }

    @Override
    public void onAdStart(@NonNull String placementReferenceId) {
        if(placementReferenceId.equals(rewardedPlacementId)) {
            Logger.d(TAG, placementReferenceId + " onAdStart");
            Rx.publish(Wrapper.events, "rewarded_shown", Vungle.SDK);
        }
    }

    @Override
    public void onUnableToPlayAd(@NonNull String placementReferenceId, String reason) {
        if(placementReferenceId.equals(rewardedPlacementId)) {
            Logger.d(TAG, placementReferenceId + " onUnableToPlayAd. " + reason);
            Rx.publish(Wrapper.events, "rewarded_failed", Vungle.SDK, "value", reason);
        }
    }

    @Override
    public void onAdAvailabilityUpdate(@NonNull String placementReferenceId, boolean isAdAvailable) {
        if(placementReferenceId.equals(rewardedPlacementId)) {
            Logger.d(TAG, placementReferenceId + " onAdAvailabilityUpdate. " + "isAdAvailable = " + isAdAvailable);
            // A true update publishes rewarded_loaded. A false one publishes rewarded_failed with
            // value "isAdAvailable = false".
            if(isAdAvailable) {
                Rx.publish(Wrapper.events, "rewarded_loaded", Vungle.SDK);
            } else {
                Rx.publish(Wrapper.events, "rewarded_failed", Vungle.SDK, "value", "isAdAvailable = " + isAdAvailable);
            }
        }
    }
}
