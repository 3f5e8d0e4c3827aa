/*
 * Sets up an ad and analytics layer on an Android activity around one shared Rx event stream. The
 * static initializer runs once, when the class loads and before any create call. It attaches a
 * logger to `events` and hands that same subject to Event, AdManager, Analytic, Banner and Share.
 * create parses the keys JSON, builds each given Wrapper subclass and registers it for activity
 * lifecycle callbacks. It then applies the cost and cross-promo settings and publishes the app
 * JSON and an optional asset config onto the stream. Subclasses get `activity` and `keysJson` only
 * after construction, so their constructors cannot use them.
 */
package com.ad.wrapper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.util.Log;

import com.mirorix.events.Event;
import com.mirorix.utils.AssetsUtils;
import com.mirorix.utils.Logger;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

@SuppressWarnings("unchecked")
public abstract class Wrapper extends ActivityLifecycleListener {
    private static final String TAG = "SSDLOG-Wrapper";
    private static final String BUILD_TECH_VERSION = "build_tech_version";

    //<editor-fold desc="fields">
    private static volatile AdInstance adInstance;
    /**
     * SerializedSubject serializes publishes coming from different threads; being a
     * PublishSubject, subscribers see only events published after they subscribe.
     */
    public static SerializedSubject<Map<String, Object>, Map<String, Object>> events =
            new SerializedSubject<>(PublishSubject.create());
    protected Activity activity;
    protected JSONObject keysJson;
    //</editor-fold>

