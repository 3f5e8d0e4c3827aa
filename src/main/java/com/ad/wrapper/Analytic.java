/*
 * Turns messages on a shared event bus into analytic events. The first app_json value is cached in
 * appJson, and each emission of it merges that object's "versions" entries into the versions map.
 * A session_start analytic event triggers an sdk_info analytic event carrying a copy of that map.
 * Interstitial, rewarded and promo shown events become video_show events with a video_type.
 * Activity lifecycle events are reduced to app_background and app_foreground signals.
 */
package com.ad.wrapper;

import com.mirorix.utils.Logger;
import com.mirorix.analytics.utils.Strings;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.SerializedSubject;

final class Analytic {
    private final static String TAG = "Analytic";

    private static final String SDK_INFO = "sdk_info";
    private static final String SESSION_START = "session_start";
    private static final String VIDEO_SHOW = "video_show";

    /**
     * Starts as an empty object, so the versions pipeline receives it on subscription,
     * optJSONObject returns null, and the filter drops it.
     */
    private static BehaviorSubject<JSONObject> appJson = BehaviorSubject.create(new JSONObject());
    /**
     * Never replaced after creation; the pipelines below only putAll into the held map and read
     * it.
     */
    private static BehaviorSubject<Map<String, String>> versions = BehaviorSubject.create(new HashMap<>());

    /* Wires the analytic handlers to the event and lifecycle streams */
    static void init(SerializedSubject<Map<String, Object>, Map<String, Object>> events) {

        Rx.subscribe(events, "app_json")
                .take(1)
                .map(Analytic::extractValue)
                .cast(JSONObject.class)
                .subscribe(appJson::onNext, throwable -> Logger.e(TAG, throwable));

        // The lambda ignores its argument and reads appJson.getValue(), the value just emitted.
        // For {"versions":{"core":"2"}}, index 0 zips name "core" with optString("core") "2" into
        // a one-entry map that is merged in. A repeated key overwrites the earlier value.
        appJson.concatMap(jsonObject -> Observable.just(appJson.getValue().optJSONObject("versions"))
                .filter(versions1 -> versions1 != null && versions1.length() > 0)
                .concatMap(versions -> Observable.range(0, versions.names().length())
                        .concatMap(i -> Observable.zip(
                                Observable.fromCallable(() -> versions.names().getString(i)),
                                Observable.fromCallable(() -> versions.optString(versions.names().getString(i))),
                                Collections::singletonMap
                        ))
                        .doOnNext(stringStringMap -> Analytic.versions.getValue().putAll(stringStringMap))))
                .subscribe(jsonObject -> {
                }, Analytic::logError);

        // The sdk_info event it publishes goes back onto analytic_event, but its value is not
        // session_start, so this filter drops it and no loop forms.
        Rx.subscribe(Wrapper.events, "analytic_event")
                .map(Analytic::extractValue)
                .cast(String.class)
                .filter(Analytic::isSessionStart)
                .concatMap(Analytic::versionsEvent)
                .subscribe(map -> Rx.publish(
                        Wrapper.events,
                        "analytic_event",
                        TAG,
                        "value",
                        SDK_INFO,
                        "map",
                        (HashMap) map
                ), throwable -> Logger.e(TAG, (Throwable) throwable));

        // An interstitial event without a "sender" key is dropped; a null or empty sender becomes
        // "unknown_commercial".
        Observable.merge(
                Rx.subscribe(Wrapper.events, "interstitial_shown")
                        .filter(map -> map.containsKey("sender"))
                        .map(map -> map.get("sender"))
                        .cast(String.class)
                        .map(sender -> Strings.isStringEmptyOrNull(sender) ? "unknown_commercial" : sender),
                Rx.subscribe(Wrapper.events, "rewarded_shown")
                        .map(o -> "Reward"),
                Rx.subscribe(Wrapper.events, "promo_shown")
                        .map(o -> "inner")
        ).concatMap(type -> Observable.just(new HashMap())
                .doOnNext(o -> {
                    // Each shown event gets its own fresh map, so published maps are never shared.
                    o.put("video_type", type);
                }))
                .subscribe(map -> Rx.publish(
                        Wrapper.events,
                        "analytic_event",
                        TAG,
                        "value",
                        VIDEO_SHOW,
                        "map",
                        map
                ), throwable -> Logger.e(TAG, throwable));

        Rx.publish("app_start", TAG);

        // A pause counts as backgrounding only if a stop of the same activity instance (compared
        // with ==) arrives before the next resume ends that branch. take(1) limits each pause to
        // at most one app_background.
        Rx.subscribeToLifecycle("activity_on_pause")
                .flatMap(a -> Observable.amb(
                        Rx.subscribeToLifecycle("activity_on_stop")
                                .takeUntil(Rx.subscribeToLifecycle("activity_on_resume"))
                                .filter(a1 -> a1 == a),
                        Rx.subscribeToLifecycle("activity_on_resume")
                                .filter(a1 -> a != a1)
                                .flatMap(a1 -> Observable.empty())
                ).take(1))
                .subscribe(o -> Rx.publish("app_background", TAG));
        // flatMap lets every background signal wait on its own for the next resume, which then
        // yields app_foreground.
        Rx.subscribe("app_background")
                .flatMap(o -> Rx.subscribeToLifecycle("activity_on_resume").take(1))
                .subscribe(o -> Rx.publish("app_foreground", TAG));
    }

    /**
     * Yields null when the map has no "value" key; the later casts let null through.
     */
    static Object extractValue(Map map) {
        return map.get("value");
    }

    static void logError(Throwable e) {
        Logger.e(TAG, e);
    }

    /**
     * A null value makes equals throw, which ends this subscription through its error handler.
     */
    static Boolean isSessionStart(String s) {
        return s.equals(SESSION_START);
    }

    /**
     * Copies the current versions into a new map, so the published map does not change when later
     * app_json values merge into versions.
     */
    static Observable versionsEvent(String s) {
        return Observable.just(new HashMap())
                .doOnNext(o -> o.putAll(versions.getValue()));
    }
}
