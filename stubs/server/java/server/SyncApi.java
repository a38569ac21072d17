/*
 * Stand-in for the event backend, which cannot be had: the sync call (sync/callSyncAPI). It
 * applies what the app uploads and answers every section with what changed since the
 * "updated_at" the app sent for it.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Request: {@code {"token", "edition_id", "sync": [{"name", "updated_at", "data": {"create": [],
 * "update": [], "delete": []}}]}}. Answer: {@code {"sync": [{"name", "data": {"create", "update",
 * "delete", "client"}}]}} for every section, in an order that saves linked rows first.
 */
final class SyncApi {

    /** Sections in the order they are answered (targets of links before the rows linking them). */
    static final String[] SECTIONS = {
            "Edition", "Event", "Country", "Salutation", "Role", "Location", "Track",
            "Exhibitor", "FloorPlan", "ExProductCategory", "ExProduct", "ExProductImage", "ExBrochure",
            "Speaker", "Item", "Session", "Lecture", "SSPivot", "LSPivot",
            "AbstractType", "Abstract", "AbstractContent", "AbstractAuthor",
            "Subject", "VotingCategory", "Question", "Option", "Answer",
            "PartnerType", "Partner", "SponsorCategory", "Sponsor", "Notification", "Ads", "Geofencing",
            "ExLead", "ExLeadProduct",
            "FavSpeaker", "FavExhibitor", "FavProduct", "MyAgenda", "MyAgendaSession", "MyBag",
            "OfflineNotes", "LectureCME", "SessionCME"};

    /** A user's own rows, one per user and key; the app confirms them by key. */
    static final Map<String, String> USER_KEYED = new LinkedHashMap<>();
    /** A user's own rows that the app creates under a local id; the server gives the id. */
    static final Map<String, String> SERVER_KEYED = new LinkedHashMap<>();

    static {
        USER_KEYED.put("FavExhibitor", "exhibitor_id");
        USER_KEYED.put("FavProduct", "exhibitor_product_id");
        USER_KEYED.put("FavSpeaker", "speaker_id");
        USER_KEYED.put("MyAgenda", "lecture_id");
        USER_KEYED.put("MyAgendaSession", "session_id");
        USER_KEYED.put("MyBag", "id");
        SERVER_KEYED.put("OfflineNotes", "id");
        SERVER_KEYED.put("Answer", "id");
        SERVER_KEYED.put("LectureCME", "id");
        SERVER_KEYED.put("SessionCME", "id");
    }

    /** JSON names of the confirmation object (ClientBase) for server-keyed sections. */
    static final String CLIENT_CREATE = "create";
    static final String CLIENT_UPDATE = "update";
    static final String CLIENT_DELETE = "delete";

    private final EventServer server;
    private final Store store;

    SyncApi(EventServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("sync/callSyncAPI", this::sync);
    }

    private JsonElement sync(EventServer.Req req) {
        Store.Session s = ContentApi.session(store, req);
        int editionId = req.num("edition_id", s.editionId);
        Map<String, String> since = new HashMap<>();
        Map<String, JsonElement> client = new HashMap<>();
        for (JsonElement e : EventServer.array(req.el("sync"))) {
            JsonObject entry = e.getAsJsonObject();
            String name = Json.str(entry, "name", "key");
            if (name == null) continue;
            String updatedAt = Json.str(entry, "updated_at", "updatedAt");
            since.put(name, updatedAt == null || updatedAt.isEmpty() ? Store.ZERO : updatedAt);
            JsonElement data = Json.get(entry, "data");
            if (data != null && data.isJsonObject() && (s.regId > 0 || "Answer".equals(name))) {
                JsonElement confirmed = apply(name, data.getAsJsonObject(), s, editionId);
                if (confirmed != null) client.put(name, confirmed);
            }
        }
        JsonArray out = new JsonArray();
        for (String name : SECTIONS) {
            JsonObject data = changes(name, since.getOrDefault(name, Store.ZERO), s, editionId);
            data.add("client", client.getOrDefault(name, new JsonArray()));
            JsonObject section = new JsonObject();
            section.addProperty("name", name);
            section.add("data", data);
            out.add(section);
        }
        JsonObject result = new JsonObject();
        result.add("sync", out);
        return EventServer.ok(result);
    }

