/*
 * Stand-in for the AnalytiAll SDK, which no registry serves. Sends nothing anywhere:
 * it writes each event and its parameters to android.util.Log and hands it to the listener.
 */
package com.analytiall.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Map;

public class AnalytiAll {
    private static final String TAG = "AnalytiAll";

    public static void init(Context context, String innerId) {
        Log.i(TAG, "init " + innerId);
    }

    public static void onActivityStart(Activity activity) {
        Log.d(TAG, "onActivityStart " + activity.getClass().getSimpleName());
    }

    public static void onActivityStop(Activity activity) {
        Log.d(TAG, "onActivityStop " + activity.getClass().getSimpleName());
    }

    public static class Event {
        private static EventListener eventListener;

        public static void setEventListener(EventListener listener) {
            eventListener = listener;
        }

        public static void logEvent(String event) {
            Log.i(TAG, "logEvent " + event);
            if (eventListener != null) {
                eventListener.onLogEvent(event);
            }
        }

        public static void logEvent(String event, Map<String, String> params) {
            Log.i(TAG, "logEvent " + event + " " + params);
            if (eventListener != null) {
                eventListener.onLogEvent(event, params);
            }
        }
    }
}
