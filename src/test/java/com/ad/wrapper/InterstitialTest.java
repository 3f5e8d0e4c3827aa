package com.ad.wrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {

    // the network interstitial is loaded, shown on request, reloaded, held back by the delay and shown on a new scene
    @Test
    public void interstitialIsShownReloadedAndDelayed() {
        TestHost.start();
        assertEquals("Vungle", TestHost.await("interstitial_loaded").get("sender"));
        TestHost.awaitValue("commercial_interstitial_ready", true, 1);
        Rx.publish("is_commercial_loaded", "Game");
        assertEquals(true, TestHost.await("commercial_is_loaded").get("value"));

        Rx.publish("show_interstitial", "Game");
        TestHost.await("show_interstitial_network");
        assertEquals("Vungle", TestHost.await("interstitial_shown").get("sender"));
        TestHost.await("interstitial_closed");
        // The delay is measured from this point onward.
        long closedAt = System.currentTimeMillis();
        // The close triggers a reload, which is the second load.
        TestHost.await("interstitial_loaded", 2);

        // interstitial_delay of am_project.txt is 2 s: not ready again before it has passed since the close
        Map<String, Object> ready = TestHost.awaitValue("interstitial_ready", true, TestHost.all("interstitial_ready").size() + 1);
        assertEquals(true, ready.get("timer_passed"));
        // 1500 rather than 2000 leaves slack for the polling between the close and closedAt.
        assertTrue(System.currentTimeMillis() - closedAt >= 1500);

        // the show request of a new scene comes once the 5 s throttle of show requests has passed
        TestHost.idle(3500);
        Rx.publish("on_new_scene", "Game");
        assertEquals("Vungle", TestHost.await("interstitial_shown", 2).get("sender"));

        // the host's block time, in seconds; none that is not positive
        Rx.publish("set_interstitial_block_time", "Game", "value", 30);
        TestHost.await("set_interstitial_block_time");
        Rx.publish("set_interstitial_block_time", "Game", "value", 0);
        TestHost.await("set_interstitial_block_time", 2);
        TestHost.idle(100);
        // INTERSTITIAL_COOLDOWN is static and keeps its value across starts within this class
        // loader.
        assertEquals(30000, Interstitial.INTERSTITIAL_COOLDOWN);
    }

    // after a failure the interstitial is requested again every 15 s until one loads
    @Test
    public void failedInterstitialIsRequestedAgain() {
        TestHost.start();
        TestHost.await("interstitial_loaded");
        // The number of requests before the failure.
        int loads = TestHost.all("load_interstitial_network").size();
        Rx.publish("interstitial_failed", "Vungle", "value", "no fill");
        // At 14 s there is still no new request. The next one must come within await's 10 s,
        // around 15 s.
        TestHost.idle(14000);
        assertEquals(loads, TestHost.all("load_interstitial_network").size());
        TestHost.await("load_interstitial_network", loads + 1);
    }
}
