/*
 * Connects the wrapper's lifecycle and event bus to the AnalytiAll SDK. onCreate reads an inner id
 * from BuildsParser and refuses to go on without one. It then initializes the SDK, installs a
 * listener that only writes debug lines, and forwards each "analytic_event" item from
 * Wrapper.events as a logged event, with parameters when present. onStart and onStop pass activity
 * start and stop to the SDK, which is initialized only in onCreate.
 */
package com.ad.analytiall_adapter;

import android.os.Bundle;
import android.util.Pair;

import com.ad.wrapper.Rx;
import com.ad.wrapper.Wrapper;
import com.analytiall.analytics.AnalytiAll;
import com.analytiall.analytics.EventListener;
import com.mirorix.ssdconfigsparser.BuildsParser;
import com.mirorix.utils.Logger;
import com.mirorix.analytics.utils.Strings;

import java.util.Map;

import rx.Observable;

public class AnalytiallAdapter extends Wrapper {

    public final static String TAG = "SSDLOG-" + "AnalytiAll-Adapter";

    public final static String CUSTOM_EVENT = "custom";

    public final static String START_SCENE_EVENT_NAME = "scene_start";
    public final static String BUTTON_CLICK_EVENT_NAME = "button_click";
    public final static String IN_APP_SHOP_BUTTON_CLICK_EVENT_NAME = "inapp_shop_button_click";
    public final static String IN_APP_ITEM_BUTTON_CLICK_EVENT_NAME = "inapp_item_button_click";

    public final static String LOOT_APPEND_EVENT_NAME = "loot_append";
    public final static String LOOT_CONSUME_EVENT_NAME = "loot_consume";

    public final static String IN_APP_PURCHASE_COMPLETED_EVENT_NAME = "inapp_purchase_completed";
    public final static String IN_APP_PURCHASE_RESTORED_EVENT_NAME = "inapp_purchase_restored";
    public final static String IN_APP_PURCHASE_REFUNDED_EVENT_NAME = "inapp_purchase_refunded";
    public final static String IN_APP_PURCHASE_CANCELED_EVENT_NAME = "inapp_purchase_cancelled";
    public final static String IN_APP_PURCHASE_FAILED_EVENT_NAME = "inapp_purchase_failed";

    public final static String APP_START_EVENT_NAME = "app_start";
    public final static String LEVEL_START_EVENT_NAME = "level_start";
    public final static String GAME_OVER_EVENT_NAME = "game_over";
    public final static String LEVEL_LOSE_EVENT_NAME = "level_lose";
    public final static String LEVEL_WIN_EVENT_NAME = "level_win";

    public final static String FIELD_INNER_ID = "inner_id";

    /**
     * Static, so every adapter instance shares it; if the parser throws, the value from an earlier
     * onCreate (or the empty default) stays.
     */
    private static String innerId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            BuildsParser parser = BuildsParser.getInstance(activity);
            innerId = parser.getInnerId();
        } catch (Exception e) {
            // Parser failures are only logged here; the emptiness check below decides whether
            // startup continues.
            Logger.e(TAG, e);
        }
        if (Strings.isStringEmptyOrNull(innerId)) {
            RuntimeException exception = new RuntimeException("Invalid innerId");
            Logger.e(TAG, exception);
            // Throwing stops onCreate before init, so no listener is set and no event subscription
            // is made.
            throw exception;
        }
        AnalytiAll.init(activity, innerId);
        AnalytiAll.Event.setEventListener(eventListener);
        // Each event holds its name under "value" and optional parameters under "map"
        Rx.subscribe(Wrapper.events, "analytic_event")
                .concatMap(map -> {
                    // Pairs the event name with its parameter map. When "map" is absent, the
                    // filter emits nothing and defaultIfEmpty(null) supplies null so zip still
                    // emits one pair, e.g. {value:"level_win"} gives ("level_win", null) and the
                    // one-argument logEvent. concatMap keeps events in arrival order. A failed
                    // cast reaches the error handler, which ends this subscription, so later
                    // events are not forwarded.
                    return Observable.zip(
                            Observable.just(map.get("value")).cast(String.class),
                            Observable.just(map.containsKey("map")).filter(cond -> cond).map(cond -> map.get("map")).map(m -> (Map<String,String>)m ).defaultIfEmpty(null),
                            (str, m)-> Pair.create(str, m));
                })
                .subscribe(
                        pair -> {
                            if (pair.second != null) {
                                AnalytiAll.Event.logEvent(pair.first, pair.second);
                            } else {
                                AnalytiAll.Event.logEvent(pair.first);
                            }
                        },
                        error -> Logger.e(TAG, error)
                );
    }

    /**
     * Every callback logs the constant CUSTOM_EVENT rather than the event name or parameters.
     */
    public EventListener eventListener = new EventListener() {
        @Override
        public void onLogEvent(String event) {
            Logger.d(TAG, CUSTOM_EVENT);
        }

        @Override
        public void onLogEvent(String event, Map<String, String> params) {
            Logger.d(TAG, CUSTOM_EVENT);
        }

        @Override
        public void logTimedEvent(String event) {
            Logger.d(TAG, CUSTOM_EVENT);
        }

        @Override
        public void logTimedEvent(String event, Map<String, String> params) {
            Logger.d(TAG, CUSTOM_EVENT);
        }

        @Override
        public void onEndTimedEvent(String event) {
            Logger.d(TAG, CUSTOM_EVENT);
        }
    };

    @Override
    public void onStart() {
        // Uses the same activity that init received in onCreate.
        AnalytiAll.onActivityStart(activity);
    }

    @Override
    public void onStop() {
        AnalytiAll.onActivityStop(activity);
    }
}
