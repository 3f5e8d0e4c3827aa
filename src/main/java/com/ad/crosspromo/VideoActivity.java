/*
 * Plays a full-screen promotional video picked at random from a cached interstitial JSON
 * description, then shows an end image that opens the market_url when tapped. In onCreate, several
 * pipelines subscribe to one cached JSON observable. One picks a video file, fires the impression
 * stat and sets the video path. One decodes the icon image, one wires the click intent, and in
 * debug builds one seeks near the end. The lifecycle callbacks feed two subjects, so playback
 * starts on each resume, and after the end image appears a pause followed by a resume closes the
 * screen.
 */
package com.ad.crosspromo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.ad.wrapper.Rx;
import com.mirorix.events.Event;
import com.mirorix.utils.Logger;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.observables.GroupedObservable;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class VideoActivity extends Activity {
    private static final String TAG = "PromoVideoActivity";
    private final PublishSubject<Void> onResumed = PublishSubject.create();
    private final PublishSubject<Void> onPaused = PublishSubject.create();
    private File cache;
    private VideoView videoView;
    private MediaPlayer mediaPlayer;
    /**
     * Playback position in milliseconds, saved in onPause and restored in onResume; the countdown
     * also subtracts it from the duration.
     */
    private int seekPosition;
    private boolean mute;
    /**
     * Set only by showEndImage; once true, resume no longer restarts the video and back or a
     * pause/resume cycle closes the activity.
     */
    private boolean isPromoVideoPlayed;
    private Handler handler = new Handler();
    private final Runnable updateVideoTime = new Runnable() {
        @Override
        @SuppressLint("SetTextI18n")
        public void run() {
            // Example: duration 30000 and position 12500 leave 17500 ms, which toSeconds truncates
            // to 17.
            long currentDuration = videoView.getCurrentPosition();
            videoDownCounter.setText(Long.toString(TimeUnit.MILLISECONDS.toSeconds((long) duration - currentDuration)));
            // Reposts itself every 500 ms until onDestroy removes it.
            handler.postDelayed(this, 500);
        }
    };

    private TextView videoDownCounter;
    private int duration;

    @Override
    protected void onResume() {
        super.onResume();
        onResumed.onNext(null);
        if (!isPromoVideoPlayed) {
            // Runs after onResumed has already started the video, moving it back to where onPause
            // stopped it.
            videoView.seekTo(seekPosition);
        }
    }

    @Override
    protected void onDestroy() {
        Rx.publish("promo_closed", TAG);
        // Comes before videoView and handler are cleared, because the runnable reads both.
        handler.removeCallbacks(updateVideoTime);
        videoView = null;
        handler = null;
        // Completing the subjects ends the subscriptions that onCreate chained on them.
        onResumed.onCompleted();
        onPaused.onCompleted();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        onPaused.onNext(null);
        if (!isPromoVideoPlayed) {
            videoView.pause();
            // Only saved while the video is still playing; after the end image the position no
            // longer matters.
            seekPosition = videoView.getCurrentPosition();
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.video_banner);
        videoDownCounter = findViewById(R.id.video_downcounter);
        videoView = findViewById(R.id.video_view);
        videoView.setOnCompletionListener(mp -> finish());
        // Prefers external cache storage and falls back to internal cache; the video and icon
        // files are looked up here by hash name.
        cache = (getExternalCacheDir() != null) ? getExternalCacheDir() : getCacheDir();
        // cache() makes the four subscriptions below share one upstream emission instead of each
        // requesting the JSON again.
        Observable<JSONObject> interstitial = Trenshot.getInterstitialJson().cache();
        Observable.zip(
                interstitial
                .doOnNext(jo -> {
                    // Equal sides count as landscape, e.g. w=720, h=720 picks landscape.
                    if (jo.optInt("w") >= jo.optInt("h")) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    } else {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                    }
                })
                .map(VideoActivity::getVideos)
                .map(VideoActivity::pickRandomVideo)
                .filter(VideoActivity::isNotNull)
                .map(jo -> buildVideoPath(this, jo))
                .flatMap(this::check),
                interstitial.map(VideoActivity::getImpStat),
                Pair::new)
                .doOnNext(pathImp -> RxUtils.Network.get(pathImp.second))
                .doOnNext(ignore -> Rx.publish("promo_shown", TAG))
                .subscribe(pathImp -> videoView.setVideoPath(pathImp.first), e -> showEndImage());
        // The icon path uses the extension taken from the img URL, e.g. hash abc and an img ending
        // .png give <cache>/abc.png.
        interstitial.map(jo -> cache.toString() + "/" +
                jo.optString("icon_hash") + "." +
                MimeTypeMap.getFileExtensionFromUrl(jo.optString("img")))
                .flatMap(this::check)
                .subscribeOn(Schedulers.computation())
                .map(BitmapFactory::decodeFile)
                .filter(b -> b != null)
                .last()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                    ((ImageView) findViewById(R.id.imageView)).setImageBitmap(b);
                }, th -> {
                    th.printStackTrace();
                    finish();
                });
        // Starts or resumes playback on every resume until the end image has been shown.
        onResumed
                .filter(a -> !isPromoVideoPlayed)
                .subscribe(x -> videoView.start());
        // After the end image is shown, the first pause arms a wait for the next resume, which
        // finishes the activity.
        onPaused
                .filter(x -> isPromoVideoPlayed)
                .switchMap(x -> onResumed)
                .take(1)
                .subscribe(ignored -> finish());
        ImageView imageView = findViewById(R.id.imageView);
        ImageButton soundButton = findViewById(R.id.sound_button);
        videoView.setOnCompletionListener(mp -> showEndImage());
        videoView.setOnPreparedListener(mp -> {
            // Shows the remaining seconds as soon as the duration is known, before the first 500
            // ms tick.
            videoDownCounter.setText(Long.toString(TimeUnit.MILLISECONDS.toSeconds(
                    (long) videoView.getDuration() - seekPosition)));
            duration = videoView.getDuration();
            // Kept so the sound button can change the volume later; a mute chosen before
            // preparation is applied here.
            this.mediaPlayer = mp;
            if (mute) {
                this.mediaPlayer.setVolume(0, 0);
            }
        });
        videoView.setOnErrorListener((mp, what, extra) -> {
            Logger.e(TAG, "MediaPlayer onError what: " + what + ", extra: " + extra);
            showEndImage();
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        // The image becomes clickable only once both the market intent and the click stat URL have
        // been emitted.
        Observable.zip(
                interstitial.map(jo -> jo.optString("market_url"))
                        .map(Uri::parse)
                        .map(VideoActivity::createViewIntent),
                interstitial.map(jo -> jo.optString("click_stat")),
                Pair::new)
                .subscribe(pair -> {
                    imageView.setOnClickListener(view -> {
                        startActivity(pair.first);
                        // Fires the click stat after starting the market activity.
                        RxUtils.Network.get(pair.second);
                    });
                });
        Button removeAdsBtn = findViewById(R.id.removeadsbtn);
        removeAdsBtn.setTextColor(Color.WHITE);
        removeAdsBtn.setOnClickListener(view -> {
            Logger.i(TAG, "Remove ads button clicked");
            Event.showInnerInApp();
        });
        findViewById(R.id.close_cross_image).setOnClickListener(view -> finish());
        soundButton.setOnClickListener(view -> {
            // The mute state is also applied once the player is prepared
            if (this.mute) {
                this.mute = false;
                if (this.mediaPlayer != null) {
                    this.mediaPlayer.setVolume(1, 1);
                }
                soundButton.setImageResource(R.drawable.unmute_button);
            } else {
                this.mute = true;
                if (this.mediaPlayer != null) {
                    this.mediaPlayer.setVolume(0, 0);
                }
                soundButton.setImageResource(R.drawable.mute_button);
            }
        });
        // Sets the counter's first value before the ticking runnable starts refreshing it.
        videoDownCounter.setText(Long.toString(TimeUnit.MILLISECONDS.toSeconds((long) duration - seekPosition)));
        handler.postDelayed(updateVideoTime, 500);

        // In debug builds, jump close to the end of the video once resumed
        Observable
                .fromCallable(() -> getBuildConfigDebugValue(this))
                .filter(VideoActivity::identity)
                .concatMap(x -> onResumed
                        .take(1)
                        .delay(1, TimeUnit.SECONDS))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(x -> videoView.seekTo(duration - 1000),
                        VideoActivity::logThrowable);
    }

    private static JSONArray getVideos(JSONObject jo) {
        return jo.optJSONArray("videos");
    }

    private static JSONObject pickRandomVideo(JSONArray ja) {
        return ja.optJSONObject(new Random().nextInt(ja.length()));
    }

    private static Boolean isNotNull(JSONObject vjo) {
        return vjo != null;
    }

    /**
     * Builds <cache>/<video_hash>.<extension of video_url>, matching how the icon path is formed.
     */
    private static String buildVideoPath(VideoActivity activity, JSONObject jo) {
        return activity.cache.toString() + "/" +
                jo.optString("video_hash") + "." +
                MimeTypeMap.getFileExtensionFromUrl(jo.optString("video_url"));
    }

    private static String getImpStat(JSONObject jo) {
        return jo.optString("imp_stat");
    }

    private static Intent createViewIntent(Uri uri) {
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    private static Boolean identity(Boolean isDebugBuild) {
        return isDebugBuild;
    }

    private static void logThrowable(Throwable err) {
        Logger.e(TAG, err);
    }

    private void showEndImage() {
        findViewById(R.id.interstitial).setVisibility(View.VISIBLE);
        findViewById(R.id.video_view).setVisibility(View.INVISIBLE);
        // Marks the promo as played, which changes how resume, pause and back behave.
        isPromoVideoPlayed = true;
    }

    // Emits the path if the file exists, otherwise an error
    final Observable<String> check(String path) {
        // An empty or null path is filtered out, so the result completes without emitting; e.g. a
        // missing /cache/abc.mp4 instead errors with "/cache/abc.mp4 not exist".
        return Observable.just(path)
                .filter(VideoActivity::isNonEmpty)
                .groupBy(VideoActivity::fileExists)
                .concatMap(obs -> errorIfNotExists(path, obs));
    }

    private static Boolean isNonEmpty(String p) {
        return p != null && !p.isEmpty();
    }

    private static Boolean fileExists(String p) {
        return new File(p).exists();
    }

    private static Observable<String> errorIfNotExists(String path,
                                                       GroupedObservable<Boolean, String> obs) {
        // Returning the true group itself passes the path through; the false group is replaced by
        // an error.
        return obs.getKey() ? obs : Observable.error(new Exception(path + " not exist"));
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the video is still playing.
        if (isPromoVideoPlayed) {
            finish();
        }
    }

    public static Boolean getBuildConfigDebugValue(Context context) {
        // Stays true when the BuildConfig class or its DEBUG field cannot be read, so the debug
        // seek also runs in that case.
        Boolean isDebug = true;
        try {
            Class<?> buildConfigClass = Class.forName(context.getPackageName() + ".BuildConfig");
            Field debugField = buildConfigClass.getField("DEBUG");
            // DEBUG is static, so the field is read with a null instance.
            isDebug = (Boolean) debugField.get(null);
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
