/*
 * Keeps a local cache of cross-promo ads and picks ads to show from it. syncCache posts device
 * details to the URL in the app's crosspromo_parameters and retries every second on failure. Each
 * returned record's image and video files are downloaded into the cache directory, and the record
 * is then appended to the synced snapshot, which is also saved to SharedPreferences. A snapshot
 * saved by an earlier run is restored into cached. When either snapshot changes, a weighted random
 * banner and video ad whose files exist are picked and announced through Rx.publish. All static
 * state is set by syncCache, so the other methods need it to run first.
 */
package com.ad.crosspromo;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Pair;
import android.webkit.MimeTypeMap;

import com.ad.wrapper.Rx;
import com.mirorix.ssdconfigsparser.BuildsParser;
import com.mirorix.utils.HashHelper;
import com.mirorix.utils.Logger;
import com.mirorix.utils.info.DeviceInfo;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Completable;
import rx.Observable;
import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

/**
 * Holds all state in static fields, so a later syncCache call replaces the subjects, parameters
 * and cache path used by every other method.
 */
final class Trenshot {

    /**
     * Record key for the banner hash, which becomes the cached file name for banner and
     * interstitial records.
     */
    static final String BANNER_HASH = "banner_hash";

    private static final String TAG = "Rx Trenshot";

    private static final String STANDARD = "standard";
    private static final String INTERSTITIAL = "interstitial";
    private static final String VIDEO = "video";

    private static final String CACHE = "cache";
    private static final String PROMO = "promo";

    private static final String BANNERS = "banners";
    private static final String WEIGHT = "weight";

    /**
     * Holds records whose files finished downloading during this sync, keyed by storage type
     * (banners, interstitial, video).
     */
    private static BehaviorSubject<JSONObject> synced;
    /**
     * Holds the snapshot restored from SharedPreferences until emptyCache replaces it after a full
     * sync.
     */
    private static BehaviorSubject<JSONObject> cached;
    private static Observable<JSONObject> promoParameters;
    private static File cachePath;

    static void syncCache(Activity context, JSONObject appJson, boolean isStandard) {
        // Falls back to internal cache storage when external storage is unavailable; every file
        // check and download resolves against this directory.
        cachePath = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();

        // Without a scheduler this subscription runs at once on the calling thread, so both
        // subjects exist before the chains below subscribe to them.
        Observable.fromCallable(() -> new JSONObject().put(INTERSTITIAL, new JSONArray()).put(BANNERS, new JSONArray()).put(VIDEO, new JSONArray()))
                .subscribe(emptyResponse -> {
                    synced = BehaviorSubject.create(emptyResponse);
                    cached = BehaviorSubject.create(emptyResponse);
                });

        // cache() lets the response request and getAdRecords share the one config object; if the
        // parameters are missing, nothing is emitted and no request is made.
        promoParameters = Observable.just(appJson.optJSONObject("crosspromo_parameters"))
                .filter(Trenshot::isNonNull)
                .cache();

        // skip(1) ignores the empty starting values; share() gives both pickers one subscription
        // to the two subjects.
        Observable<String> promoChange = Observable.merge(
                cached.skip(1).map(Trenshot::cacheLabel),
                synced.skip(1).map(Trenshot::syncLabel)
        ).share();

        // take(1) announces a banner only once, for the first change that yields a valid one; the
        // place is the label, e.g. "Rx Trenshot@Sync".
        promoChange.flatMap(Trenshot::bannerWithPlace)
                .take(1)
                .subscribe(Trenshot::publishBannerAvailable);

        promoChange.flatMap(Trenshot::interstitialWithPlace)
                .take(1)
                .subscribe(Trenshot::publishInterstitialAvailable);

        // Runs on the io scheduler; when nothing has been saved yet, the null is filtered out and
        // cached keeps its empty start value.
        Observable.fromCallable(() -> context.getSharedPreferences(PROMO, Context.MODE_PRIVATE).getString(CACHE, null))
                .subscribeOn(Schedulers.io())
                .filter(cacheString -> cacheString != null)
                .flatMap(cacheString -> Observable.fromCallable(() -> parseCache(cacheString)))
                .subscribe(cacheJsonObject -> cached.onNext(cacheJsonObject));

        // Each append to synced rewrites the whole stored snapshot; apply() writes asynchronously.
        synced.skip(1)
                .onBackpressureBuffer()
                .subscribeOn(Schedulers.io())
                .subscribe(snapshot -> context.getSharedPreferences(PROMO, Context.MODE_PRIVATE)
                        .edit()
                        .putString(CACHE, synced.getValue().toString())
                        .apply());

        // zip pairs the parameter url with the JSON request body; ad_size is 0 for standard and 1
        // otherwise.
        Observable<JSONObject> response = Observable.zip(
                promoParameters.map(jo -> jo.optString("url")),
                Observable.fromCallable(() -> new JSONObject()
                        .put("app_id", BuildsParser.getInstance(context).getInnerId())
                        .put("device_id", HashHelper.SHA1(DeviceInfo.getAndroidId(context)))
                        .put("v", "2.0.4")
                        .put("os", Build.VERSION.RELEASE)
                        .put("type", 0)
                        .put("ad_size", isStandard ? 0 : 1))
                .map(jo -> jo.toString())
                .subscribeOn(Schedulers.io()),
                Pair::new)
                .concatMap(pair -> RxUtils.Network.POST(pair.first, pair.second)
                        .retryWhen(Trenshot::retryDelays))
                .concatMap(s -> Observable.fromCallable(() -> parseResponse(s)));

        // All records of a response download in parallel; if every load completes, emptyCache
        // drops the old snapshot so only freshly synced records are served.
        response.concatMap(responseJsonObject -> getAdRecords(responseJsonObject)
                .flatMap(Trenshot::loadRecord))
                .toCompletable()
                .subscribe(
                        Trenshot::emptyCache,
                        Throwable::printStackTrace
                );
    }

