package com.ad.internet;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.ad.wrapper.Rx;
import com.ad.wrapper.Wrapper;
import com.mirorix.utils.Logger;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Checks the internet connection state of the device and publishes
 * the result, possibly several times (periodically), to the signals:
 *  1. internet_connection_succeeded
 *  2. internet_connection_not_established
 *
 * Listens to the input signal "internet_check"; its "value" selects the mode:
 *  a. single    - the check runs once
 *  b. periodic  - the check repeats with a default or custom period
 *  c. stop      - stops the periodic checks
 *
 * The "map" entry may carry the "url" to check
 * (default "http://google.com") and, for periodic checks,
 * the "timeInterval" in seconds.
 */
public class InternetChecking extends Wrapper {

    static final String TAG = "SSDLOG-InternetChecking";
    private static InternetChecking internetChecking;

    private static String DEFAULT_CHECKING_URL = "http://google.com";
    private static long DEFAULT_TIMEOUT = 3000;
    private static long customPeriodic = 0;
    private static String customUrl = "";

    Observable<Map> internetConnectionCheck;

    public InternetChecking(){}

    /**
     * Subscribes to the "internet_check" signal.
     * Single and periodic requests start an immediate check;
     * periodic requests also start a repeating check that
     * runs until a stop request arrives.
     */
    private  InternetChecking(Activity activity){
        internetConnectionCheck = Rx.subscribe("internet_check")
                .map(m -> identityMap(m));
        internetConnectionCheck.filter(f -> isSingleOrPeriodic(f))
                .map(m -> getMapField(m))
                .cast(Map.class)
                .subscribeOn(Schedulers.io())
                .subscribe(m -> startCheck(m));
        Observable<Map> stopInternetCheck = internetConnectionCheck
                .filter(f -> isStop(f));
        // switchMap drops the previous periodic timer whenever a new periodic request arrives.
        internetConnectionCheck.filter(f -> isPeriodic(f))
                .map(m -> getMapEntry(m))
                .cast(Map.class)
                .switchMap(s -> switchToTimer(this, stopInternetCheck, s))
                .subscribe(m -> requestCustomUrl((Long) m));
    }

    @Override
    public void onCreate(Bundle state){
        if(getBuildConfigDebugValue(activity))
            Logger.setLogLevel(Log.VERBOSE);
        else
            Logger.setLogLevel(8);
        getInstance(activity);
    }

    /**
     * Returns the single instance, creating it on first use.
     */
    public static synchronized InternetChecking getInstance(Activity activity){
        // Synchronized creation keeps the internet_check subscriptions from being set up twice.
        if(internetChecking == null)
            internetChecking = new InternetChecking(activity);
        return internetChecking;
    }

    static Map identityMap(Map m){
        return m;
    }

    static Boolean isSingleOrPeriodic(Map f){
        return Arrays.asList(new String[]{"single", "periodic"}).contains(f.get("value"));
    }

    static Object getMapField(Map m){
        return m.get("map");
    }

    static void startCheck(Map m){
        // The zero-delay timer runs the request on the timer's scheduler rather than the
        // subscribing thread.
        Observable.timer(0, TimeUnit.MILLISECONDS)
                .subscribe(x -> requestMapUrl(m, x));
    }

    static void requestMapUrl(Map m, Long x){
        // Single and immediate checks pass timeout 0, so no repeated failure reports are published
        // while the request runs.
        requestUrl((String) m.get("url"), 0);
    }

    static Boolean isStop(Map f){
        // The "value" entry must be present, or equals throws.
        return f.get("value").equals("stop");
    }

    static Boolean isPeriodic(Map f){
        return f.get("value").equals("periodic");
    }

    static Object getMapEntry(Map m){
        return m.get("map");
    }

    static Observable switchToTimer(InternetChecking checking, Observable stopInternetCheck, Map s){
        // Each tick waits one period and then repeats, so a check runs every period until a stop
        // request arrives. getTimePeriod also stores the url that requestCustomUrl reads.
        return Observable.timer(checking.getTimePeriod((Integer) s.get("timeInterval"), (String)s.get("url")), TimeUnit.MILLISECONDS)
                .repeat()
                .takeUntil(stopInternetCheck);
    }

    static void requestCustomUrl(Long m){
        // Uses the url and period last stored by getTimePeriod, so failure reports during a slow
        // request repeat once per check period.
        requestUrl(customUrl, customPeriodic);
    }

    private long getTimePeriod(Integer customTimePeriod, String url) {
        customPeriodic = DEFAULT_TIMEOUT;
        customUrl = url;
        // Intervals of 3 seconds or less fall back to 3000 ms. For example, timeInterval 10 gives
        // 10000 ms and 2 gives 3000.
        if (customTimePeriod != null && customTimePeriod > 3) {
            customPeriodic = customTimePeriod * 1000;
        }
        return customPeriodic;
    }

    private static void requestUrl(String url, long timeout) {
        String checkingUrl;
        HttpURLConnection urlConnection = null;
        if (url == null || url.isEmpty()) {
            checkingUrl = DEFAULT_CHECKING_URL;
        } else {
            checkingUrl = url;
        }
        try {
            URL url2 = new URL(checkingUrl);
            urlConnection = (HttpURLConnection) url2.openConnection();
            // Fixed 3000 ms connect and read limits apply regardless of the check period.
            urlConnection.setReadTimeout(3000);
            urlConnection.setConnectTimeout(3000);
            urlConnection.setRequestMethod("GET");
            urlConnection.setDoInput(true);
            // While the request runs, a failure is reported every timeout period (if set)
            timer(timeout);
            urlConnection.connect();
            int responseCode = urlConnection.getResponseCode();
            Logger.v(TAG, urlConnection.getURL() + " " + responseCode);
            // Only HTTP 504 counts as a failure; any other response code, including other errors,
            // is reported as success.
            switch (responseCode) {
                case HttpURLConnection.HTTP_GATEWAY_TIMEOUT:
                    Rx.publish("internet_connection_not_established", TAG);
                    break;
                default:
                    Rx.publish("internet_connection_succeeded", TAG);
                    break;
            }
        } catch (Exception e) {
            Logger.e(TAG, e);
            e.printStackTrace();
            Rx.publish("internet_connection_not_established", TAG);
        } finally {
            // Ends the timer started for this request, so failure reports stop once a result is
            // known.
            Rx.publish("stop_check_timeout", TAG);
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    /**
     * Publishes a failure every timeout milliseconds until stop_check_timeout arrives; a zero
     * timeout publishes nothing.
     */
    private static void timer(long timeout) {
        Observable.timer(timeout, TimeUnit.MILLISECONDS)
                .filter(x -> isTimeoutSet(timeout, x))
                .repeat()
                .takeUntil(Rx.subscribe("stop_check_timeout"))
                .subscribeOn(Schedulers.newThread())
                .subscribe(x -> publishNotEstablished((Long) x));
    }

    static Boolean isTimeoutSet(long timeout, Long x){
        return timeout != 0;
    }

    static void publishNotEstablished(Long x){
        Rx.publish("internet_connection_not_established", TAG);
    }
}
