package com.mirorix.utils;

import android.util.Log;

/**
 * Writes to android.util.Log the messages whose priority is at or above the log level
 * (android.util.Log priorities: 2 VERBOSE .. 6 ERROR; 8 and above silences everything).
 */
public class Logger {
    private static volatile int logLevel = Log.VERBOSE;

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void v(String tag, String msg) {
        log(Log.VERBOSE, tag, msg);
    }

    public static void d(String tag, String msg) {
        log(Log.DEBUG, tag, msg);
    }

    public static void i(String tag, String msg) {
        log(Log.INFO, tag, msg);
    }

    public static void w(String tag, String msg) {
        log(Log.WARN, tag, msg);
    }

    public static void e(String tag, String msg) {
        log(Log.ERROR, tag, msg);
    }

    public static void e(String tag, Throwable throwable) {
        log(Log.ERROR, tag, Log.getStackTraceString(throwable));
    }

    private static void log(int priority, String tag, String msg) {
        if (priority >= logLevel) {
            Log.println(priority, tag, String.valueOf(msg));
        }
    }
}
