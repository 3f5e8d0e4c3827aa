package com.ad.crosspromo;

import android.content.Context;

import com.ad.wrapper.ExampleActivity;
import com.ad.wrapper.TestHost;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CrossPromoSyncTest {

    // the promos are synced into the cache dir, kept, and offered offline on the next start
    @Test
    public void promosAreSyncedCachedAndOfferedOffline() throws Exception {
        // A new free port for each run means a server left over from an earlier test is never hit.
        // startCrossPromoServer also points the host's keys at this port.
        int port = TestHost.freePort();
        Process server = TestHost.startCrossPromoServer(port);
        ExampleActivity host;
        try {
            host = TestHost.start().get();
            // the sync's last record and its end race to name the offer Sync or Cache; both offer the synced promos
            TestHost.await("promo_banner_available");
            TestHost.await("promo_interstitial_available");
        } finally {
            // The server is stopped before the checks below, so everything after this must come
            // from what the sync kept in preferences and on disk.
            server.destroy();
        }

        // Gives the sync time to finish writing the "promo" preferences and the cached files after
        // both offers were published.
        TestHost.idle(300);
        JSONObject kept = new JSONObject(host.getSharedPreferences("promo", Context.MODE_PRIVATE).getString("cache", "{}"));
        JSONArray banners = kept.getJSONArray("banners");
        JSONArray videos = kept.getJSONArray("video");
        assertEquals(1, banners.length());
        assertEquals(1, videos.length());
        // the requesting app (inner_id com.example.game) is not offered to itself
        assertEquals("market://details?id=com.example.one", banners.getJSONObject(0).getString("market_url"));
        assertEquals("market://details?id=com.example.two", videos.getJSONObject(0).getString("market_url"));
        // Files are kept in the external cache dir when there is one, and otherwise in the
        // internal cache dir.
        File cache = host.getExternalCacheDir() != null ? host.getExternalCacheDir() : host.getCacheDir();
        assertTrue(new File(cache, banners.getJSONObject(0).getString("banner_hash") + ".png").exists());
        assertTrue(new File(cache, videos.getJSONObject(0).getString("icon_hash") + ".png").exists());
        assertTrue(new File(cache, videos.getJSONObject(0).getJSONArray("videos").getJSONObject(0).getString("video_hash") + ".mp4").exists());

        // the next start, with the server gone
        Trenshot.syncCache(host, (JSONObject) TestHost.await("app_json").get("value"), true);
        // With the server gone, the second offer of each kind can only come from the syncCache
        // call, so its sender must name the cache.
        assertEquals("Rx Trenshot@Cache", TestHost.await("promo_banner_available", 2).get("sender"));
        assertEquals("Rx Trenshot@Cache", TestHost.await("promo_interstitial_available", 2).get("sender"));
    }
}
