/*
 * Static facade that publishes game requests into the events subject given to init. Calls made
 * before init pass a null subject to Rx.publish.
 */
package com.mirorix.events;

import com.ad.wrapper.Rx;

import java.util.Map;

import rx.subjects.SerializedSubject;

/* The game-facing API: requests published into the wrapper's events */
public class Event {
    private static final String TAG = "Event";
    private static SerializedSubject<Map<String, Object>, Map<String, Object>> events;

    public static void init(SerializedSubject<Map<String, Object>, Map<String, Object>> events) {
        Event.events = events;
    }

    public static void setBannerVisible(boolean visible) {
        Rx.publish(events, "banner_visible", TAG, "value", visible);
    }

    public static void showInnerInApp() {
        Rx.publish(events, "show_inner_inapp", TAG);
    }
}
