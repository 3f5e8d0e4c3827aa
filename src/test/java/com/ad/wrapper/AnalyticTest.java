/*
 * Drives the example host through a start, a rewarded show, a pause, a stop and a restart, and
 * checks the analytic and app events published along the way. The sdk_info map must carry the
 * versions that ExampleActivity.keys sets: wrapper 1.0 and game 2.3.
 */
package com.ad.wrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AnalyticTest {

    // sdk_info after the session start, video_show with its type, background and foreground
    @Test
    public void analyticEventsFollowSessionShowsAndPauses() {
        ActivityController<ExampleActivity> host = TestHost.start();
        TestHost.await("app_start");
        TestHost.awaitValue("analytic_event", "session_start", 1);
        Map<?, ?> versions = (Map<?, ?>) TestHost.awaitValue("analytic_event", "sdk_info", 1).get("map");
        assertEquals("1.0", versions.get("wrapper"));
        assertEquals("2.3", versions.get("game"));

        TestHost.awaitValue("rewarded_ready", true, 1);
        // The show is requested only after rewarded_ready has been seen true, and its video_show
        // event must give Reward as the video_type.
        Rx.publish("show_rewarded", "Game");
        assertEquals("Reward", ((Map<?, ?>) TestHost.awaitValue("analytic_event", "video_show", 1).get("map")).get("video_type"));

        host.pause();
        TestHost.await("activity_on_pause");
        TestHost.idle(100);
        host.stop();
        TestHost.await("app_background");
        host.restart().resume();
        TestHost.await("app_foreground");
    }
}