    /**
     * Labels which subject changed; the label becomes the place in the published event.
     */
    private static String cacheLabel(JSONObject ignored) {
        return "Cache";
    }

    private static String syncLabel(JSONObject ignored) {
        return "Sync";
    }

    static Boolean isNonNull(JSONObject jo) {
        return jo != null;
    }

    private static String bannerPlace(String place, JSONObject ignored) {
        return place;
    }

    /**
     * Emits the place once per banner that passes validation, or nothing when no banner is usable.
     */
    private static Observable<String> bannerWithPlace(String place) {
        return getBannerJson().map(adMap -> bannerPlace(place, adMap));
    }

    private static void publishBannerAvailable(String place) {
        Rx.publish("promo_banner_available", TAG + "@" + place);
    }

    private static String interstitialPlace(String place, JSONObject ignored) {
        return place;
    }

    private static Observable<String> interstitialWithPlace(String place) {
        return getInterstitialJson().map(adMap -> interstitialPlace(place, adMap));
    }

    private static void publishInterstitialAvailable(String place) {
        Rx.publish("promo_interstitial_available", TAG + "@" + place);
    }

    static JSONObject parseCache(String cacheString) throws Exception {
        return new JSONObject(cacheString);
    }

    /**
     * Drops the error and keeps only the attempt number for the retry log.
     */
    static Integer retryAttempt(Throwable n, Integer attempt) {
        return attempt;
    }

    /**
     * Numbers failures 1, 2, 3 and so on; each emitted timer value makes retryWhen resubscribe, so
     * the POST is retried after a fixed 1 second with no attempt limit.
     */
    static Observable<Long> retryDelays(Observable<? extends Throwable> errorsWithRetryCount) {
        return errorsWithRetryCount.zipWith(Observable.range(1, Integer.MAX_VALUE), Trenshot::retryAttempt)
                .concatMap(Trenshot::retryDelay);
    }

    static void logRetry(Integer attempt, Long delay) {
        Logger.w("Rx", "Retry: " + attempt);
    }

    static Observable<Long> retryDelay(Integer attempt) {
        return Observable.timer(1000, TimeUnit.MILLISECONDS).doOnNext(t -> logRetry(attempt, t));
    }

    static JSONObject parseResponse(String s) throws Exception {
        return new JSONObject(s);
    }

    /**
     * doOnCompleted runs after every file of the record is downloaded, so synced only lists
     * records whose files are present; observeOn puts all appends on the main thread.
     */
    private static Observable<Object> loadRecord(Pair<String, JSONObject> pairTypeRecord) {
        return parseAdRecord(pairTypeRecord.first, pairTypeRecord.second)
                .subscribeOn(Schedulers.computation())
                .flatMap(Trenshot::downloadCached)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnCompleted(() -> appendRecord(pairTypeRecord));
    }

