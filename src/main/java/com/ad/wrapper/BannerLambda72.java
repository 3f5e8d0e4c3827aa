/*
 * One shared click listener; each click on a view it is set on forwards the clicked View to
 * Banner._lambda$makeUp$78.
 */
package com.ad.wrapper;

import android.view.View;

final class BannerLambda72 implements View.OnClickListener {
    private static final BannerLambda72 instance = new BannerLambda72();

    private BannerLambda72() {
    }

    public static View.OnClickListener lambdaFactory$() {
        return instance;
    }

    @Override
    public void onClick(View view) {
        Banner._lambda$makeUp$78(view);
    }
}
