/*
 * Checks that Vungle is not set up when its app id is missing from the host's keys or is empty.
 * Each test edits ExampleActivity.keys before TestHost.start and waits for ad_enabled. It then
 * expects an error line on the SSDLOG-Vungle tag and no rewarded_init event.
 */
package com.ad.wrapper;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VungleMissingIdTest {

    // without a Vungle app id nothing is set up, and that is logged
    @Test
    public void missingAppIdIsLogged() {
        ExampleActivity.keys.remove("VungleApplicationID");
        assertVungleLogs("VungleApplicationID not found");
    }

    @Test
    public void emptyAppIdIsLogged() throws Exception {
        ExampleActivity.keys.put("VungleApplicationID", "");
        assertVungleLogs("VungleApplicationID is empty");
    }

    private static void assertVungleLogs(String message) {
        TestHost.start();
        TestHost.await("ad_enabled");
        // The fixed 300 ms idle gives a late rewarded_init time to appear before the test asserts
        // that none came.
        TestHost.idle(300);
        assertTrue(ShadowLog.getLogsForTag("SSDLOG-Vungle").stream().anyMatch(log -> log.type == Log.ERROR && log.msg.equals(message)));
        assertTrue(TestHost.all("rewarded_init").isEmpty());
    }
}
