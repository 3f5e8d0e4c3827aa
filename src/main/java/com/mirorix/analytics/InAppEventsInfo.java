/*
 * Gathers device, geo and app information and forwards each result to EventGenerator as a
 * JSON-string event. The constructor registers the app-info completion callback, then requests all
 * three. Device and geo answers arrive through listeners that publish device-info and geo-info
 * events, and app-info completion publishes an app-info event.
 */
package com.mirorix.analytics;

import android.content.Context;

import com.mirorix.utils.info.DeviceInfo;

import org.json.JSONObject;

public class InAppEventsInfo {

	private DeviceInfo deviceInfo;
	private GeoInfo geoInfo;
	private AppInfo appInfo;

	public InAppEventsInfo(Context context) {
		deviceInfo = new DeviceInfo(context);
		geoInfo = GeoInfo.getGeoInfo(context);
		appInfo = new AppInfo(context);

		appInfo.setCallback(appInfoOnCompleteCallback);
		getDeviceInfo();
		getGeoInfo();
		getAppInfo();
	}

	public void getDeviceInfo() {
		deviceInfo.getJSON(deviceInfoJSONListener);
	}

	public void getGeoInfo() {
		geoInfo.getJSON(geoInfoJSONListener);
	}

	/**
	 * Returns the app info as JSON text directly, and the constructor discards this value.
	 */
	public String getAppInfo() {
		return appInfo.getJSONInfo().toString();
	}

	DeviceInfo.JSONListener deviceInfoJSONListener = new DeviceInfo.JSONListener() {

		@Override
		public void onGotJSON(JSONObject dataJsonObject) {
			EventGenerator.generateDeviceInfoEvent(dataJsonObject.toString());
		}
	};

	AppInfo.OnCompleteCallback appInfoOnCompleteCallback = new AppInfo.OnCompleteCallback() {
		@Override
		public void onComplete(JSONObject dataJsonObject) {
			EventGenerator.generateAppInfoEvent(dataJsonObject.toString());
		}
	};

	GeoInfo.JSONListener geoInfoJSONListener = new GeoInfo.JSONListener() {

		@Override
		public void onGotJSON(JSONObject dataJsonObject) {
			EventGenerator.generateGeoInfoEvent(dataJsonObject.toString());
		}
	};
}
