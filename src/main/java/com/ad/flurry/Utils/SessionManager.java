/*
 * Keeps launch and session counters for the app in its private SharedPreferences file
 * "flurry_session": a first-launch flag, the date of the last day start, a total session count and
 * a count for the current day. All methods are static and read or write that file anew on each
 * call, so the values persist across process restarts. For the day count to restart,
 * firstLaunchOfDay must run before onStartSession on a new day; otherwise the day counter keeps
 * growing across days.
 */
package com.ad.flurry.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/* Counts the sessions in all and in the day, kept in the app's SharedPreferences */
public class SessionManager {
    private static final String PREFERENCES = "flurry_session";
    private static final String FIRST_LAUNCH_DONE = "first_launch_done";
    private static final String DAY = "day";
    private static final String SESSION_NUMBER = "session_number";
    private static final String SESSION_DAY_NUMBER = "session_day_number";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    private static String today() {
        // Date in the device's default time zone as yyyy-MM-dd; the fixed Locale.US keeps the
        // stored string independent of the device language, so later comparisons match.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    public static boolean isFirstLaunch(Context context) {
        // Stays true until firstLaunch has stored the flag, and becomes true again if the app's
        // data is cleared.
        return !preferences(context).getBoolean(FIRST_LAUNCH_DONE, false);
    }

    public static void firstLaunch(Context context) {
        preferences(context).edit().putBoolean(FIRST_LAUNCH_DONE, true).apply();
    }

    public static boolean isFirstLaunchOfDay(Context context) {
        // A missing value (null) never equals today, so both the very first run and a change of
        // date count as a new day.
        return !today().equals(preferences(context).getString(DAY, null));
    }

    public static void firstLaunchOfDay(Context context) {
        // Writes the day and the zeroed day counter in one edit; apply saves to disk later, but
        // the next read already sees the new values.
        preferences(context).edit().putString(DAY, today()).putInt(SESSION_DAY_NUMBER, 0).apply();
    }

    public static void onStartSession(Context context) {
        SharedPreferences preferences = preferences(context);
        // Reads both counters and writes each plus one in a single edit, e.g. total 4 and day 0
        // (just after firstLaunchOfDay) become 5 and 1.
        preferences.edit()
                .putInt(SESSION_NUMBER, preferences.getInt(SESSION_NUMBER, 0) + 1)
                .putInt(SESSION_DAY_NUMBER, preferences.getInt(SESSION_DAY_NUMBER, 0) + 1)
                .apply();
    }

    public static int getSessionNumber(Context context) {
        return preferences(context).getInt(SESSION_NUMBER, 0);
    }

    public static int getSessionDayNumber(Context context) {
        return preferences(context).getInt(SESSION_DAY_NUMBER, 0);
    }
}
