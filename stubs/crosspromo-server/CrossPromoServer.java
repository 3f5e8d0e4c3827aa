/*
 * Stand-in for the cross-promo server that Trenshot posts to (the real one can't be had).
 * Run alone: java stubs/crosspromo-server/CrossPromoServer.java PORT CATALOGUE
 * CATALOGUE is a JSON array of promoted apps (app_id, type: banners, interstitial or video,
 * market_url, weight, w, h, image, videos); their files lie in the folder "files" beside it.
 * POST (any path): answers {"banners": [...], "interstitial": [...], "video": [...]} with the
 * catalogue's apps other than the requesting app_id, their file URLs on this server, SHA-1
 * hashes of the files and imp/click stat URLs. GET /files/NAME serves a file, GET /imp?app=ID
 * and /click?app=ID count a hit, GET /stats answers the counts of each app.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CrossPromoServer {
    private static final Map<String, Map<String, Integer>> stats = new LinkedHashMap<>();
    private static List<Object> catalogue;
    private static Path files;

    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws Exception {
        Path cataloguePath = Paths.get(args[1]).toAbsolutePath();
        catalogue = (List<Object>) new Json(Files.readString(cataloguePath)).value();
        files = cataloguePath.getParent().resolve("files");
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (Exception e) {
                respond(exchange, 500, e.toString().getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        System.out.println("CrossPromoServer listening on " + server.getAddress());
    }

    @SuppressWarnings("unchecked")
    private static void handle(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        if (exchange.getRequestMethod().equals("POST")) {
            Map<String, Object> request = (Map<String, Object>) new Json(
                    new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).value();
            respond(exchange, 200, toJson(promos(String.valueOf(request.get("app_id")),
                    "http://" + exchange.getRequestHeaders().getFirst("Host"))).getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/files/") && Files.isRegularFile(files.resolve(path.substring(7)))) {
            respond(exchange, 200, Files.readAllBytes(files.resolve(path.substring(7))));
        } else if ((path.equals("/imp") || path.equals("/click")) && query != null && query.startsWith("app=")) {
            synchronized (stats) {
                stats.computeIfAbsent(query.substring(4), app -> new LinkedHashMap<>()).merge(path.substring(1), 1, Integer::sum);
            }
            respond(exchange, 200, "ok".getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/stats")) {
            synchronized (stats) {
                respond(exchange, 200, toJson(stats).getBytes(StandardCharsets.UTF_8));
            }
        } else {
            respond(exchange, 404, "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> promos(String requestingAppId, String base) throws Exception {
        Map<String, Object> response = new LinkedHashMap<>();
        for (String type : new String[]{"banners", "interstitial", "video"}) {
            response.put(type, new ArrayList<>());
        }
        for (Object entry : catalogue) {
            Map<String, Object> app = (Map<String, Object>) entry;
            if (app.get("app_id").equals(requestingAppId)) {
                continue;
            }
            String type = (String) app.get("type");
            String image = (String) app.get("image");
            Map<String, Object> ad = new LinkedHashMap<>();
            ad.put("img", base + "/files/" + image);
            ad.put(type.equals("video") ? "icon_hash" : "banner_hash", sha1(image));
            List<Object> videos = new ArrayList<>();
            for (Object video : (List<Object>) app.getOrDefault("videos", new ArrayList<>())) {
                Map<String, Object> v = new LinkedHashMap<>();
                v.put("video_url", base + "/files/" + video);
                v.put("video_hash", sha1((String) video));
                videos.add(v);
            }
            ad.put("videos", videos);
            for (String key : new String[]{"weight", "w", "h", "market_url"}) {
                ad.put(key, app.get(key));
            }
            ad.put("imp_stat", base + "/imp?app=" + app.get("app_id"));
            ad.put("click_stat", base + "/click?app=" + app.get("app_id"));
            ((List<Object>) response.get(type)).add(ad);
        }
        return response;
    }

    private static String sha1(String fileName) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(Files.readAllBytes(files.resolve(fileName)))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static void respond(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @SuppressWarnings("unchecked")
    static String toJson(Object o) {
        StringBuilder b = new StringBuilder();
        if (o instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) o).entrySet()) {
                b.append(b.length() == 0 ? "{" : ",").append(toJson(e.getKey())).append(':').append(toJson(e.getValue()));
            }
            return b.length() == 0 ? "{}" : b.append('}').toString();
        }
        if (o instanceof List) {
            for (Object e : (List<Object>) o) {
                b.append(b.length() == 0 ? "[" : ",").append(toJson(e));
            }
            return b.length() == 0 ? "[]" : b.append(']').toString();
        }
        if (o instanceof String) {
            return "\"" + ((String) o).replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
        }
        return String.valueOf(o);
    }

    // A small JSON reader: objects, arrays, strings, numbers, true, false and null
    static final class Json {
        private final String s;
        private int i;

        Json(String s) {
            this.s = s;
        }

        Object value() {
            skipSpace();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                if (!closes('}')) {
                    do {
                        String key = (String) value();
                        skipSpace();
                        i++; // ':'
                        map.put(key, value());
                        skipSpace();
                    } while (s.charAt(i++) == ',');
                }
                return map;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                if (!closes(']')) {
                    do {
                        list.add(value());
                        skipSpace();
                    } while (s.charAt(i++) == ',');
                }
                return list;
            }
            if (c == '"') {
                StringBuilder b = new StringBuilder();
                for (i++; s.charAt(i) != '"'; i++) {
                    char ch = s.charAt(i);
                    if (ch == '\\') {
                        ch = s.charAt(++i);
                        if (ch == 'u') {
                            ch = (char) Integer.parseInt(s.substring(i + 1, i + 5), 16);
                            i += 4;
                        } else if (ch == 'n') {
                            ch = '\n';
                        } else if (ch == 't') {
                            ch = '\t';
                        }
                    }
                    b.append(ch);
                }
                i++;
                return b.toString();
            }
            int start = i;
            while (i < s.length() && ",}] \t\r\n".indexOf(s.charAt(i)) < 0) {
                i++;
            }
            String word = s.substring(start, i);
            switch (word) {
                case "true": return Boolean.TRUE;
                case "false": return Boolean.FALSE;
                case "null": return null;
                default: return word.matches("-?\\d+") ? (Object) Long.valueOf(word) : (Object) Double.valueOf(word);
            }
        }

        // Steps past the opening bracket; true (and past the closing one) when the container is empty
        private boolean closes(char close) {
            i++;
            skipSpace();
            if (s.charAt(i) == close) {
                i++;
                return true;
            }
            return false;
        }

        private void skipSpace() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
                i++;
            }
        }
    }
}
