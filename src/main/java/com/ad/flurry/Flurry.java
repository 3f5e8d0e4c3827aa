/*
 * Forwards game analytics callbacks to the Flurry SDK as named events that carry session counters
 * and optional custom data. An EventsListener created per instance and registered with
 * EventGenerator in onCreate turns each callback into an event key by joining a base name and its
 * arguments with dots, then logs it with parameters from getEventData. onCreate sets up the shared
 * static state (application, first-launch flag, session counters) before building the agent, so
 * the static session listener can read it when Flurry starts a session. That listener refreshes
 * the counters, logs a one-time first-session event and publishes session_start on the
 * "analytic_event" stream, which the subscription made in onCreate logs to Flurry.
 */
package com.ad.flurry;

import android.app.Application;
import android.os.Bundle;
import android.util.Pair;

import com.ad.flurry.Utils.SessionManager;
import com.ad.wrapper.Rx;
import com.ad.wrapper.Wrapper;
import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryAgentListener;
import com.mirorix.analytics.EventGenerator;
import com.mirorix.analytics.EventsListener;
import com.mirorix.utils.Logger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;

/**
 * Relies on Wrapper for activity, keysJson and the events stream used in onCreate.
 */
public class Flurry extends Wrapper {
    private static final String TAG = "SSDLOG-" + Flurry.class.getSimpleName();
    public static final String FIELD_INNER_ID = "inner_id";
    public static final String APP_START_EVENT_NAME = "app_start";
    /**
     * Base names for the keyed callbacks, which add their arguments after a dot; for example
     * onGenerateWinLevelEvent("3", "forest") logs "level_win.3.forest".
     */
    private static final String BUTTON_CLICK_EVENT_NAME = "button_click";
    private static final String START_SCENE_EVENT_NAME = "scene_start";
    private static final String LEVEL_START_EVENT_NAME = "level_start";
    private static final String LEVEL_WIN_EVENT_NAME = "level_win";
    private static final String IN_APP_SHOP_BUTTON_CLICK_EVENT_NAME = "inapp_shop_button_click";
    private static final String IN_APP_ITEM_BUTTON_CLICK_EVENT_NAME = "inapp_item_button_click";
    private static final String IN_APP_PURCHASE_COMPLETED_EVENT_NAME = "inapp_purchase_completed";
    private static final String IN_APP_PURCHASE_FAILED_EVENT_NAME = "inapp_purchase_failed";
    private static final String IN_APP_PURCHASE_CANCELED_EVENT_NAME = "inapp_purchase_cancelled";
    private static final String LOOT_APPEND_EVENT_NAME = "loot_append";
    private static final String LOOT_CONSUME_EVENT_NAME = "loot_consume";
    private static final String LEVEL_LOSE_EVENT_NAME = "level_lose";
    private static final String GAME_OVER_EVENT_NAME = "game_over";
    private static final String IN_APP_PURCHASE_REFUNDED_EVENT_NAME = "inapp_purchase_refunded";
    private static final String IN_APP_PURCHASE_RESTORED_EVENT_NAME  = "inapp_purchase_restored";
    private static final String CUSTOM_EVENT = "custom";

    /**
     * Both are logged with a trailing dot appended, matching the generic log callbacks and the Rx
     * subscriber.
     */
    private static final String SESSION_START = "session_start";
    private static final String SESSION_FIRST = "session_first";

    /**
     * Parameter keys that getEventData adds to every event sent from here.
     */
    private static final String SESSION_NUMBER = "session_number";
    private static final String SESSION_DAY_NUMBER = "session_day_number";

    private EventsListener eventsListener;
    private static Application application;
    /**
     * Written by onCreate and by the session listener, and read whenever event parameters are
     * built. volatile makes a write from one thread visible to a later read on another. The value
     * stays 1 until onCreate runs.
     */
    private static volatile  int sessionDayNumber = 1;
    private static volatile  int sessionNumber = 1;
    /**
     * Set from SessionManager in onCreate and cleared by sessionFirstEvent, so the first-session
     * event is logged at most once per process.
     */
    private static boolean isFirst = false;
    private static final String DATA_KEY = "data";
    private static final String CUSTOM_DATA_KEY = "custom_data";
    /**
     * Holds the caller's map itself rather than a copy, so later changes the caller makes to that
     * map appear in later events.
     */
    private static Map<String, String> customData = null;

