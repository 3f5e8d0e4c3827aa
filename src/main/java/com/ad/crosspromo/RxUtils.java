/*
 * Wraps Android view events, asset reads, raw-resource video metadata and plain HTTP calls as
 * RxJava 1 Observables and Completables. Nothing runs until subscription: view helpers install a
 * listener at that point, and blocking I/O is moved to the io scheduler with subscribeOn. Video
 * helpers turn a file name into an android.resource URI by stripping ".mp4", then read one
 * metadata key per lookup. Network overloads that take a String parse the URL inside the stream,
 * so a malformed address arrives as onError.
 */
package com.ad.crosspromo;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.mirorix.utils.AssetsUtils;
import com.mirorix.utils.Logger;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

import rx.Completable;
import rx.Observable;
import rx.schedulers.Schedulers;

public class RxUtils {
    /**
     * A view holds a single touch listener, so each new subscription replaces the previous one and
     * only the latest subscriber gets events. Returning true consumes every touch event, and each
     * down, move or up event emits null. The stream never completes on its own.
     */
    public static Observable<Void> viewTouchAsObservable(Activity activity, int id) {
        return Observable.create(subscriber -> activity.findViewById(id)
                                                       .setOnTouchListener((v, event) -> {
                                                           subscriber.onNext(null);
                                                           return true;
                                                       }));
    }

    /**
     * The Random is created once, when this method is called, so every subscription to the
     * returned Observable shares it. The range of Integer.MAX_VALUE items is effectively endless,
     * so callers need take() or an unsubscribe. For example, limit 3 yields values from 0 to 2. A
     * limit of zero or less makes nextInt throw, and that arrives as onError.
     */
    public static Observable<Integer> randomIntObservable(int limit) {
        return Observable.just(new Random())
                         .subscribeOn(Schedulers.computation())
                         .concatMap(random -> Observable.range(0, Integer.MAX_VALUE)
                                                        .map(ignored -> random.nextInt(limit)));
    }

    /**
     * As with touches, setOnClickListener keeps one listener, so the latest subscription receives
     * the clicks.
     */
    public static Observable<Void> viewClickAsObservable(Activity activity, int id) {
        return Observable.create(subscriber -> activity.findViewById(id)
                                                       .setOnClickListener(v -> subscriber.onNext(null)));
    }

    static class Assets {
        //----------------------------------------------------------------------------------------
        //======[ Assets files Reactive way ]=====================================================
        //----------------------------------------------------------------------------------------
        public static Observable<String> getFileContent(Activity activity, String filePath) {
            // fromCallable defers the read until subscription and delivers any read failure as
            // onError.
            return Observable.fromCallable(() -> AssetsUtils.getAllFileData(activity, filePath))
                             .subscribeOn(Schedulers.io());
        }

        public static Observable<android.graphics.Bitmap> getBitmap(Activity activity, String filePath) {
            return Observable.fromCallable(() -> AssetsUtils.getFileInputStream(activity, filePath))
                             .map(BitmapFactory::decodeStream)
                             .subscribeOn(Schedulers.io());
        }
    }

    static class Bitmap {
        static Observable<Float> getRatio(android.graphics.Bitmap bitmap) {
            // Both sides are cast to float so the division is not truncated. For example,
            // 1920x1080 gives about 1.778. A zero height yields Infinity or NaN rather than an
            // exception.
            return Observable.fromCallable(() -> (float) bitmap.getWidth() / (float) bitmap.getHeight());
        }
    }

    static class Debug {
        private static final String TAG = "Rx";

        /**
         * Logs the current thread name at warn level, which shows which scheduler ran a step.
         */
        static void logThread() { Logger.w(TAG, "[" + Thread.currentThread().getName() + "]"); }

        static void logThread(Object o) {
            Logger.w(TAG, "[" + Thread.currentThread()
                                      .getName() + "] " + o);
        }
    }

    static class MediaPlayer {
        /**
         * Each call creates a fresh MediaMetadataRetriever, and doOnNext sets its data source
         * before map extracts the key. subscribeOn(io) covers the whole chain, URI building
         * included.
         */
        static Observable<String> extractMetaData(Activity activity, String filename, int key) {
            return getRawURI(activity, filename).concatMap(uri -> Observable.just(new MediaMetadataRetriever())
                                                                            .doOnNext(mmr -> mmr.setDataSource(activity, uri))
                                                                            .map(mmr -> mmr.extractMetadata(key)))
                                                .subscribeOn(Schedulers.io());
        }

        static Observable<Float> getRatio(Activity activity, String filename) {
            // zip waits for both values, and each of them runs its own extraction, so the video is
            // opened twice. For example, 1280 and 720 give about 1.778.
            return Observable.zip(getWidth(activity, filename),
                                  getHeight(activity, filename),
                                  (w, h) -> (float) w / (float) h);
        }

        static Observable<Integer> getDuration(Activity activity, String filename) {
            // Duration comes back in milliseconds. A missing or non-numeric value makes
            // Integer.valueOf throw, which reaches the subscriber as onError.
            return extractMetaData(activity, filename, MediaMetadataRetriever.METADATA_KEY_DURATION).map(Integer::valueOf);
        }

