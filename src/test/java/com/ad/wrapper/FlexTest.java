/*
 * Starts the host and waits for a ready flex ad, then shows it. Vungle must report the ad shown,
 * flex_ready must turn false and a close must follow. A close request from the host must then
 * appear in the VunglePub-stub log as closeFlexViewAd with FLEX-1, the placement set in
 * ExampleActivity.keys.
 */
package com.ad.wrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FlexTest {

    // a flex ad is ready, shown and closed, and the host's close request reaches the network
    @Test
    public void flexAdIsShownAndClosed() {
        TestHost.start();
        TestHost.awaitValue("flex_ready", true, 1);

        Rx.publish("show_flex", "Game");
        assertEquals("Vungle", TestHost.await("flex_shown").get("sender"));
        TestHost.awaitValue("flex_ready", false, 1);
        TestHost.await("flex_close");

        Rx.publish("close_flex", "Game");
        TestHost.await("close_flex_network");
        TestHost.idle(100);
        assertTrue(ShadowLog.getLogsForTag("VunglePub-stub").stream().anyMatch(log -> log.msg.equals("closeFlexViewAd FLEX-1")));
    }
}
