/*
 * Stand-in for Vungle's SDK (com.vungle.publisher, 5.x API), which no registry serves.
 * Plays no ads: it only lets the wrapper's Vungle parts run. init with a non-empty app id
 * makes every given placement playable; playAd of a playable placement starts and ends it
 * at once as a full view; listener calls come on the main thread.
 */
package com.vungle.publisher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class VunglePub {
    private static final String TAG = "VunglePub-stub";
    private static final VunglePub instance = new VunglePub();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<VungleAdEventListener> listeners = new CopyOnWriteArrayList<>();
    private final Set<String> placements = new HashSet<>();
    private final Set<String> playable = new HashSet<>();
    private volatile boolean initialized;

    public static VunglePub getInstance() {
        return instance;
    }

    public void init(Context context, String appId, String[] placementIds, VungleInitListener initListener) {
        handler.post(() -> {
            if (appId == null || appId.isEmpty()) {
                initListener.onFailure(new IllegalArgumentException("empty app id"));
                return;
            }
            placements.addAll(Arrays.asList(placementIds));
            initialized = true;
            initListener.onSuccess();
            for (String placement : placementIds) {
                markPlayable(placement);
            }
        });
    }

    public boolean isInitialized() {
        return initialized;
    }

    public synchronized boolean isAdPlayable(String placement) {
        return playable.contains(placement);
    }

    public void loadAd(String placement) {
        handler.post(() -> {
            if (placements.contains(placement)) {
                markPlayable(placement);
            }
        });
    }

    /**
     * adConfig is ignored here, while the real SDK applies its playback options to the ad.
     */
    public void playAd(String placement, AdConfig adConfig) {
        boolean wasPlayable;
        synchronized (this) {
            wasPlayable = playable.remove(placement);
        }
        handler.post(() -> {
            for (VungleAdEventListener listener : listeners) {
                if (wasPlayable) {
                    listener.onAdStart(placement);
                    listener.onAdEnd(placement, true, false);
                } else {
                    listener.onUnableToPlayAd(placement, "not playable");
                }
            }
        });
    }

    /**
     * Only logs here; the real VunglePub.closeFlexViewAd closes the flex-view ad open for that
     * placement.
     */
    public void closeFlexViewAd(String placement) {
        Log.d(TAG, "closeFlexViewAd " + placement);
    }

    public void addEventListeners(VungleAdEventListener... eventListeners) {
        listeners.addAll(Arrays.asList(eventListeners));
    }

    public void clearEventListeners() {
        listeners.clear();
    }

    public void onPause() {
        Log.d(TAG, "onPause");
    }

    public void onResume() {
        Log.d(TAG, "onResume");
    }

    private void markPlayable(String placement) {
        synchronized (this) {
            playable.add(placement);
        }
        for (VungleAdEventListener listener : listeners) {
            listener.onAdAvailabilityUpdate(placement, true);
        }
    }
}
