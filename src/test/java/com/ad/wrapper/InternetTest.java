/*
 * Runs a local HttpServer on the loopback address, at a port the system picks, that answers every
 * path with 200. It is used to exercise the internet_check event. A single check against it must
 * succeed, and one against a free port with no server must fail. Periodic checks must keep
 * repeating until a stop, and they must also run without a timeInterval.
 */
package com.ad.wrapper;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class InternetTest {

    // single checks answer once; periodic checks repeat until stopped
    @Test
    public void internetCheckSingleAndPeriodic() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // A length of -1 sends the 200 with no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        String url = "http://localhost:" + server.getAddress().getPort() + "/";
        try {
            TestHost.start();
            Rx.publish("internet_check", "Game", "value", "single", "map", Map.of("url", url));
            TestHost.await("internet_connection_succeeded");
            Rx.publish("internet_check", "Game", "value", "single", "map", Map.of("url", "http://localhost:" + TestHost.freePort() + "/"));
            TestHost.await("internet_connection_not_established");

            // periodic, every 3 s (the shortest period)
            Rx.publish("internet_check", "Game", "value", "periodic", "map", Map.of("url", url, "timeInterval", 1));
            TestHost.await("internet_connection_succeeded", 3);
            Rx.publish("internet_check", "Game", "value", "stop");
            // After the stop and a 500 ms settle, no further success may arrive within the next
            // 3.5 s, which is longer than one 3 s period.
            TestHost.idle(500);
            int checks = TestHost.all("internet_connection_succeeded").size();
            TestHost.idle(3500);
            assertEquals(checks, TestHost.all("internet_connection_succeeded").size());
            // The only failure is still the single check against the port with no server.
            assertEquals(1, TestHost.all("internet_connection_not_established").size());

            // periodic without a timeInterval: the default period (3 s)
            Rx.publish("internet_check", "Game", "value", "periodic", "map", Map.of("url", url));
            TestHost.await("internet_connection_succeeded", checks + 2);
            Rx.publish("internet_check", "Game", "value", "stop");
        } finally {
            server.stop(0);
        }
    }
}
