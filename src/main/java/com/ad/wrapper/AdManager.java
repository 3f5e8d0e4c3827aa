/*
 * Decides when an interstitial may be shown and which kind to show, using static behavior subjects
 * that init wires once to named events. A seconds counter restarts when an ad or promo closes and
 * stops when one is shown. Once the counter reaches the delay read from the am_project.txt asset,
 * the wait counts as passed. Readiness combines that wait with whether a network interstitial is
 * loaded and whether a promo is available, and it is reported only when it flips. A show request
 * that arrives while ready picks the first available source, in the order network, promo, hard
 * promo.
 */
package com.ad.wrapper;

import android.app.Activity;

import com.mirorix.utils.AssetsUtils;
import com.mirorix.utils.Logger;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.SerializedSubject;

class AdManager {
    public static final String RX = "Rx";
    private static final String TAG = "AdManager";
    /**
     * Fallback wait in seconds, used until the asset is read and when the asset has no usable
     * interstitial_delay value.
     */
    private static final long REGLAMENT_DELAY = 60;
    /**
     * Current wait in seconds; setDelay replaces it once, after the first activity is created.
     */
    private static long DELAY = REGLAMENT_DELAY; //seconds

    private static BehaviorSubject<Boolean> interstitialLoaded = BehaviorSubject.create(false);
    private static BehaviorSubject<Boolean> promoInterstitialAvailable = BehaviorSubject.create(false);
    private static BehaviorSubject<Boolean> hardPromoAvailable = BehaviorSubject.create(false);

    private static BehaviorSubject<Boolean> isReady = BehaviorSubject.create(false);
    private static BehaviorSubject<Boolean> isCommercialReady = BehaviorSubject.create(false);


    /**
     * Seconds since the last restart_timer event; every chain that reads it skips the initial 0.
     */
    private static BehaviorSubject<Long> timer = BehaviorSubject.create(0L);

    /**
     * Starts true, so before any show the wait does not block readiness; a show sets it false, and
     * the counter sets it true again when it reaches DELAY.
     */
    private static BehaviorSubject<Boolean> timerPassed = BehaviorSubject.create(true);


