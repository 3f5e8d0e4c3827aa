package com.ad.wrapper;

import android.os.Looper;
import android.provider.Settings;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/* Runs the example host and records every published event */
public final class TestHost {
    /**
     * Every event since the first record call, kept across tests in this class loader. Access is
     * guarded by locking the list, because events may arrive off the test thread.
     */
    static final List<Map<String, Object>> events = new ArrayList<>();
    /**
     * Only one subscription is made; otherwise each start would record every event again.
     */
    private static boolean recording;

    public static ActivityController<ExampleActivity> start() {
        record();
        // A fixed ANDROID_ID gives every run the same device id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "example-device");
        return Robolectric.buildActivity(ExampleActivity.class).setup();
    }

    public static synchronized void record() {
        if (!recording) {
            Wrapper.events.subscribe(event -> {
                synchronized (events) {
                    events.add(event);
                }
            });
            recording = true;
        }
    }

    public static List<Map<String, Object>> all(String id) {
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (events) {
            for (Map<String, Object> event : events) {
                // Every event must carry an id, or this throws.
                if (event.get("id").equals(id)) {
                    found.add(event);
                }
            }
        }
        return found;
    }

    public static Map<String, Object> await(String id) {
        return await(id, 1);
    }

    // The n-th event with that id, idling the main looper until it comes (10 s at most)
    public static Map<String, Object> await(String id, int n) {
        // 500 rounds with a 20 ms sleep each is about 10 s, plus the time spent idling.
        for (int i = 0; i < 500; i++) {
            idle(0);
            List<Map<String, Object>> found = all(id);
            if (found.size() >= n) {
                // n counts from 1.
                return found.get(n - 1);
            }
            sleep(20);
        }
        throw new AssertionError("no " + id + " #" + n);
    }

    // The first event with that id and value, from the n-th event with that id on
    public static Map<String, Object> awaitValue(String id, Object value, int from) {
        // There is no upper bound on n. await throws once no further event with that id comes
        // within its limit.
        for (int n = from; ; n++) {
            Map<String, Object> event = await(id, n);
            if (value.equals(event.get("value"))) {
                return event;
            }
        }
    }

    // The first log line of that tag that holds the text, idling until it comes (10 s at most)
    public static String awaitLog(String tag, String text) {
        for (int i = 0; i < 500; i++) {
            idle(0);
            for (ShadowLog.LogItem log : ShadowLog.getLogsForTag(tag)) {
                if (log.msg.contains(text)) {
                    return log.msg;
                }
            }
            sleep(20);
        }
        throw new AssertionError("no " + tag + " log with " + text);
    }

    // Idles the main looper for about that many milliseconds
    public static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            // Runs whatever is due on the main looper, at least once. The sleep lets background
            // threads move on.
            shadowOf(Looper.getMainLooper()).idle();
            sleep(10);
        } while (System.currentTimeMillis() < end);
    }

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    public static int freePort() throws Exception {
        // The socket is closed before return, so the port is only free at that moment and another
        // process could take it first.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    // How often the cross-promo stand-in counted that kind of hit (imp or click) of the app, once it counted one
    public static int awaitHits(int port, String app, String kind) throws Exception {
        // 200 rounds with a 50 ms idle each is about 10 s. Returns on the first positive count
        // without waiting for later hits.
        for (int i = 0; i < 200; i++) {
            HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port + "/stats").openConnection();
            try (InputStream in = connection.getInputStream()) {
                JSONObject stats = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                // A missing app or kind counts as 0.
                int hits = stats.has(app) ? stats.getJSONObject(app).optInt(kind) : 0;
                if (hits > 0) {
                    return hits;
                }
            }
            idle(50);
        }
        throw new AssertionError("no " + kind + " of " + app);
    }

    // Starts the cross-promo stand-in on a free local port and points the host's keys at it
    public static Process startCrossPromoServer(int port) throws Exception {
        // Runs the server source file with this JVM's java. Both paths are relative to the working
        // directory.
        Process server = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "stubs/crosspromo-server/CrossPromoServer.java", String.valueOf(port), "src/test/crosspromo/catalogue.json")
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.INHERIT).start();
        // Changes the static keys, so this must run before the host starts.
        ExampleActivity.keys.getJSONObject("crosspromo_parameters").put("url", "http://localhost:" + port + "/promo");
        // Waits up to 300 × 50 ms = 15 s for the port to accept a connection.
        for (int i = 0; i < 300; i++) {
            try (Socket socket = new Socket("localhost", port)) {
                return server;
            } catch (Exception notYet) {
                sleep(50);
            }
        }
        throw new AssertionError("cross-promo server did not start");
    }
}
