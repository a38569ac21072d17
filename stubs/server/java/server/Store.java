/*
 * Stand-in for the event backend, which cannot be had: its data store. Everything lives in memory
 * as JSON, loaded from the one seed file /server/seed.json (stubs/server/data/seed.json).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * The seed's top level holds the app, its app editions and modules, registered users, B2B data,
 * master lists and, under "sync", the rows of every sync section (keyed by section name, rows in
 * the JSON form the app reads). Rows carry "updated_at" (and "created_at"); a change stamps them
 * with {@link #now()}, which only ever moves forward, so "changed since" is a string comparison.
 */
final class Store {

    static final String ZERO = "0000-00-00 00:00:00";
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A token the server handed out, and whom it stands for (regId 0: a guest). */
    static final class Session {
        String token;
        int regId;
        int appEditionId;
        int editionId;
        int eventId;
        String deviceId;
    }

    private final JsonObject seed;
    JsonObject db;
    final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private LocalDateTime last;

    Store() {
        try (InputStream in = resource("/server/seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the seed", e);
        }
        reset();
    }

    synchronized void reset() {
        db = seed.deepCopy();
        sessions.clear();
        uploads.clear();
        last = null;
    }

    private static InputStream resource(String name) {
        InputStream in = Store.class.getResourceAsStream(name);
        if (in == null) throw new IllegalStateException("missing resource " + name);
        return in;
    }

    /** A top-level list of the data (created empty when the seed has none). */
    JsonArray list(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    JsonObject obj(String name) {
        if (!db.has(name)) db.add(name, new JsonObject());
        return db.getAsJsonObject(name);
    }

    /** The rows of one sync section. */
    JsonArray table(String section) {
        JsonObject sync = obj("sync");
        if (!sync.has(section)) sync.add(section, new JsonArray());
        return sync.getAsJsonArray(section);
    }

    /** The current time as "yyyy-MM-dd HH:mm:ss" (the event's wall-clock, Asia/Dubai), strictly later than any earlier stamp. */
    String now() {
        LocalDateTime t = LocalDateTime.now(ZoneId.of("Asia/Dubai")).withNano(0);
        if (last != null && !t.isAfter(last)) t = last.plusSeconds(1);
        last = t;
        return STAMP.format(t);
    }

    /** Stamps a new or changed row. */
    JsonObject touch(JsonObject row, boolean created) {
        String now = now();
        row.addProperty("updated_at", now);
        if (created) row.addProperty("created_at", now);
        return row;
    }

    static int nextId(JsonArray rows, String field) {
        int max = 0;
        for (JsonElement e : rows) max = Math.max(max, Json.num(e.getAsJsonObject(), field, 0));
        return max + 1;
    }

    /** The thumbnail (a path under storage) the seed keeps for a video id; null for an unknown one. */
    String videoThumbnail(String videoId) {
        JsonObject v = Json.find(list("videos"), "video_id", videoId);
        return v == null ? null : Json.str(v, "thumbnail");
    }

    JsonObject user(int regId) {
        return Json.find(list("users"), "registration_id", regId);
    }

    JsonObject appEdition(int id) {
        return Json.find(list("app_editions"), "id", id);
    }

    JsonObject edition(int editionId) {
        return Json.find(table("Edition"), "edition_id", editionId);
    }

    Session newSession(int regId, int appEditionId, String deviceId) {
        Session s = new Session();
        s.token = UUID.randomUUID().toString().replace("-", "");
        s.regId = regId;
        s.appEditionId = appEditionId;
        s.deviceId = deviceId;
        JsonObject ae = appEdition(appEditionId);
        if (ae != null) {
            s.editionId = Json.num(ae, "edition_id", 0);
            s.eventId = Json.num(ae, "event_id", 0);
        }
        sessions.put(s.token, s);
        return s;
    }

    /** A served file: an upload, else a placeholder under /server/storage/. */
    byte[] file(String name) {
        synchronized (this) {
            byte[] b = uploads.get(name);
            if (b != null) return b;
        }
        if (name.contains("..")) return null;
        try (InputStream in = Store.class.getResourceAsStream("/server/storage/" + name)) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Keeps an uploaded file (Base64, possibly with a "data:...;base64," prefix) and answers its
     * path relative to the storage URL.
     */
    String saveUpload(String dir, String ext, String base64) {
        String data = base64.substring(base64.indexOf(',') + 1).replaceAll("\\s", "");
        String path = dir + "/" + UUID.randomUUID().toString().substring(0, 8) + "." + ext;
        uploads.put(path, Base64.getDecoder().decode(data));
        return path;
    }
}

/** Lenient reading of stored and uploaded JSON rows. */
final class Json {

    private Json() {
    }

    static JsonElement get(JsonObject o, String... names) {
        for (String n : names) {
            JsonElement v = EventServer.field(o, n);
            if (v != null) return v;
        }
        return null;
    }

    static String asString(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) return e.getAsString();
        return e.toString();
    }

    static int asInt(JsonElement e, int def) {
        String s = asString(e);
        if (s == null || s.trim().isEmpty()) return def;
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException ex) {
            return def;
        }
    }

    static String str(JsonObject o, String... names) {
        return asString(get(o, names));
    }

    static int num(JsonObject o, String name, int def) {
        return asInt(get(o, name), def);
    }

    static boolean same(JsonElement e, Object value) {
        String s = asString(e);
        if (s == null || value == null) return false;
        if (value instanceof Number) return asInt(e, Integer.MIN_VALUE) == ((Number) value).intValue();
        return s.equals(String.valueOf(value));
    }

    static JsonObject find(JsonArray rows, String field, Object value) {
        for (JsonElement e : rows) {
            JsonObject o = e.getAsJsonObject();
            if (same(o.get(field), value)) return o;
        }
        return null;
    }

    static List<JsonObject> filter(JsonArray rows, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : rows) {
            if (p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    static JsonArray arr(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    static JsonObject copy(JsonObject o, String... keys) {
        JsonObject c = new JsonObject();
        for (String k : keys) {
            if (o.has(k)) c.add(k, o.get(k).deepCopy());
        }
        return c;
    }

    static List<Integer> ints(JsonElement e) {
        List<Integer> out = new ArrayList<>();
        for (JsonElement x : EventServer.array(e)) {
            int v = asInt(x, Integer.MIN_VALUE);
            if (v != Integer.MIN_VALUE) out.add(v);
        }
        return out;
    }

    static JsonArray intArray(List<Integer> ids) {
        JsonArray a = new JsonArray();
        for (int id : ids) a.add(id);
        return a;
    }
}
