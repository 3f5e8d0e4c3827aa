/*
 * Publishes ad_disabled after the host activity is created and started but before it resumes. The
 * activity is built step by step, not through TestHost.start, to leave room for that. The test
 * then expects Vungle to load a rewarded ad and, after a 300 ms idle, no interstitial_init or
 * flex_init event.
 */
package com.ad.wrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VungleSetupTest {

    // ad_disabled before ad_enabled sets Vungle up with the rewarded placement only
    @Test
    public void adDisabledFirstSetsUpRewardedOnly() {
        // The recorder must be subscribed before anything is published, or await could never see
        // ad_disabled.
        TestHost.record();
        ActivityController<ExampleActivity> host = Robolectric.buildActivity(ExampleActivity.class).create().start();
        Rx.publish("ad_disabled", "Game");
        TestHost.await("ad_disabled");
        host.resume();
        TestHost.await("ad_enabled");

        TestHost.await("rewarded_init");
        assertEquals("Vungle", TestHost.await("rewarded_loaded").get("sender"));
        TestHost.idle(300);
        assertTrue(TestHost.all("interstitial_init").isEmpty());
        assertTrue(TestHost.all("flex_init").isEmpty());
    }
}