    static {
        // Logs every published event, picking the log level from keywords in the message
        Wrapper.events.filter(map -> !map.get("id").equals("interstitial_after_time"))
                .concatMap(e -> Observable
                        .just(e.get("sender") + ": ")
                        .concatWith(Observable.just((String)e.get("id")))
                        .concatWith(Observable.from(e.entrySet())
                                .filter(kvp -> !kvp.getKey().equals("id"))
                                .filter(kvp -> !kvp.getKey().equals("sender"))
                                .map(kvp -> kvp.getKey().equals("value") ? ", " + kvp.getValue() : ", " + kvp.getKey() + ": " + kvp.getValue()))
                        .collect(StringBuilder::new, StringBuilder::append)
                        .map(StringBuilder::toString))
                .concatMap(msg -> {
                    // The four keyword groups run in order, and first() keeps only the first
                    // match, so a message logs at one level only; "sender: load_fail" hits "fail"
                    // before "load" and is logged as an error. With no match, first() fails and
                    // onErrorReturn passes msg on to the debug log; matched messages emit nothing
                    // further because of ignoreElements.
                    return Observable.concat(
                            Observable.just("fail", "error", "no_fill").filter(msg::contains).doOnNext(s -> Logger.e("Rx", msg)),
                            Observable.just("load", "available", "ready").filter(msg::contains).doOnNext(s -> Logger.i("Rx", msg)),
                            Observable.just("width", "height", "app_json", "activity_on").filter(msg::contains).doOnNext(s -> Logger.v("Rx", msg)),
                            Observable.just("ad_enabled").filter(msg::contains).doOnNext(s -> Logger.w("Rx", msg)))
                            .first().ignoreElements().onErrorReturn(exception -> msg);
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(x -> Logger.d("Rx", x), ex -> Logger.e("Rx", ex));

        // These run inside the static initializer, so every module shares the subject whose logger
        // subscription was made above.
        Event.init(Wrapper.events);
        AdManager.init(Wrapper.events);
        Analytic.init(Wrapper.events);
        Banner.init(Wrapper.events);
        Share.init(Wrapper.events);
    }

    @SafeVarargs
    public static void create(Activity activity, String keysJsonString, Class<? extends Wrapper>... wrapperClazz){
        // Debuggable builds log at VERBOSE, others at 8, a value above Log.ASSERT (7).
        Logger.setLogLevel(getBuildConfigDebugValue(activity) ? Log.VERBOSE : 8);

        // If parsing fails this stays an empty object, so the has() checks below are false and the
        // crosspromo lookup lands in its catch.
        JSONObject keysJson = new JSONObject();
        try {
            keysJson = new JSONObject(keysJsonString);
            Logger.d(TAG, "keysJson: " + keysJson.toString(2));

            if(keysJson.has(BUILD_TECH_VERSION))
                Logger.i(TAG, BUILD_TECH_VERSION + ": " + Integer.toString(keysJson.getInt(BUILD_TECH_VERSION)));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        for(Class<? extends Wrapper> clazz : wrapperClazz) {
            Wrapper instance = null;
            try {
                // newInstance needs an accessible no-argument constructor; otherwise the exception
                // is printed and the class is skipped below.
                instance = clazz.newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

            assert instance != null;
            // A class that could not be built is skipped without registering, and the other
            // classes still proceed.
            if (instance == null)
                continue;
            instance.activity = activity;
            instance.keysJson = keysJson;

            ActivityLifecycle.addActivityLifecycleListener(activity, instance);
            Logger.d(TAG, "Instantiated: " + clazz.getName());

            // This check sits inside the loop, so it repeats once per wrapper class with the same
            // outcome; for example, a cost of ["free","pro"] hides the banner.
            if(keysJson.has("cost")) {
                JSONArray jsonArray;
                try {
                    jsonArray = keysJson.getJSONArray("cost");
                    List<String> stringsArray = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        stringsArray.add(jsonArray.getString(i));
                    }
                    if (stringsArray.contains("pro") || stringsArray.contains("paid")) {
                        Event.setBannerVisible(false);
                        Logger.d(TAG, "Payment is pro. banner hidden");
                    }
                } catch (JSONException e) {
                    Logger.d(TAG, "Cost invalid. " + e.getMessage());
                }
            }
        }

        // The shared AdInstance is fetched only after every wrapper has been registered with the
        // activity lifecycle.
        Wrapper.adInstance = AdInstance.getInstance(activity);

        try {
            // The three flags are read in order, and a missing key throws. If "video" is absent,
            // standard and interstitial keep their new values and video keeps its old one.
            JSONObject CrossPromoParams = keysJson.getJSONObject("crosspromo_parameters");
            AdInstance.isCrossPromoStandardNeeded = CrossPromoParams.getBoolean("standard");
            AdInstance.isCrossPromoInterstitialNeeded = CrossPromoParams.getBoolean("interstitial");
            AdInstance.isCrossPromoVideoNeeded = CrossPromoParams.getBoolean("video");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Rx.publish(events, "app_json", TAG, "value", keysJson);

        // Without subscribeOn, the asset is read and parsed on the calling thread. A missing file
        // or invalid JSON ends in an empty stream, so nothing is published.
        Observable.fromCallable(() -> AssetsUtils.getAllFileData(activity, "ad_sdk_config.txt"))
                .concatMap(jsonString ->
                        Observable.fromCallable(() -> new JSONObject(jsonString)))
                .onErrorResumeNext(Observable.empty())
                .subscribe(adSdkConfigJson -> Rx.publish("ad_sdk_config_json", TAG, "value", adSdkConfigJson));
    }

    public static Boolean getBuildConfigDebugValue(Context context) {
        // The manifest's debuggable flag is the fallback, used when the reflective lookup below
        // fails.
        boolean aBoolean = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        try {
            // The BuildConfig class name is built from the runtime package name, and its DEBUG
            // value overrides the flag when found.
            Class<?> buildConfig = Class.forName(context.getPackageName() + ".BuildConfig");
            Field DEBUG = buildConfig.getField("DEBUG");
            aBoolean = (Boolean) DEBUG.get(null);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return aBoolean;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Configuration changes are forwarded onto the event stream as the event's value.
        Rx.publish("on_configuration_changed", TAG, "value", newConfig);
    }
}