    private static Observable<Object> downloadCached(Pair<String, String> urlHash) {
        return downloadWithCacheCheck(urlHash).toObservable();
    }

    /**
     * Mutates the array in place, then re-emits the same object so the preference writer and the
     * ad pickers see the change.
     */
    private static void appendRecord(Pair<String, JSONObject> pairTypeRecord) {
        synced.getValue()
                .optJSONArray(pairTypeRecord.first)
                .put(pairTypeRecord.second);
        synced.onNext(synced.getValue());
    }

    /**
     * The empty object has no type arrays, so getAdArray finds nothing in cached from then on.
     */
    static void emptyCache() {
        cached.onNext(new JSONObject());
    }

    /**
     * The types checked in the parameters decide which response arrays are read; because of
     * toStorageKey, "standard" is read from the response under "banners".
     */
    private static Observable<Pair<String, JSONObject>> getAdRecords(JSONObject response) {

        return promoParameters
                .concatMap(Trenshot::adTypesFor)
                .map(Trenshot::toStorageKey)
                .flatMap(adType -> recordsOf(response, adType));
    }

    static Observable<String> adTypesFor(JSONObject jo) {
        return Observable.just(STANDARD, INTERSTITIAL, VIDEO)
                .filter(jo::has);
    }

    private static String toStorageKey(String adType) {
        return adType.equals(STANDARD) ? BANNERS : adType;
    }

    static Observable<Pair<String, JSONObject>> recordsOf(JSONObject response, String adType) {
        return Observable.just(response.optJSONArray(adType))
                .flatMap(Trenshot::objectsOf)
                .map(adRecord -> pairWithType(adType, adRecord));
    }

    static Observable<JSONObject> objectsOf(JSONArray ja) {
        return Observable.range(0, ja.length())
                .map(ja::optJSONObject);
    }

    static Pair<String, JSONObject> pairWithType(String adType, JSONObject jo) {
        return Pair.create(adType, jo);
    }

    /**
     * The first pair is the image URL with icon_hash for video records or banner_hash otherwise,
     * followed by one pair per videos entry; a video record with two videos gives three pairs.
     */
    private static Observable<Pair<String, String>> parseAdRecord(String adType, JSONObject adRecord) {
        return Observable.just(Pair.create(
                adRecord.optString("img"),
                adType.equals(VIDEO) ? adRecord.optString("icon_hash") : adRecord.optString(BANNER_HASH)
        )).concatWith(Observable.just(adRecord.optJSONArray("videos"))
                .filter(Trenshot::hasVideos)
                .flatMap(Trenshot::videosOf)
                .map(Trenshot::videoPair));
    }

    static Boolean hasVideos(JSONArray videos) {
        return videos != null;
    }

    static Observable<JSONObject> videosOf(JSONArray videos) {
        return Observable.range(0, videos.length())
                .map(videos::optJSONObject);
    }

    static Pair<String, String> videoPair(JSONObject video) {
        return Pair.create(
                video.optString("video_url"),
                video.optString("video_hash")
        );
    }

    /**
     * Interstitials are picked from the video records.
     */
    static Observable<JSONObject> getInterstitialJson() {
        return getAdArray(VIDEO)
                .concatMap(Trenshot::randomVideoAd);
    }

    static Observable<JSONObject> randomVideoAd(JSONArray ja) {
        return getRandomAd(ja, VIDEO);
    }

    static Observable<JSONObject> getBannerJson() {
        return getAdArray(BANNERS)
                .concatMap(Trenshot::randomBannerAd);
    }

    static Observable<JSONObject> randomBannerAd(JSONArray ja) {
        return getRandomAd(ja, BANNERS);
    }

    /**
     * Prefers synced and falls back to cached; take(1) keeps the first non-empty array, so if
     * synced has no banners but cached has three, the three cached banners are used.
     */
    private static Observable<JSONArray> getAdArray(String type) {
        return Observable.just(synced.getValue(), cached.getValue())
                .map(jo -> typeArray(type, jo))
                .filter(Trenshot::isNonEmpty)
                .take(1)
                .flatMap(Trenshot::collectElements)
                .subscribeOn(Schedulers.computation());
    }

    static JSONArray typeArray(String type, JSONObject ja) {
        return ja.optJSONArray(type);
    }

    static Boolean isNonEmpty(JSONArray ja) {
        return ja != null
                && ja.length() != 0;
    }

    static Observable<JSONArray> collectElements(JSONArray ja) {
        return Observable.range(0, ja.length())
                .map(ja::optJSONObject)
                .collect(JSONArray::new, JSONArray::put);
    }

