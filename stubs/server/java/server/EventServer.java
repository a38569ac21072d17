/*
 * Stand-in for the event backend, which cannot be had: a small HTTP server that answers every
 * call of the app's six Retrofit interfaces (POST /<prefix>/<methodName>, prefixes legacy, v2,
 * sync, b2b, socket, vimeo), serves files under /storage/ and the chat stream under /echo/, and
 * keeps its data in memory, loaded from stubs/server/data/seed.json.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Entry point and dispatcher. {@code main} serves on 127.0.0.1 (port args[0], default 8080);
 * tests use {@link #start(int)} with port 0, {@link #baseUrl()}, {@link #reset()} and
 * {@link #stop()}.
 */
public class EventServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One API method: answers with a JSON body (a 200), or throws {@link ApiError}. */
    interface Route {
        JsonElement handle(Req req) throws Exception;
    }

    final Store store = new Store();
    final ChatApi chat = new ChatApi(this);
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "event-server");
        t.setDaemon(true);
        return t;
    });
    boolean verbose;

    private EventServer(int port) throws IOException {
        new ContentApi(this).register();
        new SyncApi(this).register();
        new B2bApi(this).register();
        chat.register();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::dispatch);
        http.setExecutor(executor);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        EventServer server = start(port);
        server.verbose = true;
        System.out.println("Event server on " + server.baseUrl());
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static EventServer start(int port) {
        try {
            return new EventServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the event server on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** For example {@code http://127.0.0.1:8080/}. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Puts every stored row back to the seed and forgets tokens, uploads and chat streams. */
    public void reset() {
        store.reset();
        chat.reset();
    }

    public void stop() {
        chat.reset();
        http.stop(0);
        executor.shutdownNow();
    }

    void route(String path, Route route) {
        routes.put(path, route);
    }

    // ---------------------------------------------------------------------------------------

    private void dispatch(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/storage/")) {
                serveFile(ex, path.substring("/storage/".length()));
                return;
            }
            if (path.equals("/video_thumbnail.php")) {
                // an exhibitor's video thumbnail (ExhibitorDetailActivity): the image of the video in file_path
                String thumbnail = store.videoThumbnail(new Req(ex).str("file_path"));
                if (thumbnail == null) throw new ApiError(404, "Video not found");
                serveFile(ex, thumbnail);
                return;
            }
            if (path.startsWith("/echo/")) {
                chat.stream(ex, path.substring("/echo/".length()));
                return;
            }
            Req req = new Req(ex);
            Route route = routes.get(path.startsWith("/") ? path.substring(1) : path);
            if (route == null) throw new ApiError(404, "No such method: " + path);
            JsonElement data;
            synchronized (store) {
                data = route.handle(req);
            }
            if (verbose) System.out.println(ex.getRequestMethod() + " " + path + " -> 200");
            send(ex, 200, "application/json", GSON.toJson(data).getBytes(StandardCharsets.UTF_8));
        } catch (ApiError e) {
            if (verbose) System.out.println(ex.getRequestMethod() + " " + path + " -> " + e.status + " " + e.getMessage());
            send(ex, e.status, "application/json", GSON.toJson(e.body()).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            JsonObject body = new JsonObject();
            body.addProperty("status_code", 500);
            body.addProperty("message", String.valueOf(e));
            send(ex, 500, "application/json", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] bytes = store.file(name);
        if (bytes == null) {
            send(ex, 404, "application/json", "{\"status_code\":404,\"message\":\"File not found\",\"error\":\"File not found\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String lower = name.toLowerCase(Locale.ROOT);
        String type = lower.endsWith(".pdf") ? "application/pdf"
                : lower.endsWith(".png") ? "image/png"
                : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg"
                : "application/octet-stream";
        send(ex, 200, type, bytes);
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** BaseResponse {code, msg, data}. */
    static JsonObject ok(JsonElement data, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("msg", msg == null ? "" : msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    static JsonObject ok(JsonElement data) {
        return ok(data, "Success");
    }

    /** Refused request: the status and the error JSON the app's error readers take apart. */
    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }

        JsonObject body() {
            JsonObject o = new JsonObject();
            o.addProperty("status_code", status);
            o.addProperty("message", getMessage());
            o.addProperty("error", getMessage());
            o.addProperty("code", status);
            o.addProperty("msg", getMessage());
            return o;
        }
    }

    /**
     * One request. Arguments are read leniently by name: from the query string, then from the
     * JSON (or form) body; "edition_id", "editionId" and "editionID" name the same argument.
     */
    static final class Req {
        final HttpExchange ex;
        final Map<String, String> query = new LinkedHashMap<>();
        final JsonObject body;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            parseForm(ex.getRequestURI().getRawQuery(), query);
            String text;
            try (InputStream in = ex.getRequestBody()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                in.transferTo(buf);
                text = buf.toString(StandardCharsets.UTF_8).trim();
            }
            JsonObject b = new JsonObject();
            if (text.startsWith("{")) {
                b = JsonParser.parseString(text).getAsJsonObject();
            } else if (!text.isEmpty() && text.contains("=")) {
                Map<String, String> form = new LinkedHashMap<>();
                parseForm(text, form);
                for (Map.Entry<String, String> e : form.entrySet()) b.addProperty(e.getKey(), e.getValue());
            }
            body = b;
        }

        private static void parseForm(String raw, Map<String, String> into) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        /** The argument as JSON, or null when absent. */
        JsonElement el(String... names) {
            for (String name : names) {
                String c = canon(name);
                for (Map.Entry<String, String> e : query.entrySet()) {
                    if (canon(e.getKey()).equals(c)) return new JsonPrimitive(e.getValue());
                }
                JsonElement v = field(body, name);
                if (v != null) return v;
            }
            return null;
        }

        String str(String... names) {
            return Json.asString(el(names));
        }

        int num(String name, int def) {
            return Json.asInt(el(name), def);
        }

        /** The token: the argument "token" when given, else the bearer token of the header. */
        String token() {
            String t = str("token", "access_token");
            if (t != null && !t.isEmpty()) return t;
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.startsWith("Bearer ")) return auth.substring(7).trim();
            return null;
        }

        /** "http://host:port/" as the app called it, for URLs the answers carry. */
        String base() {
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host == null) host = "127.0.0.1:" + ex.getLocalAddress().getPort();
            return "http://" + host + "/";
        }
    }

    static String canon(String key) {
        return key.replace("_", "").toLowerCase(Locale.ROOT);
    }

    /** A member of an object by lenient name (snake_case, camelCase or any case). */
    static JsonElement field(JsonObject o, String name) {
        if (o == null) return null;
        JsonElement v = o.get(name);
        if (v != null && !v.isJsonNull()) return v;
        String c = canon(name);
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (canon(e.getKey()).equals(c) && !e.getValue().isJsonNull()) return e.getValue();
        }
        return null;
    }

    static JsonArray array(JsonElement e) {
        if (e == null || e.isJsonNull()) return new JsonArray();
        if (e.isJsonArray()) return e.getAsJsonArray();
        if (e.isJsonPrimitive()) {
            String s = e.getAsString().trim();
            if (s.startsWith("[")) return JsonParser.parseString(s).getAsJsonArray();
        }
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }
}