    // --- answers -------------------------------------------------------------------------------

    /** The rows of a section this user may see, changed after {@code since}, by bucket. */
    private JsonObject changes(String name, String since, Store.Session s, int editionId) {
        JsonArray create = new JsonArray();
        JsonArray update = new JsonArray();
        JsonArray delete = new JsonArray();
        for (JsonElement e : store.table(name)) {
            JsonObject row = e.getAsJsonObject();
            if (!visible(name, row, s, editionId)) continue;
            String updated = Json.str(row, "updated_at");
            if (updated == null || updated.compareTo(since) <= 0) continue;
            JsonObject copy = row.deepCopy();
            if ("Option".equals(name)) VotingCounts.addCounts(store, copy);
            copy.addProperty("is_synced", true);
            String created = Json.str(row, "created_at");
            if (Json.num(row, "status", 1) == 3) {
                copy.addProperty("status", 3);
                delete.add(copy);
            } else if (Store.ZERO.equals(since) || created == null || created.compareTo(since) > 0) {
                copy.addProperty("status", 1);
                create.add(copy);
            } else {
                copy.addProperty("status", 2);
                update.add(copy);
            }
        }
        JsonObject data = new JsonObject();
        data.add("create", create);
        data.add("update", update);
        data.add("delete", delete);
        return data;
    }

    private boolean visible(String name, JsonObject row, Store.Session s, int editionId) {
        if (row.has("edition_id") && Json.num(row, "edition_id", editionId) != editionId) return false;
        if (USER_KEYED.containsKey(name) || "OfflineNotes".equals(name) || name.endsWith("CME")) {
            return s.regId > 0 && Json.num(row, "user_id", -1) == s.regId;
        }
        if ("Answer".equals(name)) {
            return (s.regId > 0 && Json.num(row, "user_id", -1) == s.regId)
                    || (s.deviceId != null && s.deviceId.equals(Json.str(row, "device_id")));
        }
        if ("ExLead".equals(name) || "ExLeadProduct".equals(name)) {
            int exhibitorId = ContentApi.exhibitorOf(store, s);
            if (exhibitorId == 0) return false;
            JsonObject lead = "ExLead".equals(name) ? row
                    : Json.find(store.table("ExLead"), "exhibitor_lead_id", Json.str(row, "exhibitor_lead_id"));
            return lead != null && Json.num(lead, "exhibitor_id", 0) == exhibitorId;
        }
        return true;
    }

    // --- uploads -------------------------------------------------------------------------------

