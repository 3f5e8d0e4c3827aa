/*
 * Starts the example host and waits for the AnalytiAll adapter to log its init and the activity
 * start. It then publishes a level_up analytic event and checks that the adapter's logged event
 * carries the map entry level=3.
 */
package com.ad.wrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AnalytiAllTest {

    // with the inner id of am_project.txt, analytic events reach AnalytiAll with their map
    @Test
    public void analyticEventReachesAnalytiAll() {
        TestHost.start();
        TestHost.awaitLog("AnalytiAll", "init com.example.game");
        TestHost.awaitLog("AnalytiAll", "onActivityStart ExampleActivity");

        Rx.publish("analytic_event", "Game", "value", "level_up", "map", new HashMap<>(java.util.Map.of("level", "3")));
        String log = TestHost.awaitLog("AnalytiAll", "logEvent level_up {");
        assertTrue(log, log.contains("level=3"));
    }
}
