/*
 * A single process-wide instance is created by the first getInstance call, which also starts the
 * Interstitial, RewardedVideo and FlexAd parts exactly once. Later calls return that same object
 * and ignore their activity argument, so currentActivity stays the first activity given. The
 * static cross-promo flags are shared state read by other classes, e.g. Banner publishes
 * isCrossPromoStandardNeeded.
 */
package com.ad.wrapper;

import android.app.Activity;

/* Holds the host activity and starts the interstitial, rewarded and flex parts */
public class AdInstance {
    private static volatile AdInstance instance;

    public static volatile boolean isCrossPromoStandardNeeded;
    public static volatile boolean isCrossPromoInterstitialNeeded;
    public static volatile boolean isCrossPromoVideoNeeded;

    Activity currentActivity;

    private AdInstance(Activity activity) {
        currentActivity = activity;
    }

    public static synchronized AdInstance getInstance(Activity activity) {
        if (instance == null) {
            instance = new AdInstance(activity);
            Interstitial.getInstance(instance).start();
            RewardedVideo.getInstance(instance, activity).start();
            FlexAd.getInstance(instance, activity).start();
        }
        return instance;
    }

    // "disable_auto_interstitial" of am_project.txt, false when absent
    public boolean isDisableAutoInterstitial() {
        try {
            return AdManager.toJsonObject(AdManager.readAmProjectFile(currentActivity))
                    .optBoolean("disable_auto_interstitial");
        } catch (Exception e) {
            // Any failure, such as a missing asset or text that is not valid JSON, also gives
            // false.
            return false;
        }
    }
}
