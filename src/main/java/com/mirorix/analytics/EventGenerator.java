/*
 * Fans out analytics events to every registered EventsListener through static methods, so any part
 * of the app can report an event without holding a reference to the receivers. Listeners live in
 * one shared static copy-on-write set, which add and remove change under the set's own lock. Every
 * generate method is static synchronized on the class, so only one dispatch runs at a time. Each
 * one passes its arguments unchanged to the matching callback on each listener. Plain and
 * parameterized log events, and JSON custom events, whose name starts with an excluded prefix are
 * dropped before dispatch.
 */
package com.mirorix.analytics;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

public class EventGenerator {

    static public final String FIELD_MODE = "mode";
    static public final String FIELD_NAME = "name";
    static public final String FIELD_RESULT = "result";
    static public final String FIELD_INAPP_ITEM_ID = "inapp_item_id";
    static public final String FIELD_VOLUME = "volume";
    static public final String FIELD_TARGET = "target";

    /**
     * Name prefixes for dropped log and JSON custom events, matched with startsWith:
     * "video_show_reward" is dropped, while "level_video_show" is still sent.
     */
    private static final String[] excludeEventFromCustom = {"video_show"};

    /**
     * Copy-on-write: each add or remove copies the backing array and each dispatch loop walks a
     * snapshot, so a listener added or removed during a dispatch takes effect only from the next
     * event. As a set it keeps a listener once, judged by equals.
     */
    private static Set<EventsListener> eventsListeners =
            new CopyOnWriteArraySet<EventsListener>();

    /**
     * Null is ignored, and registering the same listener again still leaves one entry, so it gets
     * each event once.
     */
    public static void addAnalyticsListener(EventsListener listener) {
        if (listener != null) {
            // Locks the set itself rather than the class, so registering does not wait for a
            // running dispatch, whose loop keeps iterating its own snapshot.
            synchronized (eventsListeners) {
                eventsListeners.add(listener);
            }
        }
    }

    /**
     * Null and unregistered listeners are ignored without error.
     */
    public static void removeAnalyticsListener(EventsListener listener) {
        if (listener != null) {
            synchronized (eventsListeners) {
                eventsListeners.remove(listener);
            }
        }
    }

    //Device Info
    public synchronized static void generateDeviceInfoEvent(String jsonDeviceInfoEvent) {
        // Same shape as every generate method below: walk the snapshot and call the matching
        // callback on the caller's thread. No exception is caught, so a throwing listener stops
        // delivery to the rest and the exception reaches the caller. A listener that blocks keeps
        // the class lock and delays every other generate call. A listener may call a generate
        // method from inside its callback, because the monitor is reentrant.
        for (EventsListener eventsListener : eventsListeners) {
            eventsListener.onGenerateDeviceInfoEvent(jsonDeviceInfoEvent);
        }
    }

    //Geo Info
    public synchronized static void generateGeoInfoEvent(String jsonGeoInfoEvent) {
        for (EventsListener eventsListener : eventsListeners) {
            eventsListener.onGenerateGeoInfoEvent(jsonGeoInfoEvent);
        }
    }

    //App Info
    public synchronized static void generateAppInfoEvent(String jsonAppInfoEvent) {
        for (EventsListener eventsListener : eventsListeners) {
            eventsListener.onGenerateAppInfoEvent(jsonAppInfoEvent);
        }
    }

    //Button Click
    public synchronized static void generateButtonClickEvent(String buttonName) {
        for (EventsListener eventsListener : eventsListeners) {
            eventsListener.onGenerateButtonClickEvent(buttonName);
        }
    }

    //Start Scene
    public synchronized static void generateStartSceneEvent(int numberScene, String nameScene) {
        for (EventsListener eventsListener : eventsListeners) {
            eventsListener.onGenerateStartSceneEvent(numberScene, nameScene);
        }
    }

    //Start Level
    public synchronized static void generateStartLevelEvent(String numberLevel, String nameLevel) {
        for (EventsListener eventsListener : eventsListeners) {
            eventsListener.onGenerateStartLevelEvent(numberLevel, nameLevel);
        }
    }

    //Win Level
    public synchronized static void generateWinLevelEvent(String numberLevel, String nameLevel) {
        for (EventsListener eventsListener : eventsListeners) {
            eventsListener.onGenerateWinLevelEvent(numberLevel, nameLevel);
        }
    }

    //In App Shop Button Click
    public synchronized static void generateInAppShopButtonClickEvent() {
        for (EventsListener eventsListener : eventsListeners) {
            eventsListener.onGenerateInAppShopButtonClickEvent();
        }
    }

    //In App Item Button Click
    public synchronized static void generateInAppItemButtonClickEvent(String buttonName, String inAppItemId) {
        for (EventsListener eventsListener : eventsListeners) {
            eventsListener.onGenerateInAppItemButtonClickEvent(buttonName, inAppItemId);
        }
    }

    //In App Purchase Completed
    public synchronized static void generateInAppPurchaseCompletedEvent(String purchaseRealPrice) {
        for (EventsListener eventsListener : eventsListeners) {
            eventsListener.onGenerateInAppPurchaseCompletedEvent(purchaseRealPrice);
        }
    }

    //In App Purchase Failed
    public synchronized static void generateInAppPurchaseFailedEvent(String purchaseRealPrice) {
        for (EventsListener eventsListener : eventsListeners) {
            eventsListener.onGenerateInAppPurchaseFailedEvent(purchaseRealPrice);
        }
    }

