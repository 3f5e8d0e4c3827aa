/*
 * Provides one shared RxJava Func1 that casts its input to String and returns
 * Analytic.versionsEvent's result for it.
 */
package com.ad.wrapper;

import rx.functions.Func1;

final class AnalyticLambda9 implements Func1 {
    private static final AnalyticLambda9 instance = new AnalyticLambda9();

    private AnalyticLambda9() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return Analytic.versionsEvent((String) obj);
    }
}
