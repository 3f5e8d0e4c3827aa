/*
 * Acts as a game's activity for the tests. Its static keys hold the JSON settings. onCreate sets
 * an empty FrameLayout as the content and passes keys, as a string, to Wrapper.create with the
 * adapter classes. onResume publishes ad_enabled under its own tag, and onActivityResult forwards
 * results to ActivityLifecycle. Tests change keys before starting the host to vary the setup.
 */
package com.ad.wrapper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.ad.analytiall_adapter.AnalytiallAdapter;
import com.ad.crosspromo.CacheCrossPromo;
import com.ad.flurry.Flurry;
import com.ad.hardpromo.HardPromo;
import com.ad.internet.InternetChecking;
import com.ad.vungle.Vungle;

import org.json.JSONException;
import org.json.JSONObject;

/* The example host: a game's activity that starts the wrapper and plays its part */
public class ExampleActivity extends Activity {
    private static final String TAG = "ExampleActivity";

    // The game's keys; crosspromo_parameters.url is set to the cross-promo stand-in on the port the run chooses
    static JSONObject keys;

    static {
        // The cross-promo URL takes its port from the crosspromo.port system property, or 8080
        // when that property is unset; the property is read once, when the class is initialised.
        try {
            keys = new JSONObject()
                    .put("VungleApplicationID", "example-vungle-app")
                    .put("VungleInterstitialPlacementID", "INTERSTITIAL-1")
                    .put("VungleRewardedPlacementID", "REWARDED-1")
                    .put("VungleFlexViewPlacementID", "FLEX-1")
                    .put("FlurryID", "EXAMPLEFLURRYKEY")
                    .put("versions", new JSONObject().put("wrapper", "1.0").put("game", "2.3"))
                    .put("cost", new org.json.JSONArray().put("free"))
                    .put("crosspromo_parameters", new JSONObject()
                            .put("standard", true)
                            .put("interstitial", true)
                            .put("video", true)
                            .put("url", "http://localhost:" + System.getProperty("crosspromo.port", "8080") + "/promo"));
        } catch (JSONException e) {
            // JSONObject.put declares the checked JSONException, which a static initialiser cannot
            // throw, so it is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BannerTest expects the banner layer to be added under this content view, the one found
        // at android.R.id.content.
        setContentView(new FrameLayout(this));
        Wrapper.create(this, keys.toString(), Vungle.class, Flurry.class, AnalytiallAdapter.class,
                InternetChecking.class, HardPromo.class, CacheCrossPromo.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Rx.publish("ad_enabled", TAG);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // HardPromoTest delivers a result here and then expects a second promo pick.
        ActivityLifecycle.onActivityResult(this, requestCode, resultCode, data);
    }
}
