/*
 * Starts the host, waits for a ready rewarded video and asks for two shows in a row. Vungle must
 * report the video shown, reward 3 and close. A rewarded_failed whose value begins with "fail
 * show" is also expected.
 */
package com.ad.wrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RewardedTest {

    // a full view rewards and closes; a request while nothing is playable fails
    @Test
    public void rewardedVideoRewardsAndFailsWhenNotPlayable() {
        TestHost.start();
        TestHost.awaitValue("rewarded_ready", true, 1);

        Rx.publish("show_rewarded", "Game");
        Rx.publish("show_rewarded", "Game");
        assertEquals("Vungle", TestHost.await("rewarded_shown").get("sender"));
        assertEquals(3, TestHost.await("rewarded_rewarded").get("value"));
        TestHost.await("rewarded_closed");
        assertTrue(((String) TestHost.await("rewarded_failed").get("value")).startsWith("fail show"));
        // The index of the first false rewarded_ready marks the point after which a new true one
        // is awaited, once the video has loaded again.
        int notReady = TestHost.all("rewarded_ready").indexOf(TestHost.awaitValue("rewarded_ready", false, 1));

        // closed: loaded again
        TestHost.awaitValue("rewarded_ready", true, notReady + 2);
    }
}
