/*
 * Plays one promo video full screen, then swaps it for an interstitial image and sets the screen
 * orientation from the ratio each one reports. Setup merges five loads: video ratio, video URI,
 * interstitial bitmap, store URI and duration. Any error in them finishes the activity. Listeners
 * on the VideoView feed subjects that drive the countdown, mute state, the pause and resume
 * handling and the interstitial. Those subjects are completed when the activity is destroyed. The
 * first touch on the video or click on the interstitial opens the store link.
 */
package com.ad.hardpromo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.ad.wrapper.Rx;
import com.mirorix.utils.Logger;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.AsyncSubject;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

import static java.util.concurrent.TimeUnit.MILLISECONDS;

public class PlayerActivity extends RxActivity {

    /**
     * Also sent as the payload of the promo_shown and promo_closed events.
     */
    private static final String TAG = "PlayerActivity";
    private VideoView videoView;
    private MediaPlayer mediaPlayer;
    private TextView videoCounter;
    /**
     * Playback position in milliseconds, saved on pause and restored on the next resume.
     */
    private int seekPosition;
    /**
     * Starts unmuted; the sound button flips the current value.
     */
    private BehaviorSubject<Boolean> mute = BehaviorSubject.create(false);
    /**
     * An AsyncSubject emits only once completed, so this fires when completePlayed runs after
     * completion or error, ending the pause and resume handlers.
     */
    private AsyncSubject<MediaPlayer> onVideoPlayed = AsyncSubject.create();
    private AsyncSubject<MediaPlayer> onVideoCompleted = AsyncSubject.create();
    private PublishSubject<MediaPlayer> onVideoPrepared = PublishSubject.create();
    private AsyncSubject<MediaPlayer> onVideoError = AsyncSubject.create();
    /**
     * Null until the asset loads; showInterstitial shows whatever is stored at that moment.
     */
    private Bitmap interstitialBitmap;
    /**
     * Video length in milliseconds, 0 until getDuration delivers it; used by the countdown and the
     * debug seek.
     */
    private int duration;

