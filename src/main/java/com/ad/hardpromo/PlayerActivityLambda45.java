/*
 * Maps a Uri to an Observable of VideoView by calling a PlayerActivity static helper with the held
 * activity, so later steps in the chain receive a view rather than the Uri.
 */
package com.ad.hardpromo;

import android.net.Uri;
import android.widget.VideoView;

import rx.Observable;
import rx.functions.Func1;

final class PlayerActivityLambda45 implements Func1<Uri,Observable<VideoView>> {

    private final PlayerActivity activity;

    private PlayerActivityLambda45(PlayerActivity activity) {
        this.activity = activity;
    }

    public static Func1<Uri,Observable<VideoView>> lambdaFactory$(PlayerActivity activity) {
        return new PlayerActivityLambda45(activity);
    }

    /**
     * The helper's Observable is returned unchanged; subscribing to it is left to the caller.
     */
    @Override
    public Observable<VideoView> call(Uri $parsedUri) {
        return PlayerActivity._lambda$null$13(activity, $parsedUri);
    }

}
