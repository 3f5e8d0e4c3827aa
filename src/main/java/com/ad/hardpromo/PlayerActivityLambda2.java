/*
 * Adapts a PlayerActivity into an Action1 over View, so that each view passed in is handed, with
 * that activity, to a static helper on PlayerActivity.
 */
package com.ad.hardpromo;

import android.view.View;

import rx.functions.Action1;

final class PlayerActivityLambda2 implements Action1<View> {

    private final PlayerActivity activity;

    private PlayerActivityLambda2(PlayerActivity activity) {
        this.activity = activity;
    }

    /**
     * Builds a new wrapper on every call, so two calls with the same activity still give distinct
     * objects.
     */
    public static Action1<View> lambdaFactory$(PlayerActivity activity) {
        return new PlayerActivityLambda2(activity);
    }

    @Override
    public void call(View $view) {
        PlayerActivity._lambda$onCreate$1(activity, $view);
    }

}
