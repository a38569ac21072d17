/*
 * Stand-in for the event backend, which cannot be had: the chat ("socket/" methods) and the chat
 * stream that replaces the Laravel Echo server. GET /echo/connect answers {"socket_id": id};
 * GET /echo/listen?channel=name keeps a text/event-stream open and writes every event of that
 * channel as one line "data: {"event": name, "data": {...}}" and an empty line.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import server.EventServer.ApiError;
import server.EventServer.Req;

final class ChatApi {

    static final String EVENT = ".SendUserMessage";
    static final String CHANNEL = "b2buser_message";
    private static final String CLOSE = "";

    private final EventServer server;
    private final Map<String, List<BlockingQueue<String>>> listeners = new ConcurrentHashMap<>();

    ChatApi(EventServer server) {
        this.server = server;
    }

    void register() {
        server.route("socket/sendMessageUsingSocket", this::send);
        server.route("socket/getUserChat", this::userChat);
        server.route("socket/getChats", this::chats);
    }

    /** Ends every open stream. */
    void reset() {
        for (List<BlockingQueue<String>> queues : listeners.values()) {
            for (BlockingQueue<String> q : queues) q.offer(CLOSE);
        }
        listeners.clear();
    }

    // --- the stream ----------------------------------------------------------------------------

    void stream(HttpExchange ex, String what) throws IOException {
        if (what.equals("connect")) {
            JsonObject o = new JsonObject();
            o.addProperty("socket_id", UUID.randomUUID().toString().substring(0, 18));
            EventServer.send(ex, 200, "application/json", EventServer.GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String query = ex.getRequestURI().getRawQuery();
        String channel = null;
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("channel=")) channel = URLDecoder.decode(pair.substring(8), StandardCharsets.UTF_8);
            }
        }
        if (!what.equals("listen") || channel == null || channel.isEmpty()) {
            EventServer.send(ex, 404, "application/json", "{\"status_code\":404,\"message\":\"Unknown stream\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        BlockingQueue<String> queue = new LinkedBlockingQueue<>();
        listeners.computeIfAbsent(channel, c -> new CopyOnWriteArrayList<>()).add(queue);
        ex.getResponseHeaders().set("Content-Type", "text/event-stream");
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        ex.sendResponseHeaders(200, 0);
        try (OutputStream out = ex.getResponseBody()) {
            out.flush();
            while (true) {
                String event = queue.take();
                if (event == CLOSE) break;
                out.write(("data: " + event + "\n\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        } catch (InterruptedException | IOException e) {
            // the app went away, or the server stops
        } finally {
            List<BlockingQueue<String>> queues = listeners.get(channel);
            if (queues != null) queues.remove(queue);
        }
    }

    /** Publishes one event on a channel to every open stream of it. */
    void publish(String channel, String event, JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("event", event);
        o.add("data", data);
        String line = EventServer.GSON.toJson(o);
        for (BlockingQueue<String> q : listeners.getOrDefault(channel, new ArrayList<>())) q.offer(line);
    }

    /**
     * Delivers a message on the receiver's channel (b2buser_message + id + "u" or "e"), as the
     * app's socket listener reads it: {"socket", "data": {SocketMessage}}; user_id and type name the
     * receiver, receiver_id the sender (whom the receiver answers, as in a chat row).
     */
    void deliver(int receiverId, String type, int senderId, int chatId, String text, String senderName, String time) {
        JsonObject msg = new JsonObject();
        msg.addProperty("chat_id", chatId);
        msg.addProperty("user_id", receiverId);
        msg.addProperty("receiver_id", senderId);
        msg.addProperty("type", type);
        msg.addProperty("message", text);
        msg.addProperty("name", senderName);
        msg.addProperty("is_mine", 0);
        msg.addProperty("server_time_stamp", time);
        msg.addProperty("message_time", time);
        JsonObject payload = new JsonObject();
        payload.addProperty("socket", "");
        payload.add("data", msg);
        publish(CHANNEL + receiverId + type, EVENT, payload);
    }

    // --- the REST side -------------------------------------------------------------------------

    /** The chat party a user is: its exhibitor ("e") when it has one, else itself ("u"). */
    private static String party(Store store, int regId) {
        JsonObject u = store.user(regId);
        int exhibitorId = u == null ? 0 : Json.num(u, "exhibitor_id", 0);
        return exhibitorId != 0 ? exhibitorId + "e" : regId + "u";
    }

    private String partyName(String party) {
        Store store = server.store;
        int id = Integer.parseInt(party.substring(0, party.length() - 1));
        if (party.endsWith("e")) {
            JsonObject ex = Json.find(store.table("Exhibitor"), "exhibitor_id", id);
            return ex == null ? "" : Json.str(ex, "catalog_name");
        }
        JsonObject u = store.user(id);
        return u == null ? "" : (Json.str(u, "first_name") + " " + Json.str(u, "last_name")).trim();
    }

    private String partyImage(String party) {
        Store store = server.store;
        int id = Integer.parseInt(party.substring(0, party.length() - 1));
        JsonObject o = party.endsWith("e") ? Json.find(store.table("Exhibitor"), "exhibitor_id", id) : store.user(id);
        return o == null ? "" : Json.str(o, party.endsWith("e") ? "logo" : "profile_picture");
    }

    private String partyCountry(String party) {
        Store store = server.store;
        int id = Integer.parseInt(party.substring(0, party.length() - 1));
        JsonObject o = party.endsWith("e") ? Json.find(store.table("Exhibitor"), "exhibitor_id", id) : store.user(id);
        if (o == null) return "";
        JsonObject c = Json.find(store.table("Country"), "country_id", Json.num(o, "country_id", 0));
        return c == null ? "" : Json.str(c, "country_name");
    }

    private static String receiver(Req req) {
        int id = req.num("receiver_id", 0);
        String type = req.str("type");
        if (id == 0) throw new ApiError(422, "Please choose whom to write to.");
        return id + ("e".equalsIgnoreCase(type) ? "e" : "u");
    }

    /** The chat of two parties; created when {@code create}. */
    private JsonObject chat(int chatId, String a, String b, int editionId, boolean create) {
        JsonArray chats = server.store.list("chats");
        if (chatId > 0) {
            JsonObject c = Json.find(chats, "chat_id", chatId);
            if (c != null && members(c).contains(a)) return c;
        }
        for (JsonElement e : chats) {
            JsonObject c = e.getAsJsonObject();
            List<String> m = members(c);
            if (m.contains(a) && m.contains(b) && Json.num(c, "edition_id", editionId) == editionId) return c;
        }
        if (!create) return null;
        JsonObject c = new JsonObject();
        c.addProperty("chat_id", Store.nextId(chats, "chat_id"));
        c.addProperty("edition_id", editionId);
        JsonArray m = new JsonArray();
        m.add(a);
        m.add(b);
        c.add("members", m);
        c.add("messages", new JsonArray());
        chats.add(c);
        return c;
    }

    private static List<String> members(JsonObject chat) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : chat.getAsJsonArray("members")) out.add(e.getAsString());
        return out;
    }

    private static String other(JsonObject chat, String me) {
        for (String m : members(chat)) {
            if (!m.equals(me)) return m;
        }
        return me;
    }

    /** One message as a party reads it. */
    private JsonObject messageFor(JsonObject chat, JsonObject m, String me) {
        boolean mine = me.equals(Json.str(m, "sender"));
        String otherParty = other(chat, me);
        JsonObject o = new JsonObject();
        o.add("id", m.get("id"));
        o.add("chat_id", chat.get("chat_id"));
        o.addProperty("user_id", Integer.parseInt(otherParty.substring(0, otherParty.length() - 1)));
        o.addProperty("receiver_id", Integer.parseInt(otherParty.substring(0, otherParty.length() - 1)));
        o.addProperty("type", otherParty.substring(otherParty.length() - 1));
        o.add("message", m.get("message"));
        o.addProperty("name", partyName(Json.str(m, "sender")));
        o.addProperty("is_mine", mine ? 1 : 0);
        o.add("server_time_stamp", m.get("created_at"));
        o.add("message_time", m.get("created_at"));
        return o;
    }

    private JsonElement send(Req req) {
        Store store = server.store;
        Store.Session s = ContentApi.session(store, req);
        if (s.regId == 0) throw new ApiError(403, "Please log in to chat.");
        String text = req.str("message");
        if (text == null || text.trim().isEmpty()) throw new ApiError(422, "Please enter a message.");
        String me = party(store, s.regId);
        String to = receiver(req);
        if (partyName(to).isEmpty()) throw new ApiError(422, "Unknown receiver.");
        int editionId = req.num("edition_id", s.editionId);
        JsonObject chat = chat(req.num("chat_id", 0), me, to, editionId, true);
        JsonArray messages = chat.getAsJsonArray("messages");
        JsonObject m = new JsonObject();
        m.addProperty("id", Store.nextId(messages, "id"));
        m.addProperty("sender", me);
        m.addProperty("message", text.trim());
        m.addProperty("read", 0);
        messages.add(store.touch(m, true));
        int chatId = Json.num(chat, "chat_id", 0);
        deliver(Integer.parseInt(to.substring(0, to.length() - 1)), to.substring(to.length() - 1),
                Integer.parseInt(me.substring(0, me.length() - 1)), chatId, text.trim(),
                partyName(me), Json.str(m, "created_at"));
        return EventServer.ok(messageFor(chat, m, me), "Message sent");
    }

    private JsonElement userChat(Req req) {
        Store store = server.store;
        Store.Session s = ContentApi.session(store, req);
        String me = party(store, s.regId);
        String to = receiver(req);
        JsonObject chat = chat(req.num("chat_id", 0), me, to, req.num("edition_id", s.editionId), false);
        JsonArray messages = new JsonArray();
        if (chat != null) {
            to = other(chat, me);
            for (JsonElement e : chat.getAsJsonArray("messages")) {
                JsonObject m = e.getAsJsonObject();
                if (!me.equals(Json.str(m, "sender"))) m.addProperty("read", 1);
                messages.add(messageFor(chat, m, me));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("chat_id", chat == null ? 0 : Json.num(chat, "chat_id", 0));
        data.addProperty("name", partyName(to));
        data.addProperty("image", partyImage(to));
        data.addProperty("country", partyCountry(to));
        data.add("messages", messages);
        return EventServer.ok(data);
    }

    private JsonElement chats(Req req) {
        Store store = server.store;
        Store.Session s = ContentApi.session(store, req);
        String me = party(store, s.regId);
        int editionId = req.num("edition_id", s.editionId);
        JsonArray out = new JsonArray();
        List<JsonObject> mine = Json.filter(store.list("chats"), c -> members(c).contains(me) && Json.num(c, "edition_id", editionId) == editionId
                && c.getAsJsonArray("messages").size() > 0);
        mine.sort((a, b) -> lastTime(b).compareTo(lastTime(a)));
        for (JsonObject c : mine) {
            JsonArray messages = c.getAsJsonArray("messages");
            JsonObject last = messages.get(messages.size() - 1).getAsJsonObject();
            String to = other(c, me);
            int unread = 0;
            for (JsonElement e : messages) {
                JsonObject m = e.getAsJsonObject();
                if (!me.equals(Json.str(m, "sender")) && Json.num(m, "read", 0) == 0) unread++;
            }
            JsonObject h = new JsonObject();
            h.add("chat_id", c.get("chat_id"));
            h.addProperty("receiver_id", Integer.parseInt(to.substring(0, to.length() - 1)));
            h.addProperty("user_id", Integer.parseInt(to.substring(0, to.length() - 1)));
            h.addProperty("type", to.substring(to.length() - 1));
            h.addProperty("name", partyName(to));
            h.addProperty("image", partyImage(to));
            h.add("last_message", last.get("message"));
            h.addProperty("unread", unread);
            h.add("server_time_stamp", last.get("created_at"));
            h.add("message_time", last.get("created_at"));
            out.add(h);
        }
        return EventServer.ok(out);
    }

    private static String lastTime(JsonObject chat) {
        JsonArray m = chat.getAsJsonArray("messages");
        return Json.str(m.get(m.size() - 1).getAsJsonObject(), "created_at");
    }
}
