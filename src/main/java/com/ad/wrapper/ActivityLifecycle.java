/*
 * Lets code follow an activity's lifecycle without the activity forwarding each callback. The
 * first listener added for an activity attaches a UI-less LifecycleFragment under the tag
 * "SSDLOG-ActivityLifecycle", and that fragment is kept in a map keyed by the activity. The
 * fragment calls every listener for each lifecycle step and, for create, resume, pause, stop and
 * destroy, also publishes an "activity_on_..." event through Rx with the activity as value. The
 * map entry is dropped in the fragment's onDestroy.
 */
package com.ad.wrapper;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/* Joins listeners to an activity's lifecycle through one headless fragment per activity */
public final class ActivityLifecycle {
    private static final String TAG = "SSDLOG-ActivityLifecycle";
    /**
     * Weak keys, so the map does not keep an activity alive; every access to it holds the
     * ActivityLifecycle class lock.
     */
    private static final Map<Activity, LifecycleFragment> fragments = new WeakHashMap<>();

    public static synchronized void addActivityLifecycleListener(Activity activity, ActivityLifecycleListener listener) {
        LifecycleFragment fragment = fragments.get(activity);
        if (fragment == null) {
            fragment = new LifecycleFragment();
            fragments.put(activity, fragment);
            // The commit runs later, so the fragment's onCreate comes after this listener is added
            // below; a listener added once the fragment is past onCreate misses the steps already
            // gone by.
            activity.getFragmentManager().beginTransaction().add(fragment, TAG).commit();
        }
        // Adding the same listener twice keeps both entries, and it then receives every callback
        // twice.
        fragment.listeners.add(listener);
    }

    // The host hands on the results of the activities it started (they reach no fragment)
    public static synchronized void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Does nothing when no listener was ever added for this activity.
        LifecycleFragment fragment = fragments.get(activity);
        if (fragment != null) {
            for (ActivityLifecycleListener listener : fragment.listeners) {
                listener.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public static class LifecycleFragment extends Fragment {
        /**
         * Listeners are called in the order they were added.
         */
        final List<ActivityLifecycleListener> listeners = new ArrayList<>();

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Listeners receive the activity's saved state, which is null on a fresh start.
            for (ActivityLifecycleListener listener : listeners) {
                listener.onCreate(savedInstanceState);
            }
            // The event goes out only after all listeners have run.
            Rx.publish("activity_on_create", TAG, "value", getActivity());
        }

        @Override
        public void onStart() {
            super.onStart();
            for (ActivityLifecycleListener listener : listeners) {
                listener.onStart();
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            for (ActivityLifecycleListener listener : listeners) {
                listener.onResume();
            }
            Rx.publish("activity_on_resume", TAG, "value", getActivity());
        }

        @Override
        public void onPause() {
            super.onPause();
            for (ActivityLifecycleListener listener : listeners) {
                listener.onPause();
            }
            Rx.publish("activity_on_pause", TAG, "value", getActivity());
        }

        @Override
        public void onStop() {
            super.onStop();
            for (ActivityLifecycleListener listener : listeners) {
                listener.onStop();
            }
            Rx.publish("activity_on_stop", TAG, "value", getActivity());
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            for (ActivityLifecycleListener listener : listeners) {
                listener.onDestroy();
            }
            Rx.publish("activity_on_destroy", TAG, "value", getActivity());
            synchronized (ActivityLifecycle.class) {
                // getActivity() still returns the host here, because the fragment is detached only
                // after onDestroy, so the right entry is removed.
                fragments.remove(getActivity());
            }
        }

        @Override
        public void onConfigurationChanged(Configuration newConfig) {
            super.onConfigurationChanged(newConfig);
            for (ActivityLifecycleListener listener : listeners) {
                listener.onConfigurationChanged(newConfig);
            }
        }
    }
}