    /**
     * Must run only once, because every subscription is made here on shared statics; a second call
     * would double each reaction.
     */
    static void init(SerializedSubject<Map<String, Object>, Map<String, Object>> events) {

//фиксация появления рекламы
        Rx
            .subscribe(events, "is_commercial_loaded")
            .subscribe(x -> Rx.publish(events, "commercial_is_loaded", TAG, "value", interstitialLoaded.getValue()));
        // The flag goes true on interstitial_loaded and false on interstitial_shown, so a shown
        // interstitial does not count again until the next load.
        Observable
            .merge(
                Rx
                    .subscribe("interstitial_loaded")
                    .map(v -> true),
                Rx
                    .subscribe("interstitial_shown")
                    .map(v -> false)
            )
            .subscribe(AdManager::onInterstitialLoaded);


        Observable<Activity> activityObservable = Rx
            .subscribe(events, "activity_on_create")
            .map(AdManager::getValueFrom)
            .cast(Activity.class)
            .share();

        // Shared because it both ends the counter and cuts off show requests further down.
        Observable<Void> adDisabled = Rx
            .subscribeVoid("ad_disabled")
            .share();

        // Completing the timer subject ends every chain built on it, and a completed subject
        // ignores later ticks, so the wait stops advancing.
        adDisabled
            .subscribe(AdManager::completeTimer);

        // Only the first created activity triggers the asset read, and the result is written to
        // DELAY from the io thread.
        activityObservable
            .take(1)
            .concatMap(AdManager::getDelayFromAmProject)
            .doOnNext(AdManager::logInterstitialDelay)
            .subscribe(AdManager::setDelay);

        // Promo availability is latched: the first signal sets it true, and nothing here sets it
        // back to false; the hard promo flag below works the same way.
        Rx
            .subscribeVoid("promo_interstitial_available")
            .take(1)
            .subscribe(n -> promoInterstitialAvailable.onNext(true));
        Rx
            .subscribeVoid("hard_promo_available")
            .take(1)
            .subscribe(n -> hardPromoAvailable.onNext(true));
        // Example with DELAY 60: ticks 0 to 59 map to false and 60 onward to true, so this chain
        // flips timerPassed to true once per countdown.
        timer
            .skip(1)
            .map(t -> t >= DELAY)
            .distinctUntilChanged()
            .subscribe(timerPassed::onNext);
        timer
            .skip(1)
            .subscribe(t -> Rx.publish(events, "interstitial_after_time", TAG, "value", t));

        timer
            .skip(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                t -> Logger.v(RX, "timer: " + t),
                AdManager::logError);

//запуск таймера
        Observable
            .merge(
                Rx.subscribe(events, "interstitial_closed"),
                Rx.subscribe(events, "promo_closed")
            )
            .subscribe(x -> Rx.publish(events, "restart_timer", TAG));

        // Mapped to Void so that both show events merge into one signal, which clears timerPassed
        // and stops the counter.
        Observable<Void> shown = Observable
            .merge(
                Rx.subscribe(events, "interstitial_shown"),
                Rx.subscribe(events, "promo_shown")
            )
            .map(AdManager::toNull);

        // Clearing timerPassed on a show blocks readiness until a restart and a full DELAY have
        // passed. The counter that follows starts from -1 and nextTick adds one, so each restart
        // emits 0 at once, then 1, 2, 3 a second apart. switchMap drops an older countdown on a
        // new restart, and a show ends the current one.
        shown
            .subscribe(x -> timerPassed.onNext(false), AdManager::logError);
        // counts seconds from 0 after each restart until the next show
        Rx
            .subscribe(events, "restart_timer")
            .switchMap(x -> Observable
                .interval(1, TimeUnit.SECONDS)
                .startWith(-1L)
                .map(AdManager::nextTick)
                .takeUntil(shown)
            )
            .subscribe(timer::onNext);

        // Skips the initial false and reports only changes in commercial readiness.
        isCommercialReady
            .skip(1)
            .distinctUntilChanged()
            .subscribe(ready -> Rx.publish("commercial_interstitial_ready", TAG, "value", ready));

//ready interstitial says if interstitial is loaded, at least one point is true
        Observable
            .combineLatest(

                timerPassed,
                interstitialLoaded
                    .distinctUntilChanged(),
                Observable
                    .combineLatest(
                        promoInterstitialAvailable,
                        hardPromoAvailable,
                        (promo, hard) -> promo || hard
                    )
                    .distinctUntilChanged(),
                (passed, commercial, promo) -> {
                    isCommercialReady.onNext(passed && commercial);
                    // The wait gates both results, and && binds tighter than ||. Example: passed
                    // true, nothing loaded, promo true and AdInstance.isCrossPromoVideoNeeded
                    // false gives isReady false; with the flag true it gives true.
                    isReady.onNext(passed && (commercial || promo && (AdInstance.isCrossPromoVideoNeeded)));
                    // Keys and values alternate in this array. The three behavior subjects produce
                    // a first combination at once, and skip drops it. After that, a combination
                    // passes only when isReady changes, because the distinct key reads isReady and
                    // not the array.
                    return new Object[]{
                        "value", isReady.getValue(),
                        "timer_passed", passed,
                        "commercial", commercial,
                        "promo", promo
                    };
                }
            )
            .skip(1)
            .distinctUntilChanged(x -> isReady.getValue())
            .subscribe(
                a -> Rx.publish(events, "interstitial_ready", TAG, a)
            );

        // Only the first request in any 5-second window passes. The ready flag is read when the
        // request arrives, and requests are ignored after ad_disabled.
        Observable<Boolean> showObservable = Rx
            .subscribeVoid("show_interstitial")
            .takeUntil(adDisabled)
            .throttleFirst(5000, TimeUnit.MILLISECONDS)
            .map(x -> isReady.getValue())
            .share();

        // Example: DELAY 60 with the timer at 45 logs remain: 15.
        showObservable
            .filter(b -> !b)
            .subscribe(x -> Logger.w(RX, "remain: " + (DELAY - timer.getValue())));


        // All three flags are read when the request arrives. concat subscribes to a source only
        // after the previous one completes empty, and first stops at the first source that passes,
        // so one request shows at most one ad. If no source passes, first fails; the failure is
        // logged and replaced by an empty result, so later requests still run.
        showObservable
            .filter(b -> b)
            .observeOn(AndroidSchedulers.mainThread())
            .concatMap(x ->
                Observable.concat(
                    Observable
                        .just(interstitialLoaded.getValue())
                        .filter(AdManager::isInterstitialLoaded)
                        .doOnNext(AdManager::showInterstitialNetwork),
                    Observable
                        .just(promoInterstitialAvailable.getValue())
                        .filter(AdManager::isPromoAvailable)
                        .doOnNext(AdManager::showPromoInterstitial),
                    Observable
                        .just(hardPromoAvailable.getValue())
                        .filter(AdManager::isHardPromoAvailable)
                        .doOnNext(AdManager::showHardInterstitial)
                )
                    .first()
                    .doOnError(AdManager::logNoInterstitial)
                    .onErrorResumeNext(Observable.empty())
            )
            .toCompletable()
            .subscribe(() -> {
            }, AdManager::logError);

    }

