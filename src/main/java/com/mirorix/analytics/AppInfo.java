/*
 * Builds a JSON object with the app's package name, version name and version code, taken from
 * PackageManager. getJSONInfo returns it every time and also passes it on only if setCallback was
 * called first.
 */
package com.mirorix.analytics;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Log;

import org.json.JSONObject;

public class AppInfo {

    public interface OnCompleteCallback {
        void onComplete(JSONObject dataJsonObject);
    }

    private Context context;
    private OnCompleteCallback callback;

    public AppInfo(Context context) {
        this.context = context;
    }

    public void setCallback(OnCompleteCallback callback) {
        this.callback = callback;
    }

    // Package name, version name and version code; also handed to the callback
    public JSONObject getJSONInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Flag 0 asks for no extra package data; if the lookup fails, the object keeps
            // whatever keys were put before the failure, possibly none, and is still returned.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            jsonObject.put("package_name", packageInfo.packageName);
            jsonObject.put("version_name", packageInfo.versionName);
            jsonObject.put("version_code", packageInfo.versionCode);
        } catch (Exception e) {
            Log.e("SSDLOG-ssd-analytics", "Error", e);
        }
        // The callback runs on the caller's thread, before the method returns.
        if (callback != null) {
            callback.onComplete(jsonObject);
        }
        return jsonObject;
    }
}
