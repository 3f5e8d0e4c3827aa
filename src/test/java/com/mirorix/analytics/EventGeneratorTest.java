/*
 * Checks analytics event generation through a recording listener. Before each test, a JDK dynamic
 * proxy is registered that turns every EventsListener call into a string of the method name and
 * its arguments. Tests read that list or poll it with awaitCall. The cases are the device, app and
 * geo JSON that InAppEventsInfo sends, the holding back of video_show events, and the inner id
 * that BuildsParser reads. For the geo case, a Robolectric shadow makes Geocoder return one fixed
 * address, and a last network location is set on the shadowed LocationManager.
 */
package com.mirorix.analytics;

import android.app.Application;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.mirorix.ssdconfigsparser.BuildsParser;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = EventGeneratorTest.GeocoderWithAddress.class)
public class EventGeneratorTest {
    /**
     * Static so that the static Geocoder shadow class can return it. The geo test sets its country
     * fields before InAppEventsInfo runs.
     */
    private static final Address address = new Address(Locale.FRANCE);
    /**
     * Synchronized because listener calls may arrive from other threads. awaitCall still locks it
     * while iterating, as synchronizedList requires.
     */
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void addListener() {
        // records each listener call as "method argument..."
        EventGenerator.addAnalyticsListener((EventsListener) Proxy.newProxyInstance(EventsListener.class.getClassLoader(),
                new Class<?>[]{EventsListener.class}, (proxy, method, args) -> {
                    // Object methods called on the proxy are answered here and never recorded, so
                    // hashing or comparing the listener adds nothing to calls. equals is identity,
                    // and toString gives "recorder".
                    if (method.getDeclaringClass() == Object.class) {
                        return method.getName().equals("hashCode") ? System.identityHashCode(proxy)
                                : method.getName().equals("equals") ? (Object) (proxy == args[0]) : "recorder";
                    }
                    StringBuilder call = new StringBuilder(method.getName());
                    // args is null for a method with no parameters, so nothing is appended then.
                    // For example, onGenerateLogEvent("level_up") becomes "onGenerateLogEvent
                    // level_up".
                    for (Object arg : args == null ? new Object[0] : args) {
                        call.append(' ').append(arg);
                    }
                    calls.add(call.toString());
                    return null;
                }));
    }

    // device, geo (last location and its address) and app info reach the listeners as JSON
    @Test
    public void inAppEventsInfoSendsDeviceGeoAndAppInfo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(48.85);
        location.setLongitude(2.35);
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location);
        address.setCountryCode("fr");
        address.setCountryName("France");

        new InAppEventsInfo(app);

        // Each prefix ends with a space, so the text after it is the single JSON argument.
        assertTrue(new JSONObject(awaitCall("onGenerateDeviceInfoEvent ")).has("model"));
        assertEquals(app.getPackageName(), new JSONObject(awaitCall("onGenerateAppInfoEvent ")).getString("package_name"));
        JSONObject geo = new JSONObject(awaitCall("onGenerateGeoInfoEvent "));
        assertEquals("48.85", geo.getString("latitude"));
        // The address was given "fr", so "FR" shows the code is upper-cased on its way into the
        // JSON.
        assertEquals("FR", geo.getString("country_code"));
        assertEquals("France", geo.getString("country_name"));
    }

    // "video_show" events are held back from the custom ones
    @Test
    public void videoShowIsHeldBackFromCustomEvents() {
        EventGenerator.generateLogEvent("video_show.Reward");
        EventGenerator.generateLogEvent("video_show", Collections.singletonMap("video_type", "inner"));
        EventGenerator.generateCustomEvent("{\"custom_event_name\": \"video_show\"}");
        EventGenerator.generateLogEvent("level_up");
        EventGenerator.generateCustomEvent("{\"custom_event_name\": \"bonus\"}");
        // Of the five calls, only level_up and the bonus custom event reach the listener. Both
        // video_show log events and the video_show custom event are held back.
        assertEquals(2, calls.size());
        assertEquals("onGenerateLogEvent level_up", calls.get(0));
        assertTrue(calls.get(1).startsWith("onGenerateCustomEvent "));
    }

    // the inner id that AnalytiAll and the cross-promo sync send comes from am_project.txt
    @Test
    public void buildsParserReadsTheInnerId() {
        assertEquals("com.example.game", BuildsParser.getInstance(RuntimeEnvironment.getApplication()).getInnerId());
    }

    // The address of every location, for the Geocoder that GeoInfo makes itself
    @Implements(Geocoder.class)
    public static class GeocoderWithAddress {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return Collections.singletonList(address);
        }
    }

    /**
     * Polls up to 200 times with 20 ms sleeps, about 4 s in all. Returns the text after the prefix
     * of the first recorded call that starts with it, and fails otherwise.
     */
    private String awaitCall(String prefix) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            synchronized (calls) {
                for (String call : calls) {
                    if (call.startsWith(prefix)) {
                        return call.substring(prefix.length());
                    }
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no " + prefix);
    }
}
