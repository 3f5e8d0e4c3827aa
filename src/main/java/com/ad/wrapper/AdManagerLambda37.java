package com.ad.wrapper;

import org.json.JSONObject;

import rx.functions.Func1;

final class AdManagerLambda37 implements Func1 {
    private AdManagerLambda37() {
    };

    private static final AdManagerLambda37 instance = new AdManagerLambda37();

    public static Func1 lambdaFactory$() {
        return instance;
    }

    /**
     * The cast fails with ClassCastException on any emitted item that is not a JSONObject.
     */
    @Override
    public Object call(final Object json) {
        return AdManager._lambda$getDelayFromAmProject$43((JSONObject)json);
    }
    
}
