package com.ad.wrapper;

import android.os.Looper;
import android.provider.Settings;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/* Runs the example host and records every published event */
final class TestHost {
    static final List<Map<String, Object>> events = new ArrayList<>();

    static ActivityController<ExampleActivity> start() {
        record();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "example-device");
        return Robolectric.buildActivity(ExampleActivity.class).setup();
    }

    static synchronized void record() {
        if (events.isEmpty()) {
            Wrapper.events.subscribe(event -> {
                synchronized (events) {
                    events.add(event);
                }
            });
            events.add(java.util.Collections.singletonMap("id", "recording"));
        }
    }

    static List<Map<String, Object>> all(String id) {
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (events) {
            for (Map<String, Object> event : events) {
                if (event.get("id").equals(id)) {
                    found.add(event);
                }
            }
        }
        return found;
    }

    static Map<String, Object> await(String id) {
        return await(id, 1);
    }

    // The n-th event with that id, idling the main looper until it comes (10 s at most)
    static Map<String, Object> await(String id, int n) {
        for (int i = 0; i < 500; i++) {
            idle(0);
            List<Map<String, Object>> found = all(id);
            if (found.size() >= n) {
                return found.get(n - 1);
            }
            sleep(20);
        }
        throw new AssertionError("no " + id + " #" + n);
    }

    // The first event with that id and value, from the n-th event with that id on
    static Map<String, Object> awaitValue(String id, Object value, int from) {
        for (int n = from; ; n++) {
            Map<String, Object> event = await(id, n);
            if (value.equals(event.get("value"))) {
                return event;
            }
        }
    }

    // The first log line of that tag that holds the text, idling until it comes (10 s at most)
    static String awaitLog(String tag, String text) {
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
    static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(10);
        } while (System.currentTimeMillis() < end);
    }

    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    // Starts the cross-promo stand-in on a free local port and points the host's keys at it
    static Process startCrossPromoServer(int port) throws Exception {
        Process server = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "stubs/crosspromo-server/CrossPromoServer.java", String.valueOf(port), "src/test/crosspromo/catalogue.json")
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.INHERIT).start();
        ExampleActivity.keys.getJSONObject("crosspromo_parameters").put("url", "http://localhost:" + port + "/promo");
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
