/*
 * Removes the Vungle interstitial placement so that show_interstitial plays the cached cross-promo
 * video served by a local cross-promo server. The test opens VideoActivity from the intent the
 * host started and checks that it plays a cached .mp4 file and shows an image. It then drives the
 * sound button, the remove-ads button, a tap on the image and the close button. The server's hit
 * counts confirm one impression and one click for com.example.two.
 */
package com.ad.wrapper;

import android.content.Intent;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.VideoView;

import com.ad.crosspromo.R;
import com.ad.crosspromo.VideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PromoVideoTest {

    // with no network interstitial, show_interstitial plays the cached cross-promo video
    @Test
    public void crossPromoVideoIsShownInstead() throws Exception {
        ExampleActivity.keys.remove("VungleInterstitialPlacementID");
        int port = TestHost.freePort();
        Process server = TestHost.startCrossPromoServer(port);
        try {
            ExampleActivity host = TestHost.start().get();
            TestHost.await("promo_interstitial_available");
            TestHost.idle(300);

            Rx.publish("show_interstitial", "Game");
            TestHost.await("show_promo_interstitial");
            TestHost.idle(200);
            Intent started = shadowOf(host).getNextStartedActivity();
            assertEquals(VideoActivity.class.getName(), started.getComponent().getClassName());

            // VideoActivity is built from the captured intent, so it plays what the host asked
            // for.
            ActivityController<VideoActivity> player = Robolectric.buildActivity(VideoActivity.class, started).setup();
            VideoActivity activity = player.get();
            assertEquals("PromoVideoActivity", TestHost.await("promo_shown").get("sender"));
            TestHost.idle(300);
            String videoPath = shadowOf((VideoView) activity.findViewById(R.id.video_view)).getVideoPath();
            // The path must end in .mp4 and name a file that exists on disk.
            assertTrue(videoPath.endsWith(".mp4") && new File(videoPath).exists());
            ImageView image = activity.findViewById(R.id.imageView);
            assertNotNull(image.getDrawable());
            assertEquals(1, TestHost.awaitHits(port, "com.example.two", "imp"));

            ImageButton sound = activity.findViewById(R.id.sound_button);
            sound.performClick();
            assertEquals(R.drawable.mute_button, shadowOf(sound.getDrawable()).getCreatedFromResId());
            sound.performClick();
            assertEquals(R.drawable.unmute_button, shadowOf(sound.getDrawable()).getCreatedFromResId());

            // The remove-ads button must lead to a show_inner_inapp event.
            activity.findViewById(R.id.removeadsbtn).performClick();
            TestHost.await("show_inner_inapp");

            // Tapping the image opens the market page of com.example.two and must add exactly one
            // click hit for it on the server.
            image.performClick();
            assertEquals("market://details?id=com.example.two", shadowOf(activity).getNextStartedActivity().getData().toString());
            assertEquals(1, TestHost.awaitHits(port, "com.example.two", "click"));

            // Closing finishes the activity; its lifecycle is then run to destroy by hand, after
            // which promo_closed is expected.
            activity.findViewById(R.id.close_cross_image).performClick();
            assertTrue(activity.isFinishing());
            player.pause().stop().destroy();
            TestHost.await("promo_closed");
        } finally {
            server.destroy();
        }
    }
}
