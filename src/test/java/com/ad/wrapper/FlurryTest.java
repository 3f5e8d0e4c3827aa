/*
 * Checks the session counters that Flurry events carry across two launches of the host. On the
 * first launch the log must show session_first, and events from Rx and from EventGenerator must
 * carry session_number=1 and session_day_number=1. After the host is destroyed and the log
 * cleared, a second activity built with Robolectric must log session_number=2 and no
 * session_first.
 */
package com.ad.wrapper;

import com.mirorix.analytics.EventGenerator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FlurryTest {

    // Flurry's session starts the session count; analytic and EventGenerator events reach Flurry with it
    @Test
    public void sessionsAreCountedAndEventsLogged() {
        ActivityController<ExampleActivity> host = TestHost.start();
        TestHost.awaitValue("analytic_event", "session_start", 1);
        TestHost.awaitLog("SSDLOG-Flurry", "session_first | ");

        Rx.publish("analytic_event", "Game", "value", "level_up", "map", new HashMap<>(java.util.Map.of("level", "3")));
        assertTrue(TestHost.awaitLog("Flurry", "level=3").contains("session_number=1"));
        EventGenerator.generateButtonClickEvent("play");
        assertTrue(TestHost.awaitLog("SSDLOG-Flurry", "button_click | play | ").contains("session_day_number=1"));
        // EventGenerator takes a JSON string here, and the logged custom line must carry its coins
        // field as coins=5.
        EventGenerator.generateCustomEvent("{\"custom_event_name\": \"bonus\", \"coins\": \"5\"}");
        assertTrue(TestHost.awaitLog("SSDLOG-Flurry", "custom | ").contains("coins=5"));
        host.pause().stop().destroy();

        // the next launch
        ShadowLog.clear();
        // ShadowLog was cleared just above, so the session_first check below sees only what this
        // second launch writes.
        Robolectric.buildActivity(ExampleActivity.class).setup();
        Rx.publish("analytic_event", "Game", "value", "level_up", "map", new HashMap<>(java.util.Map.of("level", "4")));
        assertTrue(TestHost.awaitLog("Flurry", "level=4").contains("session_number=2"));
        assertFalse(ShadowLog.getLogsForTag("SSDLOG-Flurry").stream().anyMatch(log -> log.msg.startsWith("session_first")));
    }
}
