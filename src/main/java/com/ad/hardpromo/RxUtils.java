/*
 * Wraps Android view listeners, random numbers, raw-resource video metadata, HTTP GET status
 * codes, asset reads and thread logging as RxJava 1 Observables, grouped in nested static classes
 * by source. Most helpers start from one value, chain map or concatMap, and pick a thread with
 * subscribeOn. The video helpers turn a file name into an android.resource URI, read one
 * MediaMetadataRetriever key, and parse it to an Integer. The ratio helper zips the width and
 * height results. Network GET runs on the io scheduler and emits only the response code.
 */
package com.ad.hardpromo;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;

import com.mirorix.utils.AssetsUtils;
import com.mirorix.utils.Logger;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Random;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class RxUtils {

    /**
     * Each subscription makes a new PublishSubject and installs a click listener that pushes the
     * clicked view into it, then concatMap subscribes to that subject, so the stream emits once
     * per click and never completes. A view holds a single click listener, so only the latest
     * subscription receives clicks. subscribeOn(mainThread) makes the listener get set on the UI
     * thread.
     */
    public static Observable<View> viewClickAsObservable(View view){
        return Observable.just(PublishSubject.<View>create())
                .doOnNext(subject -> {
                    view.setOnClickListener(v -> {
                        subject.onNext(v);
                    });
                })
                .concatMap(subject -> subject)
                .subscribeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Works like the click version, but the listener returns true. Every touch event (down, move,
     * up) is consumed and emits the view, and the view's own touch handling, clicks included, no
     * longer runs.
     */
    public static Observable<View> viewTouchAsObservable(View view){
        return Observable.just(PublishSubject.<View>create())
                .doOnNext(subject -> {
                    view.setOnTouchListener((v,event) -> {
                        subject.onNext(v);
                        return true;
                    });
                })
                .concatMap(subject -> subject)
                .subscribeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses one Random per subscription. Observable.range only supplies the count of up to
     * Integer.MAX_VALUE emissions, and its values are ignored. For example, range 3 yields values
     * in 0..2. A range of zero or less makes nextInt throw, which reaches the subscriber as
     * onError.
     */
    public static Observable<Integer> randomIntObservable(int range){
        return Observable.just(new Random())
                .subscribeOn(Schedulers.computation())
                .concatMap(random -> Observable.range(0, Integer.MAX_VALUE)
                        .map(integer -> random.nextInt(range)));
    }

    static class Bitmap {

        /**
         * Evaluated lazily on subscription with float division. A 1920x1080 bitmap gives 1.777…,
         * and a zero height gives Infinity or NaN instead of an exception.
         */
        static Observable<Float> getRatio(android.graphics.Bitmap b){
            return Observable.fromCallable(
                    () -> (float)b.getWidth() / b.getHeight()
            );
        }
    }

    static class MediaPlayer {

        /**
         * A new retriever is created per emitted URI. extractMetadata returns null when the key is
         * absent, and the Integer.valueOf callers then fail with NumberFormatException as onError.
         */
        static Observable<String> extractMetaData(Activity activity,String fileName,int KEY_METADATA){
            return getRawURI(activity,fileName)
                    .concatMap(uri -> Observable.just(new MediaMetadataRetriever())
                            .doOnNext(mediaMetadataRetriever -> mediaMetadataRetriever.setDataSource(activity, uri))
                            .map(mediaMetadataRetriever -> mediaMetadataRetriever.extractMetadata(KEY_METADATA))
                    )
                    .subscribeOn(Schedulers.io());
        }

        static Observable<Float> getRatio(Activity activity, String fileName){
            // Subscribes getWidth and getHeight separately, so the file is opened twice. For
            // example, 1280 and 720 combine into 1.777….
            return Observable.zip(getWidth(activity,fileName), getHeight(activity,fileName),
                    (width,height) -> ((float)width / (float)height)
            );
        }

        static Observable<Integer> getDuration(Activity activity, String fileName){
            return extractMetaData(activity,fileName,MediaMetadataRetriever.METADATA_KEY_DURATION)
                    .map(duration -> Integer.valueOf(duration));
        }

        static Observable<Integer> getWidth(Activity activity, String fileName){
            return extractMetaData(activity,fileName,MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                    .map(width -> Integer.valueOf(width));
        }

        static Observable<Integer> getHeight(Activity activity, String fileName){
            return extractMetaData(activity,fileName,MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                    .map(height -> Integer.valueOf(height));
        }

        static Observable<Uri> getRawURI(Activity activity, String fileName){
            return Observable.just(fileName)
                    .map(s -> s.replace(".mp4",""))
                    .map(s -> "android.resource://" + activity.getPackageName() + "/raw/" + s )
                    .map(Uri::parse);
        }

        /**
         * getIdentifier returns 0 when no raw resource has that name, so any non-zero id means the
         * video exists. The second replace finds nothing left to remove.
         */
        static Observable<Boolean> videoExist(Activity activity, String filename){
            return Observable.just(filename)
                    .map(MediaPlayer::removeMp4Extension)
                    .map(s -> activity.getResources().getIdentifier(s.replace(".mp4",""),
                            "raw", activity.getPackageName()))
                    .map(id -> id != 0);
        }

        static String removeMp4Extension(String filename) {
            return filename.replace(".mp4", "");
        }
    }

    static class Network {

        private static final String TAG = "SSDLOG-RxNetwork";
        static class Utils {
            static Observable<URL> string2URL(String url){
                return Observable.fromCallable(() -> parseUrl(url));
            }

            static URL parseUrl(String url) throws MalformedURLException {
                return new URL(url);
            }
        }

        /**
         * Each subscription opens a fresh connection on an io thread with a 15 s connect timeout
         * and a 10 s read timeout. It emits the status code without reading the body, then
         * completes. Any IOException, timeouts included, goes to onError, and the finally block
         * disconnects in every case.
         */
        static public Observable<Integer> GET(URL url) {
            //doGET with HttpURLConnection
            return Observable.create(new Observable.OnSubscribe<Integer>() {
                @Override
                public void call(Subscriber<? super Integer> subscriber) {
                    HttpURLConnection urlConnection = null;
                    try {
                        urlConnection = (HttpURLConnection) url.openConnection();
                        urlConnection.setReadTimeout(10000 /* milliseconds */);
                        urlConnection.setConnectTimeout(15000 /* milliseconds */);
                        urlConnection.setRequestMethod("GET");
                        urlConnection.setDoInput(true);
                        urlConnection.connect(); //Starts the query

                        int response = urlConnection.getResponseCode();
                        Logger.d(TAG, "The response is: " + response);
                        subscriber.onNext(response);
                        subscriber.onCompleted();
                    } catch (IOException e) {
                        subscriber.onError(e);
                    } finally {
                        if (urlConnection != null)
                            urlConnection.disconnect();
                    }
                }
            })
                    .subscribeOn(Schedulers.io());
        } //End GET(URL url)

        /**
         * A malformed string makes string2URL emit MalformedURLException as onError, so no
         * connection is attempted.
         */
        static public Observable<Integer> GET(String url_string) {
            return Utils.string2URL(url_string).flatMap(new Func1<URL, Observable<Integer>>() {
                @Override
                public Observable<Integer> call(URL url) {
                    return GET(url);
                }
            });
        } //End GET(String url_string)
    } //End of Network class


    static class Assets{
        /**
         * Calls AssetsUtils only when subscribed, on the io scheduler, and emits its string
         * result.
         */
        public static Observable<String> getFileContent(Activity activity, String filename){
            return Observable.fromCallable(() -> AssetsUtils.getAllFileData(activity,filename))
                    .subscribeOn(Schedulers.io());
        }

        /**
         * BitmapFactory.decodeStream returns null for undecodable data, so a null Bitmap can be
         * emitted.
         */
        public static Observable<android.graphics.Bitmap> getBitmap(Activity activity, String filename){
            return Observable.fromCallable(() -> AssetsUtils.getFileInputStream(activity,filename))
                    .map(inputStream -> BitmapFactory.decodeStream(inputStream))
                    .subscribeOn(Schedulers.io());
        }
    }

    static class Debug {
        private static final String TAG = "RxUtils";

        /**
         * Logs the current thread name at warning level, which shows which scheduler is running a
         * chain step.
         */
        static void logThread() {
            Logger.w(TAG,"[" + Thread.currentThread().getName() + "]");
        }

        static void logThread(String msg) {
            Logger.w(TAG,"[" + Thread.currentThread().getName() + "] " + msg);
        }

    }

}
