package com.mirorix.analytics;

import java.util.Map;

/**
 * Receives every event EventGenerator dispatches. Callbacks run on the caller's thread while
 * EventGenerator's class lock is held, so a slow callback delays every other event.
 */
public interface EventsListener {

    /**
     * Argument is JSON text.
     */
    void onGenerateAppInfoEvent(String jsonAppInfoEvent);

    /**
     * From GeoInfo the text holds latitude, longitude, accuracy, country_code and country_name,
     * all as strings, e.g. "0.0" and "" when unknown.
     */
    void onGenerateGeoInfoEvent(String jsonGeoInfoEvent);

    /**
     * Argument is JSON text from DeviceInfo.
     */
    void onGenerateDeviceInfoEvent(String jsonDeviceInfoEvent);

    void onGenerateButtonClickEvent(String buttonName);

    //Start Scene
    void onGenerateStartSceneEvent(int numberScene, String nameScene);

    //Start Level
    void onGenerateStartLevelEvent(String numberLevel, String nameLevel);

    //Win Level
    void onGenerateWinLevelEvent(String numberLevel, String nameLevel);

    //In App Shop Button Click
    void onGenerateInAppShopButtonClickEvent();

    //In App Item Button Click
    void onGenerateInAppItemButtonClickEvent(String buttonName, String inAppItemId);

    //In App Purchase Completed
    void onGenerateInAppPurchaseCompletedEvent(String purchaseRealPrice);

    //In App Purchase Failed
    void onGenerateInAppPurchaseFailedEvent(String purchaseRealPrice);

    //In App Purchase Canceled
    void onGenerateInAppPurchaseCanceledEvent(String purchaseRealPrice);

    //In App Purchase Refunded
    void onGenerateInAppPurchaseRefundedEvent(String purchaseRealPrice);

    //In App Purchase Restored
    void onGenerateInAppPurchaseRestoredEvent(boolean wasNoAdPurchased);

    //Loot: append
    void onGenerateLootAppendEvent(String lootName, int volume);

    //Loot: consume
    void onGenerateLootConsumeEvent(String lootName, String lootTarget, int volume);

    //Level Lose
    void onGenerateLevelLoseEvent(String numberLevel, String nameLevel);

    //App Start
    void onGenerateAppStartEvent(String callType);

    //App Install
    void onGenerateAppInstallEvent();

    //Game Over
    void onGenerateGameOverEvent(String reason);

    //Log Event
    void onGenerateLogEvent(String customEvent);

    //Log Event with params
    void onGenerateLogEvent(String customEvent, Map<String, String> examples);

    //Log Timed Event
    void onGenerateLogTimedEvent(String customEvent);

    //Log Timed Event with parameters
    void onGenerateLogTimedEvent(String customEvent, Map<String, String> examples);

    //End Timed Event
    void onGenerateEndTimedEvent(String customEvent);

    //Custom Event with custom data
    void onGenerateCustomEvent(String jsonCustomEvent);

    //Custom Manual Event with custom data
    void onGenerateCustomEvent(Map<String, String> eventMap);

    //Set Custom Data Event
    void onGenerateSetCustomData(Map<String, String> customDataMap);

}