        static Observable<Integer> getWidth(Activity activity, String filename) {
            return extractMetaData(activity, filename, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH).map(Integer::valueOf);
        }

        static Observable<Integer> getHeight(Activity activity, String filename) {
            return extractMetaData(activity, filename, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT).map(Integer::valueOf);
        }

        static Observable<Uri> getRawURI(Activity activity, String filename) {
            return Observable.just(filename)
                             .map(MediaPlayer::removeMp4Extension)
                             .map(filePath -> MediaPlayer.rawResourcePath(activity, filePath))
                             .map(Uri::parse);
        }

        static String rawResourcePath(Activity activity, String filenameWithoutExt) {
            return "android.resource://" + activity.getPackageName() + "/raw/" + filenameWithoutExt;
        }

        static Observable<Boolean> videoExist(Activity activity, String filename) {
            // getIdentifier returns 0 when no raw resource has that name, so 0 maps to false.
            return Observable.just(filename)
                             .map(MediaPlayer::removeMp4Extension)
                             .map(filenameWithoutExt -> activity.getResources()
                                                                .getIdentifier(filenameWithoutExt.replace(".mp4", ""), "raw", activity.getPackageName()))
                             .map(identifier -> identifier != 0);
        }

        /**
         * replace drops every ".mp4" in the string, not only a trailing one, so "a.mp4.mp4"
         * becomes "a".
         */
        static String removeMp4Extension(String filename) { return filename.replace(".mp4", ""); }
    }

    static class Network {

        public static Completable download(String url_s, File file) {
            // The callable's return value is ignored; only completion or an error reaches the
            // subscriber. An HTTP error status makes getInputStream throw, and FileOutputStream
            // overwrites any existing file.
            return Completable.fromCallable(() -> {
                URL url = new URL(url_s);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.connect();

                // download the file
                InputStream input = connection.getInputStream();
                OutputStream output = new FileOutputStream(file);

                byte data[] = new byte[4096];
                long total = 0;
                int count;
                // read returns -1 at end of stream, and only count bytes are written because the
                // last chunk may not fill the 4096-byte buffer.
                while ((count = input.read(data)) != -1) {
                    total += count;
                    output.write(data, 0, count);
                }

                output.close();
                input.close();
                connection.disconnect();

                return 1;
            })
                             .subscribeOn(Schedulers.io());
        }

        /**
         * Fire-and-forget: success is ignored through emptyAction, and failures are only printed.
         */
        public static void get(String s) {
            GET(s).subscribe(RxUtils.Network::emptyAction,
                             Throwable::printStackTrace);
        }

        static void emptyAction() {}

        public static Completable GET(URL url) {
            // The response code is discarded by the Completable, so any status, 404 included,
            // completes normally. Only connection failures or timeouts (15 s to connect, 10 s to
            // read) produce onError.
            return Completable.fromCallable(() -> {
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setReadTimeout(10000 /*milliseconds*/);
                urlConnection.setConnectTimeout(15000 /* milliseconds */);
                urlConnection.setRequestMethod("GET");
                urlConnection.setDoInput(true);
                urlConnection.connect();
                int response = urlConnection.getResponseCode();
                urlConnection.disconnect();
                return response;
            })
                             .subscribeOn(Schedulers.io());
        }

        public static Completable GET(String url_s) {
            // The URL is parsed when subscribed, then mapped to the Completable overload that
            // takes a URL.
            return Utils.string2URL(url_s)
                        .flatMapCompletable(Network::GET)
                        .toCompletable();
        }

        public static Observable<String> POST(URL url, String data) {
            // Request properties and doOutput are set before connect, as HttpURLConnection
            // requires. The body is sent as UTF-8 JSON, and the response lines are joined without
            // their line breaks, so "{\n}" is returned as "{}".
            return Observable.fromCallable(() -> {
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setDoOutput(true);
                urlConnection.setRequestProperty("Content-Type", "application/json");
                urlConnection.setRequestProperty("Accept", "application/json");
                urlConnection.setRequestMethod("POST");
                urlConnection.connect();

                OutputStream outputStream = urlConnection.getOutputStream();
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
                writer.write(data);
                // Closing the writer flushes the buffered body, so the request is complete before
                // the response is read below.
                writer.close();
                outputStream.close();

                BufferedReader in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "UTF-8"));
                String inputLine;
                StringBuilder response = new StringBuilder();
                while ((inputLine = in.readLine()) != null) {
                    response.append(inputLine);
                }
                in.close();

                // return result
                String ret = response.toString();

                urlConnection.disconnect();
                return ret;
            })
                             .subscribeOn(Schedulers.io());
        }

        /**
         * Parsing the URL inside the stream means a MalformedURLException is emitted as onError
         * instead of being thrown to the caller.
         */
        public static Observable<String> POST(String url_s, String data) { return Utils.string2URL(url_s).flatMap(url -> Network.POST(url, data)); }


        static class Utils {
            //======[ PRIVATE ]================================================================
            private Utils() {}

            /**
             * The private constructor above stops instantiation. fromCallable delays the URL
             * constructor until subscription.
             */
            static Observable<URL> string2URL(String url_s) { return Observable.fromCallable(() -> new URL(url_s)); }
        }
    }
}