    //In App Purchase Canceled
    public synchronized static void generateInAppPurchaseCanceledEvent(String purchaseRealPrice) {
        for (EventsListener eventsListener : eventsListeners) {
            eventsListener.onGenerateInAppPurchaseCanceledEvent(purchaseRealPrice);
        }
    }

    //Loot: append
    public synchronized static void generateLootAppendEvent(String lootName, int volume) {
        for (EventsListener eventsListener : eventsListeners) {
            eventsListener.onGenerateLootAppendEvent(lootName, volume);
        }
    }

    //Loot: consume
    public synchronized static void generateLootConsumeEvent(String lootName, String lootTarget, int volume) {
        for (EventsListener eventsListener : eventsListeners) {
            eventsListener.onGenerateLootConsumeEvent(lootName, lootTarget, volume);
        }
    }

    //Level Lose
    public synchronized static void generateLevelLoseEvent(String levelNumber, String levelName) {
        for (EventsListener eventsListener : eventsListeners) {
            eventsListener.onGenerateLevelLoseEvent(levelNumber, levelName);
        }
    }

    //App Start
    public synchronized static void generateAppStartEvent(String callType) {
        for (EventsListener eventsListener : eventsListeners) {
            eventsListener.onGenerateAppStartEvent(callType);
        }
    }

    //App Install
    public synchronized static void generateAppInstallEvent() {
        for (EventsListener eventsListener : eventsListeners) {
            eventsListener.onGenerateAppInstallEvent();
        }
    }

    //Game Over
    public synchronized static void generateGameOverEvent(String reason) {
        for (EventsListener eventsListener : eventsListeners) {
            eventsListener.onGenerateGameOverEvent(reason);
        }
    }

    //In App Purchase Refunded
    public synchronized static void generateInAppPurchaseRefundedEvent(String purchaseRealPrice) {
        for (EventsListener eventsListener : eventsListeners) {
            eventsListener.onGenerateInAppPurchaseRefundedEvent(purchaseRealPrice);
        }
    }

    //In App Purchase Restored
    public synchronized static void generateInAppPurchaseRestoredEvent(boolean wasNoAdPurchased) {
        for (EventsListener eventsListener : eventsListeners) {
            eventsListener.onGenerateInAppPurchaseRestoredEvent(wasNoAdPurchased);
        }
    }

    //Log Event
    public synchronized static void generateLogEvent(String customEvent) {
        // A null customEvent throws NullPointerException here, before any listener is called. An
        // excluded event returns silently and no listener is told.
        for (String excludeCustomEvent : excludeEventFromCustom) {
            if (customEvent.startsWith(excludeCustomEvent)) {
                return;
            }
        }

        for (EventsListener eventsListener : eventsListeners) {
            eventsListener.onGenerateLogEvent(customEvent);
        }
    }

    //Log Event with parameters
    public synchronized static void generateLogEvent(String customEvent, Map<String, String> examples) {
        // Same prefix filter as the single-argument overload. The same examples map reference goes
        // to each listener, so all of them share one map.
        for (String excludeCustomEvent : excludeEventFromCustom) {
            if (customEvent.startsWith(excludeCustomEvent)) {
                return;
            }
        }

        for (EventsListener eventsListener : eventsListeners) {
            eventsListener.onGenerateLogEvent(customEvent, examples);
        }
    }

    //Log Timed Event
    public synchronized static void generateLogTimedEvent(String customEvent) {
        // Timed and end-timed events skip the exclusion filter, so a timed "video_show..." event
        // is still delivered.
        for (EventsListener eventsListener : eventsListeners) {
            eventsListener.onGenerateLogTimedEvent(customEvent);
        }
    }

    //Log Timed Event with parameters
    public synchronized static void generateLogTimedEvent(String customEvent, Map<String, String> examples) {
        for (EventsListener eventsListener : eventsListeners) {
            eventsListener.onGenerateLogTimedEvent(customEvent, examples);
        }
    }

    //End Timed Event
    public synchronized static void generateEndTimedEvent(String customEvent) {
        for (EventsListener eventsListener : eventsListeners) {
            eventsListener.onGenerateEndTimedEvent(customEvent);
        }
    }

    //Custom Event with custom data
    public synchronized static void generateCustomEvent(String jsonCustomEvent) {
        // Stays empty if the text is not valid JSON or has no string custom_event_name; that
        // exception is swallowed, an empty name matches no prefix, and the event is forwarded.
        // Example: {"custom_event_name":"video_show_end"} is dropped, while
        // {"custom_event_name":"shop_open"} goes out.
        String eventName = "";
        try {
            eventName = new JSONObject(jsonCustomEvent).getString("custom_event_name");
        } catch (Exception e) {
        }
        for (String excludeCustomEvent : excludeEventFromCustom) {
            if (eventName.startsWith(excludeCustomEvent)) {
                return;
            }
        }

        // Listeners get the original JSON text, not the parsed object.
        for (EventsListener eventsListener : eventsListeners) {
            eventsListener.onGenerateCustomEvent(jsonCustomEvent);
        }
    }

    //Custom Manual Event with custom data
    public synchronized static void generateCustomEvent(Map<String, String> eventMap) {
        // Map-based custom events and custom data skip the exclusion filter entirely.
        for (EventsListener eventsListener : eventsListeners) {
            eventsListener.onGenerateCustomEvent(eventMap);
        }
    }

    //Set Custom Data Event
    public synchronized static void generateSetCustomData(Map<String, String> customDataMap) {
        for (EventsListener eventsListener : eventsListeners) {
            eventsListener.onGenerateSetCustomData(customDataMap);
        }
    }

}
