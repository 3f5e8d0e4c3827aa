/*
 * Connects a cross-promotion feature to named app events. Once ads are enabled and the first
 * activity, banner flag and app JSON have all arrived, it passes them to Trenshot.syncCache and
 * records the first activity's cache directory. After a "promo_banner_available" signal, each
 * "show_promo_banner" request builds a WebView that shows a cached banner file, and publishes it
 * as "promo_banner_loaded". Each "show_promo_interstitial" request starts VideoActivity from the
 * latest resumed activity. Every stream stops at "ad_disabled".
 */
package com.ad.crosspromo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.ad.wrapper.Rx;
import com.ad.wrapper.Wrapper;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public final class CacheCrossPromo extends Wrapper {
    private static final String TAG = "Promo";

    /**
     * Set by the first onCreate event. makeBannerWebView reads it, so a banner built before then
     * would hit null.
     */
    private static File cache;

    /**
     * share() lets every takeUntil use one upstream subscription instead of one each.
     */
    private static final Observable<Void> adDisabled
            = Rx.subscribeVoid("ad_disabled")
            .share();

    /**
     * Used only through withLatestFrom, so requests that arrive before any activity has resumed
     * are dropped.
     */
    private static final Observable<Activity> onResume
            = Rx.subscribe("activity_on_resume", Activity.class)
            .takeUntil(adDisabled)
            .share();

    private static final Observable<Activity> onCreate
            = Rx.subscribeToLifecycle("activity_on_create")
            .takeUntil(adDisabled)
            .share();

    /**
     * Reads the "value" entry of the event map and casts it, so a non-Boolean value fails the
     * stream.
     */
    private static final Observable<Boolean> bannerEnable
            = Rx.subscribe("banner_enable")
            .takeUntil(adDisabled)
            .map(map -> map.get("value"))
            .cast(Boolean.class);

    static {
        // zip pairs the first of each of the four events, and take(1) keeps only that set, so the
        // cache sync runs at most once.
        Observable.zip(Rx.subscribeVoid("ad_enabled"), bannerEnable, onCreate,
                Rx.subscribe("app_json", JSONObject.class),
                (aVoid, aBoolean, activity, jsonObject) -> {
                    Map<String, Object> map = new HashMap<>();
                    map.put("isStandardBanner", aBoolean);
                    map.put("context", activity);
                    map.put("appJson", jsonObject);
                    return map;
                })
                .take(1)
                .takeUntil(adDisabled)
                .subscribe(map -> {
                    Trenshot.syncCache((Activity) map.get("context"), (JSONObject) map.get("appJson"), (Boolean) map.get("isStandardBanner"));
                }, Throwable::printStackTrace);

        // The external cache is preferred, and the internal cache is used when the external
        // directory is null.
        onCreate
                .take(1)
                .map(a -> a.getExternalCacheDir() != null ? a.getExternalCacheDir() : a.getCacheDir())
                .subscribe(f -> cache = f);

        // The availability signal is taken once. After it arrives, each banner request calls
        // getBannerJson again and flattens its result.
        Observable.combineLatest(
                Rx.subscribeVoid("show_promo_banner"),
                Rx.subscribeVoid("promo_banner_available").take(1),
                (aVoid, aVoid2) -> Trenshot.getBannerJson())
                .flatMap(o -> o)
                .observeOn(AndroidSchedulers.mainThread())
                .withLatestFrom(onResume, (jsonObject, activity) ->
                        makeBannerWebView(jsonObject, activity))
                .takeUntil(adDisabled)
                .subscribe(webView -> {
                    Rx.publish("promo_banner_loaded", TAG, "value", webView);
                }, Throwable::printStackTrace);

        Rx.subscribeVoid("show_promo_interstitial")
                .withLatestFrom(onResume,
                        (aVoid, activity) -> Pair.create(activity, new Intent(activity, VideoActivity.class)))
                .takeUntil(adDisabled)
                .subscribe(pair -> pair.first.startActivity(pair.second), Throwable::printStackTrace);
    }

    /**
     * Requires cache to be set. A missing key gives an empty string or 0 from the opt methods, so
     * an absent "w" or "h" makes that side of the view zero-size.
     */
    static WebView makeBannerWebView(JSONObject jo, Activity activity) {
        String marketUrl = jo.optString("market_url");
        String clickStatUrl = jo.optString("click_stat");
        WebView webView = new WebView(activity);
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(false);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        // The file is named by the banner hash plus the extension of the image URL, for example
        // "<cache>/abc.png" when img ends in ".png".
        String url = String.format("file://%s/%s.%s",
                cache.toString(),
                jo.optString("banner_hash"),
                MimeTypeMap.getFileExtensionFromUrl(jo.optString("img")));
        webView.loadUrl(url);
        // Each press opens the market URL and requests the click-stat URL. Returning false leaves
        // the touch event unconsumed.
        webView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl)));
                RxUtils.Network.get(clickStatUrl);
            }
            return false;
        });
        // The impression request is sent once for each view built here.
        RxUtils.Network.get(jo.optString("imp_stat"));
        int currentBannerWidth = toPixelUnits(jo.optInt("w"), activity);
        int currentBannerHeight = toPixelUnits(jo.optInt("h"), activity);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(currentBannerWidth, currentBannerHeight);
        webView.setLayoutParams(lp);
        return webView;
    }

    /**
     * Rounds dp times screen density, so 50 dp at density 1.5 gives 75 px and 320 dp at 2.0 gives
     * 640 px.
     */
    private static int toPixelUnits(int dipUnit, Context context) {
        float pixelToDpRatio = context.getResources().getDisplayMetrics().density;
        float f = (dipUnit * pixelToDpRatio);
        return Math.round(f);
    }

}
