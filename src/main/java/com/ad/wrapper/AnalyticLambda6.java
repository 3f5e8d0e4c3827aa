/*
 * Provides one shared RxJava Action1 that casts each value it receives to Throwable and passes it
 * to Analytic.logError.
 */
package com.ad.wrapper;

import rx.functions.Action1;

final class AnalyticLambda6 implements Action1 {
    private static final AnalyticLambda6 instance = new AnalyticLambda6();

    private AnalyticLambda6() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        Analytic.logError((Throwable) obj);
    }
}
