/*
 * Collects device data. getAndroidId reads the ANDROID_ID secure setting, and getJSON builds
 * manufacturer, model, OS release and the language of the first locale, then hands that object to
 * the listener synchronously on the calling thread.
 */
package com.mirorix.utils.info;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo {

    public interface JSONListener {
        void onGotJSON(JSONObject dataJsonObject);
    }

    private Context context;

    public DeviceInfo(Context context) {
        this.context = context;
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public void getJSON(JSONListener jsonListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("manufacturer", Build.MANUFACTURER);
            jsonObject.put("model", Build.MODEL);
            jsonObject.put("os_version", Build.VERSION.RELEASE);
            // Configuration.getLocales() exists from API 24; index 0 is the user's most preferred
            // locale.
            jsonObject.put("language", context.getResources().getConfiguration().getLocales().get(0).getLanguage());
        } catch (JSONException e) {
            Log.e("SSDLOG-ssd-analytics", "Error", e);
        }
        // Called even after a JSONException, with whichever keys were put before it.
        jsonListener.onGotJSON(jsonObject);
    }
}
