// Stand-in for the app's REST server (not the real backend): HTTP front end, routing and envelope.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

/**
 * Serves the app's API at the host root on 127.0.0.1. Every answer is HTTP 200 with
 * {status, msg, data}; status 0 / msg "success" on success.
 */
public class StubServer {
    static final Logger LOG = Logger.getLogger("stubserver");
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    static {
        // Some calls carry a whole photo or ~230 keys in the query string.
        if (System.getProperty("sun.net.httpserver.maxReqHeaderSize") == null)
            System.setProperty("sun.net.httpserver.maxReqHeaderSize", String.valueOf(16 * 1024 * 1024));
        if (System.getProperty("sun.net.httpserver.maxReqHeaders") == null)
            System.setProperty("sun.net.httpserver.maxReqHeaders", "1000");
    }

    /** A business error: answered with a non-zero status and this message. */
    static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }

        Fail(String msg) {
            this(1, msg);
        }
    }

    /** Raw (non-enveloped) answer: weather, pages, files. */
    static class Raw {
        final String type;
        final byte[] body;

        Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }

        Raw(String type, String body) {
            this(type, body.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** One request: method, normalised path, merged parameters, body. */
    static class Req {
        String method;
        String path;
        String host;
        final Map<String, String> p = new LinkedHashMap<>();
        JsonElement json;
        final Map<String, Upload> files = new LinkedHashMap<>();

        String get(String k) {
            String v = p.get(k);
            return v == null || v.isEmpty() ? null : v;
        }

        int integer(String k, int def) {
            try {
                String v = get(k);
                return v == null ? def : (int) Math.min(Integer.MAX_VALUE, Long.parseLong(v.trim()));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String need(String k) {
            String v = get(k);
            if (v == null) throw new Fail("缺少参数 " + k);
            return v;
        }

        /** The parameters as a record (every value text). */
        JsonObject record() {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, String> e : p.entrySet()) o.addProperty(e.getKey(), e.getValue());
            return o;
        }

        String baseUrl() {
            return "http://" + host + "/";
        }
    }

    static class Upload {
        final String name;
        final String type;
        final byte[] data;

        Upload(String name, String type, byte[] data) {
            this.name = name;
            this.type = type;
            this.data = data;
        }
    }

    private final HttpServer server;
    final Api api;

    private StubServer(HttpServer server) {
        this.server = server;
        this.api = new Api(Store.fromSeed());
    }

    public static StubServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            StubServer s = new StubServer(http);
            http.createContext("/", s::handle);
            http.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "stubserver");
                t.setDaemon(true);
                return t;
            }));
            http.start();
            LOG.info("stand-in server on http://127.0.0.1:" + s.port() + "/");
            return s;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", 8089);
        start(port);
    }

    private void handle(HttpExchange ex) throws IOException {
        Object answer;
        Req r = new Req();
        try {
            r.method = ex.getRequestMethod().toUpperCase();
            String rawPath = ex.getRequestURI().getRawPath();
            if (ex.getRequestURI().getScheme() == null && ex.getRequestURI().getRawAuthority() != null) {
                // "//x/y" parses as authority "x": keep it as a path.
                rawPath = ex.getRequestURI().getRawAuthority() + (rawPath == null ? "" : rawPath);
            }
            if (rawPath == null) rawPath = "";
            String path = decode(rawPath);
            while (path.startsWith("/")) path = path.substring(1);
            r.path = path;
            String host = ex.getRequestHeaders().getFirst("Host");
            r.host = host != null ? host : "127.0.0.1:" + port();
            parseQuery(ex.getRequestURI().getRawQuery(), r.p);
            readBody(ex, r);
            answer = api.dispatch(r);
            if (!(answer instanceof Raw)) answer = envelope(0, "success", (JsonElement) answer);
        } catch (Fail f) {
            answer = envelope(f.status, f.getMessage(), null);
        } catch (RuntimeException e) {
            LOG.warning("error on " + r.path + ": " + e);
            answer = envelope(500, "服务器错误: " + e, null);
        }
        Raw raw = answer instanceof Raw ? (Raw) answer
                : new Raw("application/json; charset=utf-8", GSON.toJson((JsonElement) answer));
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(200, raw.body.length == 0 ? -1 : raw.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(raw.body);
        }
    }

    static JsonObject envelope(int status, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                k = URLDecoder.decode(k, "UTF-8");
                v = URLDecoder.decode(v, "UTF-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException ignored) {
                // keep the raw text
            }
            into.putIfAbsent(k, v);
        }
    }

    private static void readBody(HttpExchange ex, Req r) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        if (body.length == 0) return;
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        String lower = type.toLowerCase();
        if (lower.startsWith("multipart/")) {
            Multipart.parse(type, body, r);
        } else if (lower.contains("json") || (body[0] == '{' || body[0] == '[')) {
            try {
                r.json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                return;
            }
            if (r.json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : r.json.getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonNull()) continue;
                    String v = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString();
                    r.p.putIfAbsent(e.getKey(), v);
                }
            }
        } else {
            parseQuery(new String(body, StandardCharsets.UTF_8), r.p);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
