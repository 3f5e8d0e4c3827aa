/*
 * Application start and stop hooks whose bodies only write an info line to the Android log, and
 * neither onApplicationStart overload uses its arguments.
 */
package com.mirorix.analytics;

import android.content.Context;
import android.util.Log;

public class LifecycleListener {
    public static void onApplicationStart(final Context context, String apiKey, String environment, String version, String oid) {
        Log.i("SSDLOG-ssd-analytics","STUB! legacy onApplicationStart");
    }

    public static void onApplicationStart(final Context context) {
        Log.i("SSDLOG-ssd-analytics","STUB! onApplicationStart");
    }

    public static void onApplicationStop() {
        Log.i("SSDLOG-ssd-analytics","STUB! onApplicationStop");
    }
}
