/*
 * Turns Activity pause, resume, destroy and back-press callbacks into RxJava observables that
 * subclasses can subscribe to.
 */
package com.ad.hardpromo;

import android.app.Activity;

import rx.Observable;
import rx.subjects.PublishSubject;

public class RxActivity extends Activity {
	private final PublishSubject<Void> onDestroySubject = PublishSubject.create();
	private final PublishSubject<Void> onPauseSubject = PublishSubject.create();
	private final PublishSubject<Void> onResumeSubject = PublishSubject.create();
	private final PublishSubject<Void> onBackPressedSubject = PublishSubject.create();
	protected final Observable<Void> onDestroyed = onDestroySubject.asObservable();
	protected final Observable<Void> onPaused = onPauseSubject.asObservable();
	protected final Observable<Void> onResumed = onResumeSubject.asObservable();
	protected final Observable<Void> onBack = onBackPressedSubject.asObservable();

	@Override
	protected void onPause()
	{
		// Emits before the superclass pause, so subscribers run while the activity is still
		// resumed.
		onPauseSubject.onNext(null);
		super.onPause();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Emits after the superclass resume, so subscribers see a fully resumed activity.
		onResumeSubject.onNext(null);
	}

	@Override
	protected void onDestroy()
	{
		onDestroySubject.onNext(null);
		// Completes every stream after the destroy event, ending all subscriptions; completed
		// subjects ignore later events.
		onPauseSubject.onCompleted();
		onDestroySubject.onCompleted();
		onResumeSubject.onCompleted();
		onBackPressedSubject.onCompleted();
		super.onDestroy();
	}

	@Override
	public void onBackPressed()
	{
		// Skips super, so back no longer finishes the activity by default; subclasses must handle
		// it through onBack.
		onBackPressedSubject.onNext(null);
	}
}
