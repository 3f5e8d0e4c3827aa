/*
 * A single instance, created on the first getInstance call, reads assets/am_project.txt once and
 * keeps only its "inner_id". The context passed to later calls is ignored.
 */
package com.mirorix.ssdconfigsparser;

import android.content.Context;

import com.mirorix.utils.AssetsUtils;

import org.json.JSONObject;

/* Reads the app's settings file am_project.txt from the assets */
public class BuildsParser {
    private static final String AM_PROJECT = "am_project.txt";
    private static BuildsParser instance;

    private final String innerId;

    private BuildsParser(Context context) {
        String id;
        try {
            id = new JSONObject(AssetsUtils.getAllFileData(context, AM_PROJECT)).optString("inner_id");
        } catch (Exception e) {
            // A missing asset or invalid JSON yields an empty id instead of an exception;
            // optString already gives "" when the key is absent.
            id = "";
        }
        innerId = id;
    }

    public static synchronized BuildsParser getInstance(Context context) {
        if (instance == null) {
            instance = new BuildsParser(context);
        }
        return instance;
    }

    // The "inner_id" of am_project.txt, "" when there is none
    public String getInnerId() {
        return innerId;
    }
}