    /**
     * Receives true on load and false on show.
     */
    static void onInterstitialLoaded(Boolean l) {
        interstitialLoaded.onNext(l);
    }

    /**
     * Reads the value entry of an event map; for activity_on_create this entry is cast to
     * Activity.
     */
    static Object getValueFrom(Map m) {
        return m.get("value");
    }

    static void completeTimer(Void b) {
        timer.onCompleted();
    }

    static void logInterstitialDelay(Long d) {
        Logger.i(RX, "Interstitial delay: " + d);
    }

    static void setDelay(Long c) {
        DELAY = c;
    }

    static Void toNull(Map x) {
        return null;
    }

    static void logError(Throwable e) {
        Logger.e(TAG, e);
    }

    /**
     * Applied to the -1 seed and to interval's 0-based count, it yields a counter that starts at
     * 0.
     */
    static Long nextTick(Long t) {
        return t + 1;
    }

    /**
     * Identity predicate, so the filter passes the value only when it is true; the promo checks
     * below work the same way.
     */
    static Boolean isInterstitialLoaded(Boolean b) {
        return b;
    }

    static void showInterstitialNetwork(Boolean x) {
        Rx.publish("show_interstitial_network", TAG);
    }

    static Boolean isPromoAvailable(Boolean available) {
        return available;
    }

    static void showPromoInterstitial(Boolean i) {
        Rx.publish("show_promo_interstitial", TAG);
    }

    static Boolean isHardPromoAvailable(Boolean available) {
        return available;
    }

    static void showHardInterstitial(Boolean i) {
        Rx.publish("show_hard_interstitial", TAG);
    }

    static void logNoInterstitial(Throwable e) {
        Logger.w(RX, "no Interstitial");
    }

    /**
     * Reads, parses and extracts the delay on the io scheduler; a read or parse failure ends the
     * stream with an error and emits no value.
     */
    static Observable<Long> getDelayFromAmProject(Activity context) {
        return Observable
            .fromCallable(() -> readAmProjectFile(context))
            .concatMap(AdManager::parseAmProject)
            .map(AdManager::readInterstitialDelay)
            .subscribeOn(Schedulers.io());
    }

    static String readAmProjectFile(Activity context) throws Exception {
        return AssetsUtils.getAllFileData(context, "am_project.txt");
    }

    /**
     * fromCallable turns a JSON parse exception into a stream error.
     */
    static Observable<JSONObject> parseAmProject(String s) {
        return Observable
            .fromCallable(() -> toJsonObject(s));
    }

    static JSONObject toJsonObject(String s) throws Exception {
        return new JSONObject(s);
    }

    /**
     * Example: {"interstitial_delay":30} gives 30, while a missing or non-numeric key gives
     * REGLAMENT_DELAY, which is 60.
     */
    static Long readInterstitialDelay(JSONObject jo) {
        return jo
            .optLong(
                "interstitial_delay",
                REGLAMENT_DELAY
            );
    }
}
