/*
 * Drives ExampleActivity through TestHost and checks what the wrapper publishes. That covers
 * lifecycle events that carry the activity instance, the app and SDK config JSON, the level each
 * published event gets on the Rx log tag, and the share_network lists built from set_network.
 * Positive checks wait through TestHost.await, which idles the main looper. Checks that something
 * did not happen come after a short fixed idle.
 */
package com.ad.wrapper;

import android.content.res.Configuration;
import android.util.Log;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WrapperTest {

    // the wrappers follow the host's lifecycle and the start events come
    @Test
    public void createJoinsWrappersToTheLifecycle() {
        ActivityController<ExampleActivity> host = TestHost.start();
        ExampleActivity activity = host.get();

        assertSame(activity, TestHost.await("activity_on_create").get("value"));
        assertSame(activity, TestHost.await("activity_on_resume").get("value"));
        assertEquals("example-vungle-app", ((JSONObject) TestHost.await("app_json").get("value")).optString("VungleApplicationID"));
        assertEquals("example", ((JSONObject) TestHost.await("ad_sdk_config_json").get("value")).optString("sdk"));
        assertFalse(ShadowLog.getLogsForTag("AnalytiAll").isEmpty());

        host.configurationChange(new Configuration(activity.getResources().getConfiguration()));
        // await with n = 6 only passes once six on_configuration_changed events have been recorded
        // in all.
        TestHost.await("on_configuration_changed", 6);

        host.pause().stop().destroy();
        assertSame(activity, TestHost.await("activity_on_pause").get("value"));
        assertSame(activity, TestHost.await("activity_on_stop").get("value"));
        assertSame(activity, TestHost.await("activity_on_destroy").get("value"));
        assertTrue(ShadowLog.getLogsForTag("VunglePub-stub").stream().anyMatch(log -> log.msg.equals("onPause")));
        // Exactly one activity_on_create shows that the later lifecycle steps did not publish a
        // second one.
        assertEquals(1, TestHost.all("activity_on_create").size());
    }

    // one log line per event, its level picked by keyword
    @Test
    public void eventsAreLoggedByKeyword() {
        Rx.publish("interstitial_failed", "Test", "value", "no fill");
        Rx.publish("rewarded_ready", "Test", "value", true);
        TestHost.record();
        TestHost.await("rewarded_ready");
        // The idle gives the Rx logger time to write both lines before the log is read.
        TestHost.idle(200);

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Rx");
        assertTrue(logs.stream().anyMatch(log -> log.type == Log.ERROR && log.msg.equals("Test: interstitial_failed, no fill")));
        assertTrue(logs.stream().anyMatch(log -> log.type == Log.INFO && log.msg.equals("Test: rewarded_ready, true")));
    }

    // each shared network once, in the order set
    @Test
    public void setNetworkListsEachNetworkOnce() {
        TestHost.record();
        Rx.publish("set_network", "Test", "value", "facebook");
        // Waiting here fixes the first list as ["facebook"] before the duplicate and the new
        // network are set.
        TestHost.await("share_network");
        Rx.publish("set_network", "Test", "value", "facebook");
        Rx.publish("set_network", "Test", "value", "twitter");
        // The repeated facebook adds nothing, so the second list holds facebook then twitter in
        // the order they were set.
        assertEquals("[\"facebook\",\"twitter\"]", TestHost.await("share_network", 2).get("value"));
        assertEquals("[\"facebook\"]", TestHost.all("share_network").get(0).get("value"));
        TestHost.idle(200);
        // After the idle, exactly two lists exist, so the duplicate set_network published no list
        // of its own.
        assertEquals(2, TestHost.all("share_network").size());
    }
}
