/*
 * A string-keyed event bus over a serialized RxJava subject: each event is a map whose "id" entry
 * names it, whose "sender" entry names the publisher, and whose other entries come from
 * alternating key/value arguments. publish builds that map on a computation thread and emits it
 * into the subject on the Android main thread. The subscribe variants filter the shared stream by
 * id and mostly deliver on the main thread. Most overloads use Wrapper.events, so publishers and
 * subscribers only meet when they use the same subject.
 */
package com.ad.wrapper;

import android.app.Activity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.SerializedSubject;

public final class Rx {

  /**
   * Event ids used as the "id" entry of published maps; subscribers match them by exact string
   * equality.
   */
  public static final String SHOW_BANNER = "show_banner";
  public static final String CROSS_CLICKED = "cross_clicked";
  public static final String BANNER_CLICKED = "banner_clicked";
  public static final String RESTART_TIMER = "restart_timer";
  public static final String IS_COMMERCIAL_LOADED = "is_commercial_loaded";
  public static final String SET_INTERSTITIAL_BLOCK_TIME = "set_interstitial_block_time";
  public static final String INTERSTITIAL_SHOWN = "interstitial_shown";
  public static final String INTERSTITIAL_FAILED = "interstitial_failed";
  public static final String INTERSTITIAL_REQUESTED = "interstitial_requested";
  public static final String INTERSTITIAL_LOADED = "interstitial_loaded";
  public static final String INTERSTITIAL_INIT = "interstitial_init";
  public static final String SET_BANNER_REFRESH_RATE = "set_banner_refresh_rate";
  public static final String BANNER_HEIGHT = "banner_height";
  public static final String BANNER_WIDTH = "banner_width";
  public static final String BANNER_VISIBLE = "banner_visible";
  public static final String INTERSTITIAL_CLOSED = "interstitial_closed";
  public static final String APP_START = "app_start";
  public static final String ACTIVITY_ON_DESTROY = "activity_on_destroy";
  public static final String ACTIVITY_ON_CREATE = "activity_on_create";
  public static final String INTERSTITIAL_READY = "interstitial_ready";
  public static final String DISABLE_AD = "disable_ad";
  public static final String AD_ENABLED = "ad_enabled";
  public static final String AD_DISABLED = "ad_disabled";
  public static final String ON_CONFIGURATION_CHANGED = "on_configuration_changed";
  public static final String APP_BACKGROUND = "app_background";
  public static final String APP_FOREGROUND = "app_foreground";
  public static final String BANNER_LOADED = "banner_loaded";
  public static final String BANNER_FAILED = "banner_failed";
  public static final String ANALYTIC_EVENT = "analytic_event";
  public static final String AD_SDK_CONFIG_JSON = "ad_sdk_config_json";
  public static final String APP_JSON = "app_json";
  public static final String BANNER_SHOWN = "banner_shown";
  public static final String ACTIVITY_ON_STOP = "activity_on_stop";
  public static final String ACTIVITY_ON_RESUME = "activity_on_resume";
  public static final String ACTIVITY_ON_PAUSE = "activity_on_pause";
  public static final String ACTIVITY_ON_ATTACHED_TO_WINDOW = "activity_on_attached_to_window";
  public static final String UNITY_NEW_SCENE = "on_new_scene";
  public static final String UNITY_PAUSE_SCENE = "on_pause_scene";
  public static final String UNITY_RESUME_SCENE = "on_resume_scene";
  public static final String UNITY_IN_ACTIVE_APLLICATION = "on_application_inactive";
  public static final String SHOW_INTERSTITIAL_NETWORK = "show_interstitial_network";
  public static final String LOAD_INTERSTITIAL_NETWORK = "load_interstitial_network";
  public static final String INTERSTITIAL_AFTER_TIME = "interstitial_after_time";

  public static final String COMMERCIAL_IS_LOADED = "commercial_is_loaded";
  public static final String COMMERCIAL_INTERSTITIAL_READY = "commercial_interstitial_ready";
  public static final String SHOW_INTERSTITIAL = "show_interstitial";

  public static final String REWARDED_INIT = "rewarded_init";
  public static final String REWARDED_REQUESTED = "rewarded_requested";
  public static final String REWARDED_LOADED = "rewarded_loaded";
  public static final String REWARDED_FAILED = "rewarded_failed";
  public static final String REWARDED_SHOWN = "rewarded_shown";
  public static final String REWARDED_CLOSED = "rewarded_closed";
  public static final String HARD_PROMO_AVAILABLE = "hard_promo_available";
  public static final String PROMO_SHOWN = "promo_shown";
  public static final String PROMO_CLOSED = "promo_closed";
  public static final String REWARDED_REWARDED = "rewarded_rewarded";
  public static final String SHOW_REWARDED = "show_rewarded";
  public static final String REWARDED_READY = "rewarded_ready";