    /**
     * Static, so it can be passed to the agent builder; it reads application, which onCreate
     * assigns before building the agent.
     */
    private static FlurryAgentListener flurryAgentListener = new FlurryAgentListener() {
        @Override
        public void onSessionStarted() {
            // These SessionManager calls run before the counters are read back below, so whatever
            // they record is already reflected in the values copied into the static fields.
            if (SessionManager.isFirstLaunchOfDay(application)) {
                SessionManager.firstLaunchOfDay(application);
            }

            SessionManager.onStartSession(application);
            // Runs before the counters are refreshed, so the session_first event carries the
            // values seeded in onCreate.
            if (isFirst) {
                sessionFirstEvent();
                SessionManager.firstLaunch(application);
            }

            // Replaces the values that onCreate predicted with the ones SessionManager now holds.
            Flurry.sessionDayNumber = SessionManager.getSessionDayNumber(application);
            Flurry.sessionNumber = SessionManager.getSessionNumber(application);

            // Publishes SESSION_START under the "value" key on the "analytic_event" channel; the
            // subscriber in onCreate appends "." and attaches the session parameters.
            Rx.publish(events, "analytic_event",
                    TAG, "value", SESSION_START);
        }
    };

    {
        // Built in an instance initializer, so each Flurry instance has its own listener; it
        // receives nothing until onCreate registers it.
        eventsListener = new EventsListener() {
            @Override
            public void onGenerateDeviceInfoEvent(String json) {
                Logger.d(TAG, "onGenerateDeviceInfoEvent | " + json);
            }

            @Override
            public void onGenerateGeoInfoEvent(String json) {
                Logger.d(TAG, "onGenerateGeoInfoEvent | " + json);
            }

            @Override
            public void onGenerateAppInfoEvent(String json) {
                Logger.d(TAG, "onGenerateAppInfoEvent | " + json);
            }

            @Override
            public void onGenerateButtonClickEvent(String key) {
                Logger.d(TAG, "onGenerateButtonClickEvent");
                Map<String, String> params = getEventData();
                Logger.d(TAG, BUTTON_CLICK_EVENT_NAME + " | " + key + " | " + params);
                // Reuses the parameter as the event key; for example "play" becomes
                // "button_click.play", with no trailing dot.
                key = BUTTON_CLICK_EVENT_NAME + "." + key;
                FlurryAgent.logEvent(key, params);
            }

            @Override
            public void onGenerateStartSceneEvent(int value, String name) {
                Logger.d(TAG, "onGenerateStartSceneEvent");
                Map<String, String> params = getEventData();
                Logger.d(TAG, START_SCENE_EVENT_NAME + " | " + value + " | " + name + " | " + params);
                // The name comes before the number: value 2 with name "menu" gives
                // "scene_start.menu.2".
                String key = START_SCENE_EVENT_NAME + "." + name + "." + Integer.toString(value);
                FlurryAgent.logEvent(key, params);
            }

            @Override
            public void onGenerateStartLevelEvent(String level, String world) {
                Logger.d(TAG, "onGenerateStartLevelEvent");
                Map<String, String> params = getEventData();
                Logger.d(TAG, LEVEL_START_EVENT_NAME + " | " + params);
                String key = LEVEL_START_EVENT_NAME + "." + level + "." + world;
                FlurryAgent.logEvent(key, params);
            }

            @Override
            public void onGenerateWinLevelEvent(String level, String world) {
                Logger.d(TAG, "onGenerateWinLevelEvent");
                Map<String, String> params = getEventData();
                Logger.d(TAG, LEVEL_WIN_EVENT_NAME + " | " + level + " | " + world + " | " + params);
                String key = LEVEL_WIN_EVENT_NAME + "." + level + "." + world;
                FlurryAgent.logEvent(key, params);
            }

            @Override
            public void onGenerateInAppShopButtonClickEvent() {
                Logger.d(TAG, "onGenerateInAppShopButtonClickEvent");
                Map<String, String> params = getEventData();
                Logger.d(TAG, IN_APP_SHOP_BUTTON_CLICK_EVENT_NAME + " | " + params);
                FlurryAgent.logEvent(IN_APP_SHOP_BUTTON_CLICK_EVENT_NAME, params);
            }

            @Override
            public void onGenerateInAppItemButtonClickEvent(String type, String item_id) {
                Logger.d(TAG, "onGenerateInAppItemButtonClickEvent");
                Map<String, String> params = getEventData();
                Logger.d(TAG, IN_APP_ITEM_BUTTON_CLICK_EVENT_NAME + " | " + type + " | " + item_id + " | " + params);
                String key = IN_APP_ITEM_BUTTON_CLICK_EVENT_NAME + "." + type + "." + item_id;
                FlurryAgent.logEvent(key, params);
            }

            @Override
            public void onGenerateInAppPurchaseCompletedEvent(String item_id) {
                Logger.d(TAG, "onGenerateInAppPurchaseCompletedEvent");
                Map<String, String> params = getEventData();
                Logger.d(TAG, IN_APP_PURCHASE_COMPLETED_EVENT_NAME + " | " + item_id + " | " + params);
                String key = IN_APP_PURCHASE_COMPLETED_EVENT_NAME + "." + item_id;
                FlurryAgent.logEvent(key, params);
            }

            @Override
            public void onGenerateInAppPurchaseFailedEvent(String error) {
                Logger.d(TAG, "onGenerateInAppPurchaseFailedEvent");
                Map<String, String> params = getEventData();
                Logger.d(TAG, IN_APP_PURCHASE_FAILED_EVENT_NAME + " | " + error + " | " + params);
                String key = IN_APP_PURCHASE_FAILED_EVENT_NAME + "." + error;
                FlurryAgent.logEvent(key, params);
            }

            @Override
            public void onGenerateInAppPurchaseCanceledEvent(String item_id) {
                Logger.d(TAG, "onGenerateInAppPurchaseCanceledEvent");
                Map<String, String> params = getEventData();
                Logger.d(TAG, IN_APP_PURCHASE_CANCELED_EVENT_NAME + " | " + item_id + " | " + params);
                String key = IN_APP_PURCHASE_CANCELED_EVENT_NAME + "." + item_id;
                FlurryAgent.logEvent(key, params);
            }

            @Override
            public void onGenerateLootAppendEvent(String type, int count) {
                Logger.d(TAG, "onGenerateLootAppendEvent");
                Map<String, String> params = getEventData();
                Logger.d(TAG, LOOT_APPEND_EVENT_NAME + " | " + type + " | " + count + " | " + params);
                String key = LOOT_APPEND_EVENT_NAME + "." + type + "." + Integer.toString(count);
                FlurryAgent.logEvent(key, params);
            }

            @Override
            public void onGenerateLootConsumeEvent(String level, String world, int count) {
                Logger.d(TAG, "onGenerateLootConsumeEvent");
                Map<String, String> params = getEventData();
                Logger.d(TAG, LOOT_CONSUME_EVENT_NAME + " | " + level + " | " + world + " | " + count + " | " + params);
                // The count sits between level and world: level "5", count 3 and world "forest"
                // give "loot_consume.5.3.forest".
                String key = LOOT_CONSUME_EVENT_NAME + "." + level + "." + Integer.toString(count) + "." + world;
                FlurryAgent.logEvent(key, params);
            }

            @Override
            public void onGenerateLevelLoseEvent(String level, String world) {
                Logger.d(TAG, "onGenerateLevelLoseEvent");
                Map<String, String> params = getEventData();
                Logger.d(TAG, LEVEL_LOSE_EVENT_NAME + " | " + level + " | " + world + " | " + params);
                String key = LEVEL_LOSE_EVENT_NAME + "." + level + "." + world;
                FlurryAgent.logEvent(key, params);
            }

            @Override
            public void onGenerateAppStartEvent(String json) {
                Logger.d(TAG, "onGenerateAppStartEvent");
            }

            @Override
            public void onGenerateAppInstallEvent() {
                Logger.d(TAG, "onGenerateAppInstallEvent");
            }

            @Override
            public void onGenerateGameOverEvent(String game_over_reason) {
                Logger.d(TAG, "onGenerateGameOverEvent");
                Map<String, String> params = getEventData();
                Logger.d(TAG, GAME_OVER_EVENT_NAME + " | " + game_over_reason + " | " + params);
                String key = GAME_OVER_EVENT_NAME + "." + game_over_reason;
                FlurryAgent.logEvent(key, params);
            }

            @Override
            public void onGenerateInAppPurchaseRefundedEvent(String item_id) {
                Logger.d(TAG, "onGenerateInAppPurchaseRefundedEvent");
                Map<String, String> params = getEventData();
                Logger.d(TAG, IN_APP_PURCHASE_REFUNDED_EVENT_NAME + " | " + item_id + " | " + params);
                String key = IN_APP_PURCHASE_REFUNDED_EVENT_NAME + "." + item_id;
                FlurryAgent.logEvent(key, params);
            }

            @Override
            public void onGenerateInAppPurchaseRestoredEvent(boolean result) {
                Logger.d(TAG, "onGenerateInAppPurchaseRestoredEvent");
                Map<String, String> params = getEventData();
                Logger.d(TAG, IN_APP_PURCHASE_RESTORED_EVENT_NAME + " | " + result + " | " + params);
                // Boolean.toString gives "true" or "false", so the key is either
                // "inapp_purchase_restored.true" or "inapp_purchase_restored.false".
                String key = IN_APP_PURCHASE_RESTORED_EVENT_NAME + "." + Boolean.toString(result);
                FlurryAgent.logEvent(key, params);
            }

            @Override
            public void onGenerateLogEvent(String eventName) {
                Map<String, String> params = getEventData();
                Logger.d(TAG, "onGenerateLogEvent1 | " + eventName + " | " + params);
                // The caller's name gets a trailing dot, so "tutorial" is logged as "tutorial.".
                FlurryAgent.logEvent(eventName + ".", params);
            }

            @Override
            public void onGenerateLogEvent(String eventName, Map<String, String> additionalParams) {
                // insertEventData writes the session entries into the caller's map and returns
                // that same map. The map must therefore be non-null and modifiable, and any caller
                // entries with the same keys are overwritten.
                Map<String, String> params = insertEventData(additionalParams);
                Logger.d(TAG, "onGenerateLogEvent2 | " + eventName + " | " + params);
                FlurryAgent.logEvent(eventName + ".", params);
            }

            @Override
            public void onGenerateLogTimedEvent(String eventName) {
                Map<String, String> params = getEventData();
                Logger.d(TAG, "onGenerateLogTimedEvent1 | " + eventName + " | " + params);
                // The final true starts a timed event. It is closed by onGenerateEndTimedEvent,
                // which builds the same dotted key.
                FlurryAgent.logEvent(eventName + ".", params, true);
            }

            @Override
            public void onGenerateLogTimedEvent(String eventName, Map<String, String> additionalParams) {
                Map<String, String> params = insertEventData(additionalParams);
                Logger.d(TAG, "onGenerateLogTimedEvent2 | " + eventName + " | " + params);
                FlurryAgent.logEvent(eventName + ".", params, true);
            }

            @Override
            public void onGenerateEndTimedEvent(String eventName) {
                Map<String, String> params = getEventData();
                // Uses the same name-plus-dot key as onGenerateLogTimedEvent so that the end call
                // matches the event that was started.
                FlurryAgent.endTimedEvent(eventName + ".", params);
                Logger.d(TAG, "onGenerateEndTimedEvent | " + eventName + " | " + params);
            }

            @Override
            public void onGenerateCustomEvent(String json) {
                Logger.d(TAG, "onGenerateCustomEvent1");
                Map<String, String> params = new HashMap<String, String>();
                // The key stays "custom", without a dot, unless the JSON has a custom_event_name;
                // in that case the key is that name plus ".".
                String key = CUSTOM_EVENT;
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // getString throws when custom_event_name is absent. The inner catch keeps
                    // that case apart, so the other fields are still copied and the key stays at
                    // its default.
                    try {
                        String name = jsonObject.getString("custom_event_name");
                        if (name != null)
                            key = name + ".";
                        // Removed so the event name is not also sent as a parameter.
                        jsonObject.remove("custom_event_name");
                    }
                    catch (Exception e) {
                        Logger.d(TAG, String.valueOf(e));
                    }
                    // names() returns null for an empty object, and the loop then throws. The
                    // outer catch also handles malformed JSON, so in both cases the event is still
                    // logged with only the session parameters. For example,
                    // {"custom_event_name":"bonus","coins":"10"} logs "bonus." with coins=10,
                    // session_number and session_day_number.
                    JSONArray jsonNames = jsonObject.names();
                    for (int i = 0; i < jsonNames.length(); i++) {
                        params.put(jsonNames.getString(i), jsonObject.getString(jsonNames.getString(i)));
                    }
                } catch (Exception e) {
                    Logger.d(TAG, String.valueOf(e));
                }
                // The session entries are merged last, so they override any JSON field with the
                // same key.
                params = insertEventData(params);
                Logger.d(TAG, CUSTOM_EVENT + " | " + json + " | " + params);
                FlurryAgent.logEvent(key, params);
            }

            @Override
            public void onGenerateCustomEvent(Map<String, String> additionalParams) {
                Logger.d(TAG, "onGenerateCustomEvent2");
                Map<String, String> params = insertEventData(additionalParams);
                Logger.d(TAG, CUSTOM_EVENT + " | " + params);
                // This map variant always uses the key "custom.".
                FlurryAgent.logEvent(CUSTOM_EVENT + ".", params);
            }


            @Override
            public void onGenerateSetCustomData(Map<String, String> data) {
                // A null argument is ignored and the earlier data is kept. A non-null map replaces
                // the earlier data entirely instead of merging with it.
                if (data != null)
                   Flurry.customData = data;
                Logger.i(TAG, "onGenerateSetCustomData, data: " + data);
            }
        };
    }

    @Override
    public void onCreate(Bundle state) {
        // Must be assigned before the agent is built below, because the session listener passes
        // application to SessionManager.
        application = activity.getApplication();

        //First launch
        isFirst = SessionManager.isFirstLaunch(application);

        String flurryId = keysJson.optString("FlurryID");
        Logger.i(TAG, "Init id: " + flurryId);

        // Seeds the counters that events use until onSessionStarted overwrites them. The day
        // number resets to 1 on the first launch of a day and is otherwise the stored value plus
        // one. The session number is always the stored value plus one, so a stored 4 becomes 5.
        if (SessionManager.isFirstLaunchOfDay(activity))
            sessionDayNumber = 1;
        else
            sessionDayNumber = SessionManager.getSessionDayNumber(activity) + 1;

        sessionNumber = SessionManager.getSessionNumber(activity) + 1;

        // Init flurry
        new FlurryAgent.Builder().withLogEnabled(getBuildConfigDebugValue(activity)).withListener(flurryAgentListener).build(activity, flurryId);
        // Registered only after the agent has been built with its key and session listener.
        EventGenerator.addAnalyticsListener(eventsListener);

        // Each published item is a map. Its "value" entry becomes the event name with a trailing
        // dot, and its optional "map" entry supplies the parameters. concatMap keeps items in the
        // order they were published.
        Rx.subscribe(Wrapper.events, "analytic_event")
                .concatMap(map -> {
                    // A "value" that is not a String fails the cast. The error reaches the handler
                    // below, which ends this subscription under RxJava's error rules.
                    Observable<String> valueObservable = Observable.just(map.get("value"))
                            .cast(String.class)
                            .map(s -> s + ".");
                    // defaultIfEmpty(null) makes sure the stream emits one item even when "map" is
                    // missing. Without it, zip would emit nothing and the event would be dropped.
                    Observable<Map<String,String>> mapObservable = Observable.just(map.containsKey("map"))
                            .filter(containMap -> containMap)
                            .map(contMap -> map.get("map"))
                            .map(x -> (Map<String,String>)x)
                            .defaultIfEmpty(null);
                    // Both sides emit exactly one item, so zip yields a single (name, params) pair
                    // for each published map.
                    return Observable.zip(
                            valueObservable, mapObservable, (eventName, pairMap) -> Pair.create(eventName, pairMap));
                })
                .subscribe(pair -> {
                    Map<String, String> params;
                    // When the item has a map, the session entries are written into it, changing
                    // the publisher's map. Otherwise a fresh map of session parameters is used.
                    if (pair.second != null) {
                        params = pair.second;
                        params = insertEventData(params);
                        Logger.i("Flurry", params.toString());
                        FlurryAgent.logEvent(pair.first, params);
                    }
                    else {
                        params = getEventData();
                        Logger.i("Flurry", params.toString());
                        FlurryAgent.logEvent(pair.first, params);
                    }
                }, e -> {
                    Logger.e(TAG, e);
                });
    }

    /**
     * Called only from onSessionStarted while isFirst is true. Clearing the flag afterwards stops
     * later session starts in the same process from logging session_first again.
     */
    private static void sessionFirstEvent() {
        Map<String, String> params = getEventData();
        Logger.d(TAG, SESSION_FIRST + " | " + params + " | isSessionActive = " + FlurryAgent.isSessionActive());
        FlurryAgent.logEvent(SESSION_FIRST + ".", params);
        isFirst = false;
    }

    /**
     * Builds a new map on every call. Custom data is added after the session keys, so a custom
     * entry named session_number replaces the counter value.
     */
    private static Map<String, String> getEventData() {
        Map<String, String> params = new HashMap<String, String>();
        params.put(SESSION_NUMBER, String.valueOf(Flurry.sessionNumber));
        params.put(SESSION_DAY_NUMBER, String.valueOf(Flurry.sessionDayNumber));
        if (customData != null)
            for(Map.Entry<String, String> pair : customData.entrySet()) {
                params.put(pair.getKey(), pair.getValue());
        }
        return params;
    }

    /**
     * Has the opposite priority to getEventData's custom data. The default entries are written
     * over the caller's map, so a caller value for session_number is lost, and the caller's own
     * map object is returned.
     */
    private static Map<String, String> insertEventData(Map<String, String> additionalParams) {
        Map<String, String> defaultParams = getEventData();
        for(Map.Entry<String, String> pair : defaultParams.entrySet()) {
            additionalParams.put(pair.getKey(), pair.getValue());
        }
        return additionalParams;
    }
}
