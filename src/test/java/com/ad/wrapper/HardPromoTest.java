/*
 * Removes the Vungle interstitial placement and points the cross-promo URL at a port where no
 * server is started, so show_interstitial falls back to the hard promo. The test registers
 * metadata for two raw videos, collects the non-null picks from HardPromo.randomPromoObservable,
 * and builds PlayerActivity from the intent the host started for result. It then drives the player
 * and, once the player closes, hands the host a result that must bring a second pick.
 */
package com.ad.wrapper;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.VideoView;

import com.ad.hardpromo.HardPromo;
import com.ad.hardpromo.PlayerActivity;
import com.ad.hardpromo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HardPromoTest {

    // with no network interstitial and no cross-promo, the hard promo plays in PlayerActivity,
    // then the host's result makes it pick a promo again
    @Test
    public void hardPromoPlaysAndPicksAgain() throws Exception {
        ExampleActivity.keys.remove("VungleInterstitialPlacementID");
        ExampleActivity.keys.getJSONObject("crosspromo_parameters").put("url", "http://localhost:" + TestHost.freePort() + "/promo");
        ActivityController<ExampleActivity> host = TestHost.start();
        for (String video : new String[]{"promo_one", "promo_two"}) {
            // Robolectric's metadata retriever returns the values registered here for each raw
            // video: 640 by 360, and a duration of 5000 ms.
            DataSource source = DataSource.toDataSource(host.get(), Uri.parse("android.resource://com.ad.wrapper/raw/" + video));
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360");
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        }
        TestHost.await("hard_promo_available");
        List<HardPromo.Promo> picks = new ArrayList<>();
        // The subscriber is added after hard_promo_available and keeps only non-null promos; after
        // the 300 ms idle it must hold exactly one pick.
        HardPromo.randomPromoObservable.filter(promo -> promo != null).subscribe(picks::add);
        TestHost.idle(300);
        assertEquals(1, picks.size());

        Rx.publish("show_interstitial", "Game");
        TestHost.await("show_hard_interstitial");
        TestHost.idle(200);
        // The host starts PlayerActivity for result, so the intent comes from the for-result queue
        // and is used again later to hand the result back.
        ShadowActivity.IntentForResult started = shadowOf(host.get()).getNextStartedActivityForResult();
        assertEquals(PlayerActivity.class.getName(), started.intent.getComponent().getClassName());

        ActivityController<PlayerActivity> player = Robolectric.buildActivity(PlayerActivity.class, started.intent).setup();
        PlayerActivity activity = player.get();
        assertEquals("PlayerActivity", TestHost.await("promo_shown").get("sender"));
        TestHost.idle(300);
        VideoView videoView = activity.findViewById(R.id.video_view);
        // The expected URI is the raw resource named after the picked promo's video, with .mp4
        // removed.
        assertEquals("android.resource://com.ad.wrapper/raw/" + picks.get(0).video.replace(".mp4", ""), shadowOf(videoView).getVideoURIString());
        // The countdown shows 5, which matches the 5000 ms duration registered above.
        assertEquals("5", ((TextView) activity.findViewById(R.id.video_downcounter)).getText().toString());

        // prepared: sound off and on again
        shadowOf(videoView).getOnPreparedListener().onPrepared(new MediaPlayer());
        // After the prepared callback, each click on the sound button swaps its drawable: mute
        // first, then unmute.
        ImageButton sound = activity.findViewById(R.id.sound_button);
        sound.performClick();
        assertEquals(R.drawable.mute_button, shadowOf(sound.getDrawable()).getCreatedFromResId());
        sound.performClick();
        assertEquals(R.drawable.unmute_button, shadowOf(sound.getDrawable()).getCreatedFromResId());

        // a tap opens the promoted app's market page
        activity.findViewById(R.id.imageView).performClick();
        // Only the prefix is checked, so the test holds whichever promo was picked.
        assertTrue(shadowOf(activity).getNextStartedActivity().getData().toString().startsWith("market://details?id=com.example."));

        // the end image follows the video
        shadowOf(videoView).getOnCompletionListener().onCompletion(new MediaPlayer());
        TestHost.idle(300);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.interstitial).getVisibility());

        activity.findViewById(R.id.close_cross_image).performClick();
        assertTrue(activity.isFinishing());
        player.pause().stop().destroy();
        TestHost.await("promo_closed");

        // The result goes to the request whose intent was captured above; even RESULT_CANCELED
        // with an empty Intent must lead to a new pick.
        shadowOf(host.get()).receiveResult(started.intent, Activity.RESULT_CANCELED, new Intent());
        TestHost.idle(300);
        assertEquals(2, picks.size());
    }
}