    /**
     * Sums the weights, draws a threshold in [0, sum), holds it in a BehaviorSubject used as a
     * mutable cell for pickAd, and then keeps the pick only if its files exist.
     */
    private static Observable<JSONObject> getRandomAd(JSONArray ja, String adType) {
        return Observable.range(0, ja.length())
                .map(ja::optJSONObject)
                .reduce(0, Trenshot::addWeight)
                .map(Trenshot::randomThreshold)
                .map(BehaviorSubject::create)
                .concatMap(randomWeight -> pickAd(ja, randomWeight))
                .flatMap(adJson -> validatedAd(adType, adJson));
    }

    /**
     * A missing weight counts as 0.
     */
    static Integer addWeight(Integer sum, JSONObject jo) {
        return sum + jo.optInt(WEIGHT);
    }

    static Double randomThreshold(Integer sum) {
        return sum * Math.random();
    }

    // Weighted pick: subtracts each weight from the random value until it falls inside an ad's weight
    static Observable<JSONObject> pickAd(JSONArray ja, BehaviorSubject randomWeight) {
        return Observable.range(0, ja.length())
                .map(ja::optJSONObject)
                .takeUntil(jo -> isWithinWeight(randomWeight, jo))
                .doOnNext(jo -> subtractWeight(randomWeight, jo))
                .last();
    }

    static Boolean isWithinWeight(BehaviorSubject randomWeight, JSONObject jo) {
        return (Double) randomWeight.getValue() < jo.optInt(WEIGHT);
    }

    static void subtractWeight(BehaviorSubject randomWeight, JSONObject jo) {
        randomWeight.onNext((Double) randomWeight.getValue() - jo.optInt(WEIGHT));
    }

    /**
     * all() emits one boolean for the record's files, and filter drops the ad unless every file
     * exists, so a record still downloading is skipped.
     */
    static Observable<JSONObject> validatedAd(String adType, JSONObject jo) {
        return parseAdRecord(adType, jo)
                .flatMapSingle(Trenshot::checkExists)
                .all(Trenshot::fileExists)
                .filter(Trenshot::passThrough)
                .map(allPathsExists -> returnJson(jo, allPathsExists));
    }

    static Boolean fileExists(Pair pairFileExists) {
        return (Boolean) pairFileExists.second;
    }

    static Boolean passThrough(Boolean allPathsExists) {
        return allPathsExists;
    }

    static JSONObject returnJson(JSONObject jo, Boolean allPathsExists) {
        return jo;
    }

    /**
     * The file name is the hash plus the URL's extension, e.g. hash abc with an image ending in
     * .png gives abc.png inside cachePath.
     */
    static Single<Pair<File, Boolean>> checkExists(Pair<String, String> urlHash) {
        return Single.just(MimeTypeMap.getFileExtensionFromUrl(urlHash.first))
                .map(ext -> fileNameWithExt(urlHash, ext))
                .map(Trenshot::cacheFile)
                .map(Trenshot::pairFileExists);
    }

    static String fileNameWithExt(Pair urlHash, String ext) {
        return urlHash.second + "." + ext;
    }

    static File cacheFile(String fileName) {
        return new File(cachePath, fileName);
    }

    static Pair<File, Boolean> pairFileExists(File file) {
        return Pair.create(file, isInCacheDir(file) && file.exists());
    }

    /**
     * Compares canonical paths so a hash containing ".." cannot leave cachePath; the trailing
     * separator also rejects sibling directories that share its prefix. Any IOException counts as
     * outside.
     */
    private static boolean isInCacheDir(File file) {
        try {
            String base = cachePath.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Completes at once when the file already exists; otherwise the file is downloaded only when
     * its path stays inside the cache directory.
     */
    private static Completable downloadWithCacheCheck(Pair<String, String> urlHash) {
        return checkExists(urlHash)
                .toObservable()
                .filter(Trenshot::notExists)
                .filter(pathExists -> isInCacheDir(pathExists.first))
                .flatMapCompletable(path -> downloadTo(urlHash, path))
                .toCompletable();
    }

    static Boolean notExists(Pair pathExists) {
        return !(Boolean) pathExists.second;
    }

    static Completable downloadTo(Pair urlHash, Pair pathExists) {
        return RxUtils.Network.download((String) urlHash.first, (File) pathExists.first);
    }
}
