/*
 * An Android Service whose onBind(Intent) returns null, so clients cannot bind to it, plus static
 * hooks that only write a debug log line. isFocused and getActivitySet log, then return static
 * state that no code in this class changes: false and the same mutable set.
 */
package com.mirorix.analytics;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class StartStopDetector extends Service {


    private static Set<Activity> activitySet = new HashSet<Activity>();
    private static boolean focused = false;

    public static void onBind(final Activity activity) {
        Log.d("SSDLOG-ssd-analytics","STUB! onBind");
    }

    public static void onUnbind(final Activity activity) {
        Log.d("SSDLOG-ssd-analytics","STUB! onUnbind");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static boolean isFocused() {
        Log.d("SSDLOG-ssd-analytics","STUB! isFocused");
        return focused;
    }

    public static Set<Activity> getActivitySet() {
        Log.d("SSDLOG-ssd-analytics","STUB! getActivitySet");
        return activitySet;
    }
}