  public static final String PROMO_BANNER_AVAILABLE = "promo_banner_available";
  public static final String PROMO_BANNER_LOADED = "promo_banner_loaded";
  public static final String SHOW_PROMO_BANNER = "show_promo_banner";
  public static final String PROMO_INTERSTITIAL_AVAILABLE = "promo_interstitial_available";
  public static final String SHOW_PROMO_INTERSTITIAL = "show_promo_interstitial";
  public static final String SHOW_HARD_INTERSTITIAL = "show_hard_interstitial";
  public static final String LOAD_REWARDED_NETWORK = "load_rewarded_network";
  public static final String SHOW_REWARDED_NETWORK = "show_rewarded_network";
  public static final String SHOW_FLEX = "show_flex";
  public static final String CLOSE_FLEX = "close_flex";
  public static final String LOAD_FLEX_NETWORK = "load_flex_network";
  public static final String SHOW_FLEX_NETWORK = "show_flex_network";
  public static final String CLOSE_FLEX_NETWORK = "close_flex_network";
  public static final String FLEX_CLOSE = "flex_close";

  public static final String FLEX_INIT = "flex_init";
  public static final String FLEX_REQUESTED = "flex_requested";
  public static final String FLEX_LOADED = "flex_loaded";
  public static final String FLEX_FAILED = "flex_failed";
  public static final String FLEX_SHOWN = "flex_shown";

  /**
   * Shared base of every subscribe variant: buffers events a slow subscriber cannot take yet,
   * keeps only maps whose "id" equals the requested id, and subscribes on the computation
   * scheduler. Maps built by publish always carry an "id" entry, which this filter relies on.
   */
  private static Observable<Map<String, Object>> subscribeInternal(
      SerializedSubject<Map<String, Object>, Map<String, Object>> events,
      String id) {
    return events.onBackpressureBuffer()
        .filter(m -> m.get("id").equals(id))
        .subscribeOn(Schedulers.computation());
  }

  /**
   * Emits only the "value" entry of matching events, cast to clazz. Unlike the other variants it
   * adds no observeOn, so downstream is not moved to the main thread. A value of another type
   * makes cast end the stream with a ClassCastException.
   */
  public static <T> Observable<T> subscribeOnComputation(String id, Class<T> clazz) {
    return subscribeInternal(Wrapper.events, id).map(m -> m.get("value"))
        .cast(clazz);
  }

  /**
   * For a caller-supplied subject; delivers whole event maps (id, sender and every pair) on the
   * main thread.
   */
  public static Observable<Map<String, Object>> subscribe(
      SerializedSubject<Map<String, Object>, Map<String, Object>> events,
      String id) {
    return subscribeInternal(events, id).observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Same as subscribeOnComputation, with delivery moved to the main thread.
   */
  public static <T> Observable<T> subscribe(String id, Class<T> clazz) {
    return subscribeOnComputation(id, clazz).observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Whole event maps from Wrapper.events, delivered on the main thread.
   */
  public static Observable<Map<String, Object>> subscribe(String id) {
    return subscribeInternal(Wrapper.events, id).observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Values are read as alternating key/value pairs: publish(events, "x", "tag", "value", 5) yields
   * the map {id=x, sender=tag, value=5} in that insertion order. Keys must be Strings or the cast
   * fails, and an odd count leaves a one-element last buffer whose get(1) fails.
   */
  public static void publish(
      SerializedSubject<Map<String, Object>, Map<String, Object>> events,
      String id, String sender, Object... values) {

    // Merges id, sender and the key/value pairs of values into a single map.
    Observable.<Map<String, Object>>just(Collections.singletonMap("id", id))
        .concatWith(Observable.<Map<String, Object>>just(Collections.singletonMap("sender", sender)))
        .concatWith(Observable.from(values)
            .buffer(2)
            .map(b -> Collections.<String, Object>singletonMap((String) b.get(0), b.get(1))))
        .toList()
        .concatMap(l -> Observable.just(new LinkedHashMap<String, Object>()).concatMap(hm -> {
          // putAll merges each single-entry map into one fresh LinkedHashMap, and last() waits
          // until all are merged before emitting that map once. A later pair keyed "id" or
          // "sender" replaces the earlier entry, because putAll overwrites existing keys.
          return Observable.from(l)
              .doOnNext(hm::putAll)
              .last()
              .map(x -> hm);
        }))
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(events::onNext);
  }

  /**
   * Publishes on Wrapper.events, the subject the overloads without a subject argument listen to.
   */
  public static void publish(String id, String sender, Object... values) {
    publish(Wrapper.events, id, sender, values);
  }

  /**
   * Expects the event's "value" to be an Activity; any other value type fails the cast.
   */
  public static Observable<Activity> subscribeToLifecycle(String eventId) {
    return subscribeInternal(Wrapper.events, eventId).map(m -> m.get("value"))
        .cast(Activity.class)
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Keeps only events whose Activity is the same instance as the one passed in, by reference, so a
   * recreated Activity does not match.
   */
  public static Observable<Activity> subscribeToLifecycle(Activity activity, String eventId) {
    return subscribeInternal(Wrapper.events, eventId).map(m -> m.get("value"))
        .cast(Activity.class)
        .filter(a -> a == activity)
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Emits one null per matching event, for callers that only need to know the event happened.
   */
  public static Observable<Void> subscribeVoid(String id) {
    return subscribeInternal(Wrapper.events, id).map(x -> (Void) null)
        .observeOn(AndroidSchedulers.mainThread());
  }
}
