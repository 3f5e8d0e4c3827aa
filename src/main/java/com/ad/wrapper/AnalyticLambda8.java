/*
 * Provides one shared RxJava Func1 that casts its input to String and returns
 * Analytic.isSessionStart's result for it.
 */
package com.ad.wrapper;

import rx.functions.Func1;

final class AnalyticLambda8 implements Func1 {
    private static final AnalyticLambda8 instance = new AnalyticLambda8();

    private AnalyticLambda8() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return Analytic.isSessionStart((String) obj);
    }
}
