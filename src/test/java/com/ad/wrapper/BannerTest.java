/*
 * Starts the example host against a local cross-promo server and follows one banner from start to
 * end. The banner loads as a WebView inside a layer that is added to the activity's content view,
 * and it shows an image file from the external cache dir. A tap opens the promoted app's market
 * page, the banner is then hidden, and finally it is detached. The server's hit counts confirm one
 * impression and one click for com.example.one.
 */
package com.ad.wrapper;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.mirorix.events.Event;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    // the cross-promo banner stands on the resumed activity, counts its show and click, and hides
    @Test
    public void bannerIsShownClickedAndHidden() throws Exception {
        int port = TestHost.freePort();
        Process server = TestHost.startCrossPromoServer(port);
        try {
            ExampleActivity host = TestHost.start().get();
            assertEquals(true, TestHost.await("banner_enable").get("value"));
            TestHost.await("promo_banner_available");

            Rx.publish("show_banner", "Game");
            View banner = (View) TestHost.await("promo_banner_loaded").get("value");
            TestHost.await("banner_shown");
            assertTrue(banner instanceof WebView);
            ViewGroup layer = (ViewGroup) banner.getParent();
            assertSame(host.findViewById(android.R.id.content), layer.getParent());
            assertEquals(View.VISIBLE, layer.getVisibility());
            String image = shadowOf((WebView) banner).getLastLoadedUrl();
            assertTrue(image, image.startsWith("file://" + host.getExternalCacheDir()) && new File(image.substring(7)).exists());
            assertEquals(1, TestHost.awaitHits(port, "com.example.one", "imp"));

            // A single ACTION_DOWN at (1, 1) is the whole tap; the test expects it to start the
            // market activity and record one click hit.
            banner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
            assertEquals("market://details?id=com.example.one", shadowOf(host).getNextStartedActivity().getData().toString());
            assertEquals(1, TestHost.awaitHits(port, "com.example.one", "click"));

            Event.setBannerVisible(false);
            TestHost.await("banner_visible");
            assertEquals(View.GONE, layer.getVisibility());

            // After ad_disabled and a short idle, the layer must be removed from the content view,
            // not only hidden.
            Rx.publish("ad_disabled", "Game");
            TestHost.await("ad_disabled");
            TestHost.idle(100);
            assertNull(layer.getParent());
        } finally {
            server.destroy();
        }
    }
}
