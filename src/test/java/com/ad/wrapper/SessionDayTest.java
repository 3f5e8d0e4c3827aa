/*
 * Seeds the flurry_session preferences as an earlier launch on 2000-01-01 would leave them, with 7
 * sessions in all and 5 on that day. It then starts the host and logs an event, whose parameters
 * must show session_number=8 and session_day_number=1.
 */
package com.ad.wrapper;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SessionDayTest {

    // the day rule: the first launch of a new day starts the day count again, the total goes on
    @Test
    public void aNewDayStartsTheDayCountAgain() {
        // commit writes synchronously, so these values are in place before the host reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("flurry_session", Context.MODE_PRIVATE).edit()
                .putBoolean("first_launch_done", true)
                .putString("day", "2000-01-01")
                .putInt("session_number", 7)
                .putInt("session_day_number", 5)
                .commit();
        TestHost.start();

        Rx.publish("analytic_event", "Game", "value", "level_up", "map", new HashMap<String, String>());
        String params = TestHost.awaitLog("Flurry", "session_number=");
        assertTrue(params, params.contains("session_number=8"));
        assertTrue(params, params.contains("session_day_number=1"));
    }
}
