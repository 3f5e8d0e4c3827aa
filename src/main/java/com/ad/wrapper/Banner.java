/*
 * Wires the banner to events once init is called. The first "app_json" event publishes
 * "banner_enable" with isCrossPromoStandardNeeded, "show_banner" is turned into
 * "show_promo_banner", and each loaded promo banner view is placed on the latest resumed activity,
 * followed by "banner_shown". The static visible flag and bannerLayout are shared by placeBanner,
 * setVisible and removeBanner. A visibility set before any banner exists is applied when one is
 * placed, and "ad_disabled" takes the banner off.
 */
package com.ad.wrapper;

import android.app.Activity;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.Map;

import rx.subjects.SerializedSubject;

/* Places the cross-promo banner over the resumed activity and keeps it shown or hidden */
final class Banner {
    private static final String TAG = "Banner";

    private static boolean visible = true;
    private static RelativeLayout bannerLayout;

    static void init(SerializedSubject<Map<String, Object>, Map<String, Object>> events) {
        Rx.subscribe(events, "app_json")
                .take(1)
                .subscribe(x -> Rx.publish(events, "banner_enable", TAG, "value", AdInstance.isCrossPromoStandardNeeded));

        Rx.subscribeVoid("show_banner")
                .subscribe(x -> Rx.publish(events, "show_promo_banner", TAG));

        // withLatestFrom drops a view that loads before any "activity_on_resume" has been seen,
        // and a resume on its own does not place the banner again.
        Rx.subscribe("promo_banner_loaded", View.class)
                .withLatestFrom(Rx.subscribeToLifecycle("activity_on_resume"), Pair::create)
                .subscribe(pair -> {
                    placeBanner(pair.first, pair.second);
                    Rx.publish(events, "banner_shown", TAG);
                });

        Rx.subscribe("banner_visible", Boolean.class)
                .subscribe(Banner::setVisible);

        Rx.subscribeVoid("ad_disabled")
                .subscribe(x -> removeBanner());
    }

    static void placeBanner(View view, Activity activity) {
        // Takes any earlier banner off first, so at most one banner layout is on screen.
        removeBanner();
        // Reuses the view's own RelativeLayout params, with their size and margins, if it has
        // them; otherwise it wraps content. In both cases the view is then pinned to the bottom
        // centre.
        RelativeLayout.LayoutParams lp = view.getLayoutParams() instanceof RelativeLayout.LayoutParams
                ? (RelativeLayout.LayoutParams) view.getLayoutParams()
                : new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        bannerLayout = new RelativeLayout(activity);
        bannerLayout.addView(view, lp);
        bannerLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The full-screen layout is added over the activity's content, so the banner is drawn
        // above it.
        activity.addContentView(bannerLayout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    static void setVisible(Boolean isVisible) {
        visible = isVisible;
        if (bannerLayout != null) {
            bannerLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    static void removeBanner() {
        if (bannerLayout != null && bannerLayout.getParent() != null) {
            ((ViewGroup) bannerLayout.getParent()).removeView(bannerLayout);
        }
        // Cleared even when the layout had no parent, so setVisible afterwards only stores the
        // flag.
        bannerLayout = null;
    }
}
