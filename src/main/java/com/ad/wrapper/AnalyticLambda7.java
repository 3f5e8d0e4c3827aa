/*
 * Provides one shared RxJava Func1 that casts its input to Map and returns whatever
 * Analytic.extractValue computes from it.
 */
package com.ad.wrapper;

import java.util.Map;

import rx.functions.Func1;

final class AnalyticLambda7 implements Func1 {
    private static final AnalyticLambda7 instance = new AnalyticLambda7();

    private AnalyticLambda7() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return Analytic.extractValue((Map) obj);
    }
}
