/*
 * Sets cost in the shared ExampleActivity.keys to "pro", then requests a banner from a local
 * cross-promo server. The banner must still load and be reported shown, while its parent layer
 * stays GONE.
 */
package com.ad.wrapper;

import android.view.View;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BannerProTest {

    // with cost "pro" the banner stays hidden
    @Test
    public void proCostKeepsTheBannerHidden() throws Exception {
        // This has to happen before TestHost.start, because ExampleActivity.onCreate passes keys
        // to Wrapper.create.
        ExampleActivity.keys.put("cost", new JSONArray().put("pro"));
        int port = TestHost.freePort();
        Process server = TestHost.startCrossPromoServer(port);
        try {
            TestHost.start();
            assertEquals(false, TestHost.await("banner_visible").get("value"));
            TestHost.await("promo_banner_available");

            Rx.publish("show_banner", "Game");
            View banner = (View) TestHost.await("promo_banner_loaded").get("value");
            TestHost.await("banner_shown");
            assertEquals(View.GONE, ((View) banner.getParent()).getVisibility());
        } finally {
            server.destroy();
        }
    }
}