    // Lifecycle

    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.ssd_activity_player);

        // Views
        videoView = findViewById(R.id.video_view);
        videoCounter = findViewById(R.id.video_downcounter);
        RxUtils.viewClickAsObservable(findViewById(R.id.close_cross_image))
                .takeUntil(onDestroyed)
                .subscribe(v -> finish());
        RxUtils.viewClickAsObservable(findViewById(R.id.sound_button))
                .takeUntil(onDestroyed)
                .subscribe(v -> mute.onNext(!mute.getValue()));
        // Volume changes are skipped while no MediaPlayer is stored; refreshMute re-emits the
        // value once one arrives, so the choice still applies.
        mute.filter(x -> mediaPlayer != null)
                .filter(b -> !b)
                .subscribe(x -> {
                    mediaPlayer.setVolume(1, 1);
                    ((ImageButton) findViewById(R.id.sound_button)).setImageResource(R.drawable.unmute_button);
                });
        mute.filter(x -> mediaPlayer != null)
                .filter(b -> b)
                .subscribe(x -> {
                    mediaPlayer.setVolume(0, 0);
                    ((ImageButton) findViewById(R.id.sound_button)).setImageResource(R.drawable.mute_button);
                });

        // Setup
        HardPromo.randomPromoObservable.take(1)
                .concatMap(this::promoObservable)
                .toCompletable()
                .subscribe(() -> {
                }, throwable -> finish());

        // Resume after app has been paused
        onPaused.takeUntil(onVideoPlayed.mergeWith(onVideoError))
                .subscribe(o -> {
                    // Pause first, then read the position, so the saved value is where playback
                    // stopped.
                    videoView.pause();
                    seekPosition = videoView.getCurrentPosition();
                });
        // skip(1) ignores the resume that follows onCreate, so only a resume after a pause
        // restores playback.
        onResumed.skip(1)
                .takeUntil(onVideoPlayed.mergeWith(onVideoError))
                .subscribe(o -> {
                    // Example: duration 30000 and seekPosition 12500 leave 17500 ms, which
                    // toSeconds truncates to 17.
                    videoCounter.setText(Long.toString(MILLISECONDS.toSeconds(duration - seekPosition)));
                    videoView.seekTo(seekPosition);
                    videoView.start();
                });

        // Lifecycle
        onDestroyed.subscribe(o -> {
            // Cleared so the delayed debug seek, which checks for null, does nothing after
            // destroy.
            videoView = null;
            // Completing the subjects ends every chain still subscribed to them.
            mute.onCompleted();
            onVideoPlayed.onCompleted();
            onVideoPrepared.onCompleted();
            onVideoCompleted.onCompleted();
            onVideoError.onCompleted();
            Rx.publish("promo_closed", TAG);
        });
        // The first resume that follows any pause finishes the activity.
        onPaused.takeUntil(onDestroyed)
                .switchMap(i -> onResumed)
                .take(1)
                .subscribe(i -> finish());

        // Video player
        videoView.setOnCompletionListener(player -> {
            onVideoCompleted.onNext(player);
            // The AsyncSubject delivers the player only once completed.
            onVideoCompleted.onCompleted();
        });
        // A PublishSubject, so every preparation emits and starts a new countdown.
        videoView.setOnPreparedListener(player -> onVideoPrepared.onNext(player));
        // Returning true marks the error as handled, so VideoView neither runs its own error
        // handling nor calls the completion listener.
        videoView.setOnErrorListener((player, i, i1) -> {
            Logger.e(TAG, "MediaPlayer onError what: " + i + ", extra: " + i1);
            onVideoError.onNext(player);
            onVideoError.onCompleted();
            return true;
        });

        // Interstitial
        onVideoCompleted.mergeWith(onVideoError)
                .takeUntil(onDestroyed)
                .doOnNext(this::storePlayed)
                .doOnNext(this::completePlayed)
                .concatMap(this::ratioOfInterstitial)
                .map(ratio -> {
                    // A ratio above 1 selects landscape; exactly 1.0 or below selects portrait.
                    if (ratio > 1) return ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
                    else return ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::setRequestedOrientation)
                .subscribe(this::showInterstitial);

        // Countdown of the remaining playback time
        onVideoPrepared.takeUntil(onDestroyed)
                .doOnNext(this::storeMediaPlayer)
                .doOnNext(this::refreshMute)
                .concatMap(this::ticker)
                .doOnError(PlayerActivity::logError)
                .onErrorResumeNext(Observable.<Integer>empty())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showRemaining);

        // Close on back once the video has completed
        onBack.skipUntil(onVideoCompleted)
                .takeUntil(onDestroyed)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::finishActivity);

        /*
         * For testing: in debug builds, skip to the end of the video
         */
        Observable.fromCallable(() -> {
            // Filtered by identity so that only true continues, then waits for the first resume
            // plus one second before seeking.
            return getBuildConfigDebugValue(this);
        }).filter(PlayerActivity::identity)
                .concatMap(x -> onResumed.take(1).delay(1, TimeUnit.SECONDS))
                .filter(x -> videoView != null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::seekToEnd, throwable -> {
                    // Errors from the reflection or the seek are only logged.
                    Logger.e(TAG, throwable);
                });

    }

    // Setup

    private Observable<Object> promoObservable(HardPromo.Promo promo) {
        // Each branch maps its value to null so the five streams merge as Object; the caller keeps
        // only completion or error.
        return RxUtils.MediaPlayer.getRatio(this, promo.video)
                .doOnNext(PlayerActivity::logRatio)
                .map(ratio -> {
                    // Same rule as the interstitial: 1.78 gives landscape, 0.56 gives portrait.
                    if (ratio > 1) return ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
                    else return ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::setRequestedOrientation)
                .map(PlayerActivity::nullResult)
                .mergeWith(RxUtils.MediaPlayer.getRawURI(this, promo.video)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(this::setVideoUri)
                        .doOnNext(PlayerActivity::logThread)
                        .map(this::videoViewOf)
                        .doOnNext(PlayerActivity::publishPromoShown)
                        .doOnNext(videoView -> {
                            // Started only after setVideoUri ran on the main thread in this same
                            // chain.
                            videoView.start();
                        })
                        .map(PlayerActivity::nullVideoResult))
                .mergeWith(RxUtils.Assets.getBitmap(this, promo.interstitial)
                        .doOnNext(this::storeInterstitial)
                        .map(PlayerActivity::nullBitmapResult))
                .mergeWith(Observable.just(promo.market_url)
                        .map(Uri::parse)
                        .doOnNext(this::openMarketOnTouch)
                        .map(PlayerActivity::nullUriResult))
                .mergeWith(RxUtils.MediaPlayer.getDuration(this, promo.video)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(this::storeDuration)
                        .doOnNext(this::showSeconds)
                        .doOnNext(PlayerActivity::logDuration)
                        .map(PlayerActivity::nullIntegerResult));
    }

    private static void logRatio(Float aFloat) {
        Logger.v(TAG, "Ratio: " + Float.toString(aFloat));
    }

    private void storePlayed(MediaPlayer mp) {
        // Only stores the player; onVideoPlayed emits it when completePlayed completes the
        // subject.
        onVideoPlayed.onNext(mp);
    }

    private void openMarketOnTouch(Uri marketUri) {
        // take(1) opens the store only once, on whichever comes first: a touch on the video or a
        // click on the interstitial image.
        RxUtils.viewTouchAsObservable(findViewById(R.id.video_view))
                .takeUntil(onDestroyed)
                .mergeWith(RxUtils.viewClickAsObservable(findViewById(R.id.imageView)))
                .take(1)
                .map(x -> new Intent(Intent.ACTION_VIEW, marketUri))
                .subscribe(this::startActivity);
    }

    private void completePlayed(MediaPlayer mp) {
        onVideoPlayed.onCompleted();
    }

    private void storeDuration(Integer integer) {
        duration = integer;
    }

    private void showSeconds(Integer integer) {
        // Shows the full length before playback starts, e.g. 30000 ms shows 30.
        videoCounter.setText(Long.toString(MILLISECONDS.toSeconds(integer)));
    }

    @SuppressLint("SetTextI18n")
    private void showRemaining(Integer remaining) {
        videoCounter.setText(Long.toString(MILLISECONDS.toSeconds(remaining)));
    }

    private Observable<Integer> ticker(MediaPlayer player) {
        // Polls on the main thread every 250 ms. It stops on completion or pause, and concatMap
        // holds a later preparation until this one ends.
        return Observable.interval(250, MILLISECONDS, AndroidSchedulers.mainThread())
                .takeUntil(onVideoCompleted)
                .map(aLong -> duration - player.getCurrentPosition())
                .takeUntil(onPaused);
    }

    private void finishActivity(Void aVoid) {
        finish();
    }

    private void refreshMute(MediaPlayer mediaPlayer) {
        // Re-emitting the same value makes the mute subscribers apply it to the player just
        // stored.
        mute.onNext(mute.getValue());
    }

    // Interstitial

    private void showInterstitial(Integer orientation) {
        ((ImageView) findViewById(R.id.imageView)).setImageBitmap(interstitialBitmap);
        // Swaps the video for the interstitial panel; INVISIBLE keeps the video view's space in
        // the layout.
        findViewById(R.id.interstitial).setVisibility(View.VISIBLE);
        findViewById(R.id.video_view).setVisibility(View.INVISIBLE);
    }

    private Observable<Float> ratioOfInterstitial(MediaPlayer mediaPlayer) {
        // The parameter is ignored; the ratio comes from the stored bitmap.
        return RxUtils.Bitmap.getRatio(interstitialBitmap);
    }

    // State

    private void seekToEnd(Void x) {
        // Seeks to one second before the end, e.g. 29000 for a 30000 ms video.
        videoView.seekTo(duration - 1000);
    }

    private void storeMediaPlayer(MediaPlayer mp) {
        mediaPlayer = mp;
    }

    private void storeInterstitial(Bitmap bitmap) {
        interstitialBitmap = bitmap;
    }

    // Rx

    private static Object nullResult(Integer x) {
        return null;
    }

    private static Object nullIntegerResult(Integer x) {
        return null;
    }

    private static Object nullUriResult(Uri x) {
        return null;
    }

    private static Object nullVideoResult(VideoView x) {
        return null;
    }

    private static Object nullBitmapResult(Bitmap x) {
        return null;
    }

    private static void logDuration(Integer integer) {
        Logger.i(TAG, "Duration: " + integer);
    }

    private static Boolean identity(Boolean bool) {
        return bool;
    }

    private static void logError(Throwable throwable) {
        Logger.e(TAG, throwable);
    }

    private static void publishPromoShown(VideoView videoView) {
        Rx.publish("promo_shown", TAG);
    }

    private VideoView videoViewOf(Uri uri) {
        // Ignores the URI and hands the field on, so the next steps can start playback.
        return videoView;
    }

    private static void logThread(Uri uri) {
        RxUtils.Debug.logThread();
    }

    private void setVideoUri(Uri uri) {
        videoView.setVideoURI(uri);
    }


    public static Boolean getBuildConfigDebugValue(Context context) {
        // Stays true when the class or field cannot be found or read, so the debug seek then runs.
        boolean isDebug = true;
        try {
            // Looks up the BuildConfig class in the running app's package and reads its static
            // DEBUG field.
            Class<?> buildConfigClass = Class.forName(context.getPackageName() + ".BuildConfig");
            Field DEBUG = buildConfigClass.getField("DEBUG");
            isDebug = (Boolean) DEBUG.get(null);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return isDebug;
    }
}