    /** Applies one section's uploads; answers the confirmation for "client", or null. */
    private JsonElement apply(String name, JsonObject data, Store.Session s, int editionId) {
        if (USER_KEYED.containsKey(name)) {
            String key = USER_KEYED.get(name);
            JsonArray confirmed = new JsonArray();
            for (String bucket : new String[]{"create", "update", "delete"}) {
                for (JsonElement e : EventServer.array(Json.get(data, bucket))) {
                    JsonObject up = e.getAsJsonObject();
                    int keyValue = Json.num(up, key, 0);
                    if (keyValue == 0) continue;
                    boolean deleted = "delete".equals(bucket) || Json.num(up, "status", 1) == 3;
                    JsonObject row = null;
                    for (JsonObject r : Json.filter(store.table(name), r -> Json.num(r, key, 0) == keyValue
                            && Json.num(r, "user_id", 0) == s.regId && Json.num(r, "edition_id", editionId) == editionId)) {
                        row = r;
                    }
                    boolean created = row == null;
                    if (created) {
                        row = new JsonObject();
                        store.table(name).add(row);
                    }
                    merge(row, up);
                    row.addProperty(key, keyValue);
                    row.addProperty("user_id", s.regId);
                    row.addProperty("edition_id", editionId);
                    row.addProperty("status", deleted ? 3 : 1);
                    store.touch(row, created);
                    confirmed.add(keyValue);
                }
            }
            return confirmed;
        }
        if (SERVER_KEYED.containsKey(name)) {
            JsonArray createList = new JsonArray();
            JsonArray updateList = new JsonArray();
            JsonArray deleteList = new JsonArray();
            for (String bucket : new String[]{"create", "update", "delete"}) {
                for (JsonElement e : EventServer.array(Json.get(data, bucket))) {
                    JsonObject up = e.getAsJsonObject();
                    String localId = Json.str(up, "id");
                    if (localId == null || localId.isEmpty()) continue;
                    boolean deleted = "delete".equals(bucket) || Json.num(up, "status", 1) == 3;
                    JsonObject row = Json.find(store.table(name), "id", localId);
                    if (row != null && Json.num(row, "user_id", s.regId) != s.regId && !"Answer".equals(name)) row = null;
                    boolean created = row == null;
                    if (created) {
                        row = new JsonObject();
                        store.table(name).add(row);
                    }
                    merge(row, up);
                    if (created) row.addProperty("id", String.valueOf(nextServerId(name)));
                    row.addProperty("user_id", s.regId);
                    row.addProperty("edition_id", editionId);
                    row.addProperty("status", deleted ? 3 : created ? 1 : 2);
                    store.touch(row, created);
                    if ("Answer".equals(name)) VotingCounts.answered(store, row);
                    if (created) {
                        JsonObject pair = new JsonObject();
                        pair.addProperty(localId, Json.str(row, "id"));
                        createList.add(pair);
                    } else if (deleted) {
                        deleteList.add(localId);
                    } else {
                        updateList.add(localId);
                    }
                }
            }
            JsonObject confirmed = new JsonObject();
            confirmed.add(CLIENT_CREATE, createList);
            confirmed.add(CLIENT_UPDATE, updateList);
            confirmed.add(CLIENT_DELETE, deleteList);
            return confirmed;
        }
        return null;
    }

    private int nextServerId(String name) {
        int max = 0;
        for (JsonElement e : store.table(name)) {
            max = Math.max(max, Json.num(e.getAsJsonObject(), "id", 0));
        }
        return max + 1;
    }

    /** Copies the plain values of an uploaded row (names made snake_case) onto a stored row. */
    static void merge(JsonObject row, JsonObject up) {
        for (Map.Entry<String, JsonElement> e : up.entrySet()) {
            JsonElement v = e.getValue();
            String key = snake(e.getKey());
            if (key.equals("is_synced") || key.equals("synced") || v.isJsonNull() || v.isJsonObject()) continue;
            if (v.isJsonArray()) {
                boolean plain = true;
                for (JsonElement x : v.getAsJsonArray()) plain &= x.isJsonPrimitive();
                if (!plain) continue;
            }
            row.add(key, date(v.deepCopy()));
        }
    }

    /**
     * The app's sync Gson writes Date fields in Gson's default text ("Jan 5, 2027, 9:30:00 AM";
     * older runtimes leave out the comma after the year); the store keeps "yyyy-MM-dd HH:mm:ss".
     */
    static final DateTimeFormatter APP_DATE = DateTimeFormatter.ofPattern("MMM d, yyyy[,] h:mm:ss a", Locale.US);

    static JsonElement date(JsonElement v) {
        if (!v.isJsonPrimitive() || !v.getAsJsonPrimitive().isString()) return v;
        try {
            String text = v.getAsString().replace('\u202f', ' ');
            return new JsonPrimitive(Store.STAMP.format(LocalDateTime.parse(text, APP_DATE)));
        } catch (DateTimeParseException e) {
            return v;
        }
    }

    static String snake(String key) {
        StringBuilder b = new StringBuilder();
        for (char c : key.toCharArray()) {
            if (Character.isUpperCase(c)) {
                if (b.length() > 0) b.append('_');
                b.append(Character.toLowerCase(c));
            } else {
                b.append(c);
            }
        }
        return b.toString();
    }
}
