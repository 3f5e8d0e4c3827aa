/*
 * Looks up the device's last network-provider location, reverse-geocodes it into address fields
 * and caches both in one process-wide instance. getLastLocation runs the lookup on a new
 * background thread and then calls the GeoListener. Once a lookup has fully succeeded, later calls
 * answer at once on the caller's thread. getJSON wraps that flow and delivers coordinates and
 * country as a JSON object of strings.
 */
package com.mirorix.analytics;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class GeoInfo {

	public interface JSONListener {
		void onGotJSON(JSONObject dataJsonObject);
	}

	public interface GeoListener {
		void onGotLastLocation();
	}

	private static GeoInfo geoInfo;

	private Context context;

	private boolean haveLastLocation;

	private double latitude;
	private double longitude;
	private float accuracy;

	private String adminArea;
	private String countryCode;
	private String countryName;
	private String fullAddress;
	private String locality;
	private String postalCode;

	private Address address;

	private GeoInfo(Context context) {
		this.context = context;
	}

	/**
	 * The context from the first call is kept, and contexts passed later are ignored.
	 */
	public static GeoInfo getGeoInfo(Context context) {
		if (geoInfo == null) {
			geoInfo = new GeoInfo(context);
		}

		return geoInfo;
	}

	public void getLastLocation(final GeoListener geoListener) {
		// Set only after geocoding also succeeds, so a failed geocode leaves coordinates stored
		// but repeats the whole lookup on the next call.
		if (haveLastLocation) {
			geoListener.onGotLastLocation();
		} else {
			Thread thread = new Thread(new Runnable() {
				public void run() {
					try {
						LocationManager locationManager = (LocationManager) context
								.getSystemService(Context.LOCATION_SERVICE);
						Location location = locationManager
								.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
						if (location != null) {
							latitude = location.getLatitude();
							longitude = location.getLongitude();
							accuracy = location.getAccuracy();

							getGeoData();

							haveLastLocation = true;
						}
					} catch (Exception e) {
						// Catches any exception, such as SecurityException when location
						// permission is missing or a geocoder I/O error. The listener below is
						// still called with whatever values are stored, "0.0" for coordinates
						// never found.
						Log.d("SSDLOG-ssd-analytics", "", e);
					}

					// Runs on the background thread, so the listener must not assume the caller's
					// thread.
					geoListener.onGotLastLocation();
				}
			}, "GetLastLocationThread");
			thread.start();
		}
	}

	public String getLatitude() {
		return String.valueOf(latitude);
	}

	public String getLongitude() {
		return String.valueOf(longitude);
	}

	public String getAccuracy() {
		return String.valueOf(accuracy);
	}

	public String getAdminArea() {
		return adminArea != null ? adminArea : "";
	}

	/**
	 * Uppercases with the geocoded address's locale once one exists, and with the device default
	 * before that.
	 */
	public String getCountryCode() {
		if (address == null) {
			return countryCode != null ? countryCode.toUpperCase(Locale
					.getDefault()) : "";
		} else {
			return countryCode != null ? countryCode.toUpperCase(address
					.getLocale()) : "";
		}
	}

	public String getCountryName() {
		return countryName != null ? countryName : "";
	}

	public String getFullAddress() {
		return fullAddress != null ? fullAddress : "";
	}

	public String getLocality() {
		return locality != null ? locality : "";
	}

	public String getPostalCode() {
		return postalCode != null ? postalCode : "";
	}

	public void getJSON(final JSONListener jsonListener) {
		GeoListener geoListener = new GeoListener() {
			@Override
			public void onGotLastLocation() {
				JSONObject jsonObject = new JSONObject();

				try {
					jsonObject.put("latitude", getLatitude());
					jsonObject.put("longitude", getLongitude());
					jsonObject.put("accuracy", getAccuracy());
					jsonObject.put("country_code", getCountryCode());
					jsonObject.put("country_name", getCountryName());
				} catch (JSONException e) {
					Log.e("SSDLOG-ssd-analytics", "Error", e);
				}

				// Delivered even if a put failed, possibly with fewer keys.
				jsonListener.onGotJSON(jsonObject);
			}
		};

		getLastLocation(geoListener);
	}

	private void getGeoData() throws IOException {
		// Locale.US fixes the language of the returned names, and only the first match is
		// requested. No match returns early and leaves earlier fields unchanged.
		Geocoder geocoder = new Geocoder(context, Locale.US);
		List<Address> addresses = geocoder.getFromLocation(latitude, longitude,
				1);
		if (addresses == null || addresses.isEmpty()) {
			return;
		}

		address = addresses.get(0);

		adminArea = address.getAdminArea();
		countryCode = address.getCountryCode();
		countryName = address.getCountryName();
		locality = address.getLocality();
		postalCode = address.getPostalCode();

		StringBuilder stringBuilder = new StringBuilder();

		// getMaxAddressLineIndex() is the last valid index, so it is included
		for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
			// Each line gets a trailing space: lines "1 Main St" and "Springfield" give "1 Main St
			// Springfield ". A max index of -1 means there are no lines and the result is empty.
			stringBuilder.append(address.getAddressLine(i)).append(" ");
		}

		fullAddress = stringBuilder.toString();
	}
}
