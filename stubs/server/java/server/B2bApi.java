/*
 * Stand-in for the event backend, which cannot be had: B2B people, matchmaking and meetings
 * (the "b2b/" methods), each answer computed from the store.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import server.EventServer.ApiError;
import server.EventServer.Req;

final class B2bApi {

    /** People per page of the listings. */
    static final int PAGE = 20;

    private final EventServer server;
    private final Store store;

    B2bApi(EventServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("b2b/fetchUserDetail", this::userDetail);
        server.route("b2b/getExhibitorBrandsParticipants", this::brandsAndParticipants);
        server.route("b2b/fetchUserListing", this::listing);
        server.route("b2b/fetchUserFavourite", r -> favourites(r, true));
        server.route("b2b/fetchUserFavouritedYou", r -> favourites(r, false));
        server.route("b2b/addFavoritePerson", this::toggleFavourite);
        server.route("b2b/callMatchMakingCriteria", this::criteria);
        server.route("b2b/saveUserInterestAndProfile", this::saveInterestAndProfile);
        server.route("b2b/saveUserInterest", this::saveInterest);
        server.route("b2b/saveTimeZone", this::saveTimeZone);
        server.route("b2b/updateBoothAvailability", this::boothAvailability);
        server.route("b2b/getTimeZones", this::timeZones);
        server.route("b2b/getMeetingType", this::meetingType);
        server.route("b2b/getMeetingLocations", this::locations);
        server.route("b2b/getMeetingAllLocations", this::allLocations);
        server.route("b2b/getMeetingSubLocations", this::subLocations);
        server.route("b2b/getMeetingDates", this::dates);
        server.route("b2b/getMeetingDurations", this::durations);
        server.route("b2b/getMeetingSlots", this::slots);
        server.route("b2b/storeMeeting", this::storeMeeting);
        server.route("b2b/getMeetings", this::meetings);
        server.route("b2b/updateMeetingStatus", this::updateStatus);
        server.route("b2b/proposeNewTime", this::proposeNewTime);
        server.route("b2b/reserveMeetingTime", this::reserve);
        server.route("b2b/deleteReservedMeetingTime", this::deleteReserved);
        server.route("b2b/validateJoinMeeting", this::validateJoin);
    }

    private JsonObject b2b() {
        return store.obj("b2b");
    }

    private JsonArray b2bList(String name) {
        JsonObject b = b2b();
        if (!b.has(name)) b.add(name, new JsonArray());
        return b.getAsJsonArray(name);
    }

    private JsonObject me(Req req) {
        return ContentApi.user(store, req);
    }

    private static int id(JsonObject user) {
        return Json.num(user, "registration_id", 0);
    }

    private static String name(JsonObject u) {
        return (Json.str(u, "first_name") + " " + Json.str(u, "last_name")).trim();
    }

    // --- people --------------------------------------------------------------------------------

    /** A person's answers: question id as text to the set of answered values. */
    private static Set<String> answers(JsonObject u, int questionId) {
        Set<String> out = new HashSet<>();
        JsonObject a = u.has("match_answers") ? u.getAsJsonObject("match_answers") : new JsonObject();
        for (JsonElement e : EventServer.array(a.get(String.valueOf(questionId)))) out.add(Json.asString(e));
        return out;
    }

    /** Stores matchmaking answers sent as AnswerB2B objects {id, answer: [...]} (or MatchMaking). */
    static void storeAnswers(JsonObject u, JsonElement list) {
        JsonObject a = u.has("match_answers") ? u.getAsJsonObject("match_answers") : new JsonObject();
        for (JsonElement e : EventServer.array(list)) {
            if (!e.isJsonObject()) continue;
            JsonObject o = e.getAsJsonObject();
            int q = Json.num(o, "id", Json.num(o, "match_making_question_id", 0));
            if (q == 0) continue;
            JsonArray values = new JsonArray();
            for (JsonElement v : EventServer.array(Json.get(o, "answer", "answers"))) values.add(Json.asString(v));
            a.add(String.valueOf(q), values);
        }
        u.add("match_answers", a);
    }

    /** Share of questions on which two people gave a common answer, in percent. */
    private int match(JsonObject a, JsonObject b) {
        JsonArray questions = b2bList("matchmaking_questions");
        if (questions.size() == 0) return 0;
        int shared = 0;
        for (JsonElement e : questions) {
            int q = Json.num(e.getAsJsonObject(), "match_making_question_id", 0);
            Set<String> x = answers(a, q);
            x.retainAll(answers(b, q));
            if (!x.isEmpty()) shared++;
        }
        return Math.round(100f * shared / questions.size());
    }

    private boolean favourite(int from, int to) {
        return Json.find(Json.arr(Json.filter(b2bList("favourite_people"), f -> Json.num(f, "user_id", 0) == from)),
                "favourite_id", to) != null;
    }

    /** A person (AllPeople) as the viewer sees them. */
    private JsonObject person(JsonObject p, JsonObject viewer) {
        JsonObject o = Json.copy(p, "registration_id", "first_name", "middle_name", "last_name", "entity_name",
                "profile_picture", "user_bio", "country_id", "exhibitor_id", "mobile_persona", "screen_color", "online", "meeting_id");
        int pid = id(p);
        int vid = viewer == null ? 0 : id(viewer);
        o.addProperty("can_chat", Json.num(p, "b2b_status", 0) == 1 && viewer != null && Json.num(viewer, "b2b_status", 0) == 1 ? 1 : 0);
        if (viewer != null) o.addProperty("meeting_id", meetingToJoin(vid, pid));
        boolean mine = viewer != null && favourite(vid, pid);
        o.addProperty("my_favorite", mine ? 1 : 0);
        o.addProperty("favorite_user", mine ? 1 : 0);
        o.addProperty("favorited_me", viewer != null && favourite(pid, vid) ? 1 : 0);
        JsonObject country = Json.find(store.table("Country"), "country_id", Json.num(p, "country_id", 0));
        if (country != null) o.add("country", Json.copy(country, "country_id", "country_name", "flag_image"));
        JsonObject job = Json.find(store.obj("masters").getAsJsonArray("industry_job_titles"), "job_title_id", Json.num(p, "job_title_id", 0));
        if (job != null) o.add("job_title", Json.copy(job, "job_title_id", "name"));
        JsonObject group = Json.find(b2bList("groups"), "mobile_persona", Json.num(p, "mobile_persona", 0));
        if (group != null) o.add("group_detail", Json.copy(group, "name", "color"));
        JsonArray interests = new JsonArray();
        for (JsonElement e : b2bList("matchmaking_questions")) {
            JsonObject q = e.getAsJsonObject();
            Set<String> given = answers(p, Json.num(q, "match_making_question_id", 0));
            JsonObject i = new JsonObject();
            i.add("question", q.get("user_profile_title"));
            JsonArray values = new JsonArray();
            for (JsonElement oe : q.getAsJsonArray("options")) {
                JsonObject opt = oe.getAsJsonObject();
                JsonObject v = new JsonObject();
                v.add("label", opt.get("label"));
                v.addProperty("selected", given.contains(Json.str(opt, "id")) || given.contains(Json.str(opt, "value")) ? 1 : 0);
                values.add(v);
            }
            i.add("values", values);
            interests.add(i);
        }
        o.add("matchmaking_interests", interests);
        int percentage = viewer == null ? 0 : match(p, viewer);
        JsonObject criteria = new JsonObject();
        criteria.addProperty("matchmaking_criteria_percentage", percentage);
        JsonArray html = new JsonArray();
        if (viewer != null) {
            for (JsonElement e : b2bList("matchmaking_questions")) {
                JsonObject q = e.getAsJsonObject();
                Set<String> common = answers(p, Json.num(q, "match_making_question_id", 0));
                common.retainAll(answers(viewer, Json.num(q, "match_making_question_id", 0)));
                if (!common.isEmpty()) html.add(Json.str(q, "user_profile_title") + ": " + String.join(", ", new java.util.TreeSet<>(common)));
            }
        }
        criteria.add("matchmaking_html", html);
        o.add("client_matchmaking_criterias", criteria);
        return o;
    }

    /** The viewer's confirmed (or attended) meeting with a person, the one "meet now" joins; 0 when none. */
    private int meetingToJoin(int viewer, int person) {
        for (JsonElement e : b2bList("meetings")) {
            JsonObject m = e.getAsJsonObject();
            int status = Json.num(m, "meeting_status", 0);
            if ((status == status("confirmed") || status == status("attended")) && involves(m, viewer) && involves(m, person)) {
                return Json.num(m, "meeting_id", 0);
            }
        }
        return 0;
    }

    private List<JsonObject> b2bPeople(int editionId, int except) {
        return Json.filter(store.list("users"), u -> Json.num(u, "b2b_status", 0) == 1 && id(u) != except
                && Json.ints(u.get("edition_ids")).contains(editionId));
    }

    private JsonObject viewer(Req req) {
        Store.Session s = ContentApi.sessionOrNull(store, req);
        JsonObject v = s == null ? null : store.user(s.regId);
        if (v == null) v = store.user(req.num("registration_id", 0));
        return v;
    }

    private JsonElement userDetail(Req req) {
        ContentApi.session(store, req);
        JsonObject p = store.user(req.num("registration_id", 0));
        if (p == null) throw new ApiError(404, "User not found");
        return EventServer.ok(person(p, viewer0(req)));
    }

    /** The logged-in viewer (by token only). */
    private JsonObject viewer0(Req req) {
        Store.Session s = ContentApi.sessionOrNull(store, req);
        return s == null ? null : store.user(s.regId);
    }

    private JsonElement brandsAndParticipants(Req req) {
        ContentApi.session(store, req);
        int exhibitorId = req.num("exhibitor_id", 0);
        JsonObject ex = Json.find(store.table("Exhibitor"), "exhibitor_id", exhibitorId);
        if (ex == null) throw new ApiError(404, "Exhibitor not found");
        JsonObject v = viewer0(req);
        JsonArray people = new JsonArray();
        for (JsonObject u : Json.filter(store.list("users"), u -> Json.num(u, "exhibitor_id", 0) == exhibitorId)) {
            people.add(person(u, v));
        }
        JsonObject data = new JsonObject();
        data.addProperty("can_chat", v != null && Json.num(v, "b2b_status", 0) == 1 && people.size() > 0 ? 1 : 0);
        data.add("brands", Json.arr(Json.filter(b2bList("brands"), b -> Json.num(b, "exhibitor_id", 0) == exhibitorId)).deepCopy());
        data.add("registrations", people);
        return EventServer.ok(data);
    }

    /** The B2B people: searched, filtered by matchmaking answers, sorted and paged by offset. */
    private JsonElement listing(Req req) {
        JsonObject v = viewer(req);
        int vid = v == null ? 0 : id(v);
        int editionId = req.num("edition_id", 0);
        int offset = Math.max(0, req.num("offset", 0));
        String search = req.str("searched_string");
        String needle = search == null ? "" : search.trim().toLowerCase(Locale.ROOT);
        int sort = req.num("sort_type", 1);
        JsonArray filters = new JsonArray();
        JsonElement f = req.el("filters");
        if (f != null) filters = EventServer.array(f.isJsonPrimitive() && f.getAsString().trim().startsWith("[")
                ? JsonParser.parseString(f.getAsString()) : f);
        List<JsonObject> people = new ArrayList<>();
        for (JsonObject u : b2bPeople(editionId, vid)) {
            String hay = (name(u) + " " + Json.str(u, "entity_name")).toLowerCase(Locale.ROOT);
            if (!needle.isEmpty() && !hay.contains(needle)) continue;
            if (!passes(u, filters)) continue;
            people.add(u);
        }
        Comparator<JsonObject> byName = Comparator.comparing(u -> name(u).toLowerCase(Locale.ROOT));
        if (sort == 2) people.sort(byName);
        else if (sort == 3) people.sort(Comparator.comparing((JsonObject u) -> String.valueOf(Json.str(u, "entity_name")).toLowerCase(Locale.ROOT)).thenComparing(byName));
        else people.sort(Comparator.comparing((JsonObject u) -> -(v == null ? 0 : match(u, v))).thenComparing(byName));
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(people.size(), offset + PAGE); i++) page.add(person(people.get(i), v));
        return EventServer.ok(page);
    }

    private boolean passes(JsonObject u, JsonArray filters) {
        for (JsonElement e : filters) {
            if (!e.isJsonObject()) continue;
            JsonObject flt = e.getAsJsonObject();
            int q = Json.num(flt, "id", 0);
            Set<String> wanted = new HashSet<>();
            for (JsonElement x : EventServer.array(Json.get(flt, "answer", "answers"))) wanted.add(Json.asString(x));
            if (wanted.isEmpty()) continue;
            Set<String> given = answers(u, q);
            given.retainAll(wanted);
            if (given.isEmpty()) return false;
        }
        return true;
    }

    private JsonElement favourites(Req req, boolean mine) {
        JsonObject v = viewer(req);
        if (v == null) throw new ApiError(401, "Session expired. Please login again.");
        int vid = id(v);
        int offset = Math.max(0, req.num("offset", 0));
        List<JsonObject> people = new ArrayList<>();
        for (JsonObject u : b2bPeople(req.num("edition_id", 0), vid)) {
            if (mine ? favourite(vid, id(u)) : favourite(id(u), vid)) people.add(u);
        }
        people.sort(Comparator.comparing(u -> name(u).toLowerCase(Locale.ROOT)));
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(people.size(), offset + PAGE); i++) page.add(person(people.get(i), v));
        return EventServer.ok(page);
    }

    private JsonElement toggleFavourite(Req req) {
        JsonObject v = me(req);
        int other = req.num("user_id", 0);
        if (store.user(other) == null || other == id(v)) throw new ApiError(422, "Unknown person.");
        JsonArray list = b2bList("favourite_people");
        for (int i = 0; i < list.size(); i++) {
            JsonObject f = list.get(i).getAsJsonObject();
            if (Json.num(f, "user_id", 0) == id(v) && Json.num(f, "favourite_id", 0) == other) {
                list.remove(i);
                return EventServer.ok(null, "Removed from favourites");
            }
        }
        JsonObject f = new JsonObject();
        f.addProperty("user_id", id(v));
        f.addProperty("favourite_id", other);
        f.addProperty("edition_id", req.num("edition_id", 0));
        list.add(store.touch(f, true));
        return EventServer.ok(null, "Added to favourites");
    }

    private JsonElement criteria(Req req) {
        JsonObject v = me(req);
        JsonArray out = new JsonArray();
        for (JsonElement e : b2bList("matchmaking_questions")) {
            JsonObject q = e.getAsJsonObject().deepCopy();
            JsonArray given = new JsonArray();
            for (String a : answers(v, Json.num(q, "match_making_question_id", 0))) given.add(a);
            q.add("answer", given);
            q.addProperty("profile_percentage", Json.num(v, "b2b_completion_profile", 0));
            q.addProperty("is_user_online", Json.num(v, "online", 0) == 1);
            out.add(q);
        }
        return EventServer.ok(out);
    }

    private JsonElement saveInterestAndProfile(Req req) {
        JsonObject u = me(req);
        for (String[] f : new String[][]{{"gender", "gender"}, {"bio", "user_bio"}, {"entity_address", "entity_address"},
                {"entity_email", "entity_email"}, {"entity_mobile", "entity_phone"}, {"entity_type", "entity_type_name"},
                {"entity_country", "entity_country"}, {"entity_website", "entity_website"}}) {
            String value = req.str(f[0]);
            if (value != null && !value.isEmpty()) u.addProperty(f[1], value);
        }
        String image = req.str("image_paths");
        if (image != null && image.length() > 200) u.addProperty("profile_picture", store.saveUpload("profiles", "jpg", image));
        JsonElement answers = req.el("answers", "dynamic");
        if (answers != null) storeAnswers(u, answers);
        u.addProperty("b2b_onboarding_status", 1);
        u.addProperty("b2b_profile_status", 1);
        u.addProperty("b2b_completion_profile", 1);
        store.touch(u, false);
        return EventServer.ok(null, "Profile saved");
    }

    /** Onboarding step 1: the matchmaking answers (AnswerB2B objects). */
    private JsonElement saveInterest(Req req) {
        JsonObject u = me(req);
        storeAnswers(u, req.el("answers"));
        store.touch(u, false);
        return EventServer.ok(null, "Interests saved");
    }

    /** The time zone in which the user sees meeting times. */
    private JsonElement saveTimeZone(Req req) {
        JsonObject u = me(req);
        String zone = req.str("time_zone");
        if (zone == null || zone.isEmpty()) throw new ApiError(422, "Please select a time zone");
        u.addProperty("time_zone", zone);
        store.touch(u, false);
        return EventServer.ok(null, "Time zone saved");
    }

    private JsonElement boothAvailability(Req req) {
        JsonObject u = me(req);
        Store.Session s = ContentApi.session(store, req);
        u.addProperty("booth_availability", req.num("booth_availability", 0));
        store.touch(u, false);
        return EventServer.ok(new ContentApi(server).registrationJson(u, req.num("edition_id", s.editionId)), "Availability updated");
    }

    private JsonElement timeZones(Req req) {
        ContentApi.session(store, req);
        return EventServer.ok(b2bList("time_zones").deepCopy());
    }

    // --- meeting places and times --------------------------------------------------------------

    private JsonElement meetingType(Req req) {
        me(req);
        JsonObject other = store.user(req.num("user_id", 0));
        if (other == null) throw new ApiError(404, "User not found");
        JsonObject type = Json.find(b2bList("meeting_types"), "edition_id", req.num("edition_id", 0));
        if (type == null) throw new ApiError(404, "No meeting types");
        return EventServer.ok(type.deepCopy());
    }

    private JsonObject location(int locationId) {
        JsonObject l = Json.find(b2bList("meeting_locations"), "location_id", locationId);
        if (l == null) throw new ApiError(404, "Meeting location not found");
        return l;
    }

    private JsonElement locations(Req req) {
        ContentApi.session(store, req);
        JsonArray out = new JsonArray();
        for (JsonElement e : b2bList("meeting_locations")) {
            JsonObject o = new JsonObject();
            o.add("location", Json.copy(e.getAsJsonObject(), "location_id", "location_name"));
            out.add(o);
        }
        return EventServer.ok(out);
    }

    private JsonElement allLocations(Req req) {
        ContentApi.session(store, req);
        JsonArray out = new JsonArray();
        for (JsonElement e : b2bList("meeting_locations")) {
            out.add(Json.copy(e.getAsJsonObject(), "location_id", "location_name", "sub_locations"));
        }
        return EventServer.ok(out);
    }

    private JsonElement subLocations(Req req) {
        ContentApi.session(store, req);
        JsonArray out = new JsonArray();
        for (JsonElement e : location(req.num("location_id", 0)).getAsJsonArray("sub_locations")) {
            out.add(Json.copy(e.getAsJsonObject(), "sub_location_id", "sub_location_name"));
        }
        return EventServer.ok(out);
    }

    /** Meeting days of a location that are not over, as "yyyy-MM-dd'T'00:00:00.000000'Z'". */
    private JsonElement dates(Req req) {
        ContentApi.session(store, req);
        JsonArray out = new JsonArray();
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        for (JsonElement e : location(req.num("location_id", 0)).getAsJsonArray("dates")) {
            if (!LocalDate.parse(e.getAsString()).isBefore(today)) out.add(e.getAsString() + "T00:00:00.000000Z");
        }
        return EventServer.ok(out);
    }

    private JsonElement durations(Req req) {
        ContentApi.session(store, req);
        return EventServer.ok(location(req.num("location_id", 0)).getAsJsonArray("durations").deepCopy());
    }

    /** "yyyy-MM-dd" from the date forms the app sends. */
    static String day(String text) {
        if (text == null) throw new ApiError(422, "Please choose a date.");
        String t = text.trim();
        if (t.matches("\\d{4}-\\d{2}-\\d{2}.*")) return t.substring(0, 10);
        for (String p : new String[]{"E, dd MMM yyyy", "dd MMM yyyy", "dd-MM-yyyy", "dd/MM/yyyy"}) {
            try {
                return LocalDate.parse(t, DateTimeFormatter.ofPattern(p, Locale.ENGLISH)).toString();
            } catch (RuntimeException ignored) {
                // next form
            }
        }
        throw new ApiError(422, "Invalid date " + t);
    }

    static final DateTimeFormatter HMS = DateTimeFormatter.ofPattern("HH:mm:ss");

    /** "HH:mm:ss" from "HH:mm[:ss]" or "hh:mm a". */
    static String time(String text) {
        String t = text.trim().toUpperCase(Locale.ENGLISH);
        for (String p : new String[]{"HH:mm:ss", "HH:mm", "hh:mm a", "h:mm a", "hh:mm:ss a"}) {
            try {
                return LocalTime.parse(t, DateTimeFormatter.ofPattern(p, Locale.ENGLISH)).format(HMS);
            } catch (RuntimeException ignored) {
                // next form
            }
        }
        throw new ApiError(422, "Invalid time " + text);
    }

    private boolean active(JsonObject meeting) {
        return !Json.ints(b2b().get("closed_meeting_statuses")).contains(Json.num(meeting, "meeting_status", 0));
    }

    private static boolean involves(JsonObject m, int who) {
        return Json.num(m, "host_id", 0) == who || Json.num(m, "invitee_id", 0) == who
                || Json.ints(m.get("participant_ids")).contains(who);
    }

    private static boolean overlaps(String day, String start, String end, String otherDay, String otherStart, String otherEnd) {
        return day.equals(otherDay) && start.compareTo(otherEnd) < 0 && otherStart.compareTo(end) < 0;
    }

    /** Why a time cannot be booked, or null when it can. */
    private String busy(int[] people, int subLocationId, String day, String start, String end, int exceptMeeting) {
        for (JsonElement e : b2bList("meetings")) {
            JsonObject m = e.getAsJsonObject();
            if (!active(m) || Json.num(m, "meeting_id", 0) == exceptMeeting) continue;
            if (!overlaps(day, start, end, Json.str(m, "date_of_meeting"), Json.str(m, "start_of_meeting"), Json.str(m, "end_of_meeting"))) continue;
            if (subLocationId != 0 && Json.num(m, "sub_location_id", 0) == subLocationId) return "This table is taken at that time.";
            for (int p : people) {
                if (p != 0 && involves(m, p)) return "There is already a meeting at that time.";
            }
        }
        for (JsonElement e : b2bList("reserved_times")) {
            JsonObject r = e.getAsJsonObject();
            if (people.length > 0 && Json.num(r, "user_id", 0) == people[0]
                    && overlaps(day, start, end, Json.str(r, "r_r_date"), Json.str(r, "start_time"), Json.str(r, "end_time"))) {
                return "You have reserved that time.";
            }
        }
        return null;
    }

    /** Free slots of a location's day for the user and the invitee, in steps of the duration. */
    private JsonElement slots(Req req) {
        JsonObject v = me(req);
        JsonObject loc = location(req.num("location_id", 0));
        String day = day(req.str("date"));
        int minutes = Json.asInt(new com.google.gson.JsonPrimitive(String.valueOf(req.str("time_duration")).replaceAll("[^0-9]", "")), 0);
        if (minutes <= 0) throw new ApiError(422, "Please choose a duration.");
        JsonArray out = new JsonArray();
        if (!containsDay(loc, day)) return EventServer.ok(out, "No Meetings Slots Available!");
        int[] people = {id(v), req.num("invitee_id", 0)};
        int subLocation = req.num("sub_location_id", 0);
        LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
        LocalTime t = LocalTime.parse(Json.str(loc, "day_start"));
        LocalTime dayEnd = LocalTime.parse(Json.str(loc, "day_end"));
        while (!t.plusMinutes(minutes).isAfter(dayEnd) && t.plusMinutes(minutes).isAfter(t)) {
            String start = t.format(HMS);
            String end = t.plusMinutes(minutes).format(HMS);
            if (LocalDateTime.of(LocalDate.parse(day), t).isAfter(now) && busy(people, subLocation, day, start, end, 0) == null) {
                JsonObject slot = new JsonObject();
                slot.addProperty("starts", start);
                slot.addProperty("ends", end);
                slot.addProperty("date", day);
                out.add(slot);
            }
            t = t.plusMinutes(minutes);
        }
        return EventServer.ok(out, out.size() == 0 ? "No Meetings Slots Available!" : "Success");
    }

    private static boolean containsDay(JsonObject loc, String day) {
        for (JsonElement e : loc.getAsJsonArray("dates")) {
            if (e.getAsString().equals(day)) return true;
        }
        return false;
    }

    // --- meetings ------------------------------------------------------------------------------

    private String[] times(Req req, String day, int duration) {
        String slot = req.str("meeting_time");
        if (slot == null || slot.trim().isEmpty()) throw new ApiError(422, "Please choose a time.");
        String[] parts = slot.split(" - ");
        String start = time(parts[0]);
        String end = parts.length > 1 ? time(parts[1]) : LocalTime.parse(start).plusMinutes(duration).format(HMS);
        if (start.compareTo(end) >= 0) throw new ApiError(422, "The meeting must end after it starts.");
        return new String[]{start, end};
    }

    private JsonElement storeMeeting(Req req) {
        JsonObject v = me(req);
        Store.Session s = ContentApi.session(store, req);
        int invitee = req.num("selec_invitee", req.num("invitee_id", 0));
        if (invitee == id(v)) throw new ApiError(422, "You cannot invite yourself.");
        if (invitee != 0 && store.user(invitee) == null) throw new ApiError(422, "Unknown invitee.");
        int locationId = req.num("sm_location_id", 0);
        JsonObject loc = location(locationId);
        String day = day(req.str("sm_date_of_meeting"));
        if (!containsDay(loc, day)) throw new ApiError(422, "No meetings at this location on " + day + ".");
        int duration = req.num("sm_duration_of_meeting", 0);
        String[] t = times(req, day, duration);
        List<Integer> participants = Json.ints(req.el("sm_maestro_registration_ids"));
        int subLocation = req.num("sm_sub_location_id", 0);
        int[] people = {id(v), invitee};
        String why = busy(people, subLocation, day, t[0], t[1], 0);
        if (why != null) throw new ApiError(422, why);
        JsonObject m = new JsonObject();
        m.addProperty("meeting_id", Store.nextId(b2bList("meetings"), "meeting_id"));
        m.addProperty("edition_id", req.num("edition_id", s.editionId));
        m.addProperty("meeting_type_id", req.num("sm_meeting_type_id", 1));
        m.addProperty("host_id", id(v));
        m.addProperty("invitee_id", invitee);
        m.add("participant_ids", Json.intArray(participants));
        m.addProperty("location_id", locationId);
        m.addProperty("sub_location_id", subLocation);
        m.addProperty("date_of_meeting", day);
        m.addProperty("start_of_meeting", t[0]);
        m.addProperty("end_of_meeting", t[1]);
        m.addProperty("duration_of_meeting", duration);
        // The app offers accept / decline on a meeting waiting for an answer: PENDING.
        m.addProperty("meeting_status", status("pending"));
        m.addProperty("recommended_or_mmc", req.num("recommended_or_mmc", 2));
        m.addProperty("is_virtual", Json.num(loc, "is_virtual", 0));
        m.addProperty("meeting_started", 0);
        m.addProperty("proposed_by", id(v));
        b2bList("meetings").add(store.touch(m, true));
        return EventServer.ok(meetingJson(m, id(v)), "Meeting request sent");
    }

    private JsonObject details(int regId) {
        JsonObject u = store.user(regId);
        JsonObject d = new JsonObject();
        if (u == null) return d;
        d.addProperty("name", name(u));
        d.add("entity_name", u.get("entity_name"));
        d.add("country_id", u.get("country_id"));
        return d;
    }

    /** A meeting (Meeting) as a participant sees it. */
    private JsonObject meetingJson(JsonObject m, int viewer) {
        JsonObject o = m.deepCopy();
        o.remove("participant_ids");
        o.addProperty("user_id", viewer);
        o.addProperty("status", 1);
        // In the form the app reads (UTC); its six fraction digits are read as milliseconds, so none are sent.
        o.addProperty("current_server_time", DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'.000000Z'").format(LocalDateTime.now(ZoneOffset.UTC)));
        int host = Json.num(m, "host_id", 0);
        int invitee = Json.num(m, "invitee_id", 0);
        o.add("host", details(host));
        o.add("invitee", details(invitee));
        JsonObject hu = store.user(host);
        JsonObject iu = store.user(invitee);
        o.addProperty("host_profile_image", hu == null ? "" : String.valueOf(Json.str(hu, "profile_picture")));
        o.addProperty("invitee_profile_image", iu == null ? "" : String.valueOf(Json.str(iu, "profile_picture")));
        JsonObject loc = Json.find(b2bList("meeting_locations"), "location_id", Json.num(m, "location_id", 0));
        if (loc != null) {
            o.add("location", Json.copy(loc, "location_id", "location_name"));
            JsonObject sub = Json.find(loc.getAsJsonArray("sub_locations"), "sub_location_id", Json.num(m, "sub_location_id", 0));
            if (sub != null) o.add("sub_location", Json.copy(sub, "sub_location_id", "sub_location_name"));
        }
        JsonArray participants = new JsonArray();
        for (int p : Json.ints(m.get("participant_ids"))) {
            JsonObject po = new JsonObject();
            po.addProperty("meeting_participant_id", Json.num(m, "meeting_id", 0) * 100 + participants.size() + 1);
            po.addProperty("maestro_registration_id", p);
            JsonObject pu = store.user(p);
            po.addProperty("profile_image", pu == null ? "" : String.valueOf(Json.str(pu, "profile_picture")));
            po.add("details", details(p));
            participants.add(po);
        }
        o.add("participants", participants);
        return o;
    }

    private JsonElement meetings(Req req) {
        JsonObject v = me(req);
        int vid = id(v);
        Store.Session s = ContentApi.session(store, req);
        int editionId = req.num("edition_id", s.editionId);
        int other = req.num("user_id", 0);
        JsonArray meetings = new JsonArray();
        for (JsonElement e : b2bList("meetings")) {
            JsonObject m = e.getAsJsonObject();
            if (Json.num(m, "edition_id", editionId) != editionId || !involves(m, vid)) continue;
            if (other != 0 && !involves(m, other)) continue;
            meetings.add(meetingJson(m, vid));
        }
        JsonArray reserved = new JsonArray();
        for (JsonObject r : Json.filter(b2bList("reserved_times"), r -> Json.num(r, "user_id", 0) == vid
                && Json.num(r, "edition_id", editionId) == editionId)) {
            reserved.add(Json.copy(r, "reserved_restricted_time_id", "title", "r_r_date", "start_time", "end_time"));
        }
        JsonObject data = new JsonObject();
        data.add("meetings", meetings);
        data.add("reserve_restrict_time", reserved);
        return EventServer.ok(data);
    }

    private JsonObject ownMeeting(Req req, JsonObject v) {
        JsonObject m = Json.find(b2bList("meetings"), "meeting_id", req.num("meeting_id", 0));
        if (m == null) throw new ApiError(404, "Meeting not found");
        if (!involves(m, id(v))) throw new ApiError(403, "You are not part of this meeting.");
        return m;
    }

    /** A meeting status by its name in the seed (b2b.meeting_statuses). */
    private int status(String name) {
        return Json.num(b2b().getAsJsonObject("meeting_statuses"), name, -1);
    }

    /**
     * Moves a meeting to the status the app sends: accept or decline (not one's own request),
     * withdraw (one's own request), cancel, no-show, can't attend (with a reason), attended.
     */
    private JsonElement updateStatus(Req req) {
        JsonObject v = me(req);
        JsonObject m = ownMeeting(req, v);
        if (!active(m)) throw new ApiError(422, "This meeting is no longer active.");
        int status = req.num("status", -1);
        if (status < 0) throw new ApiError(422, "The status field is required.");
        boolean proposer = Json.num(m, "proposed_by", 0) == id(v);
        if ((status == status("confirmed") || status == status("rejected")) && proposer) {
            throw new ApiError(422, "Only the invited person can answer this request.");
        }
        if (status == status("with_draw") && !proposer) throw new ApiError(422, "Only the person who asked for the meeting can withdraw it.");
        String reason = req.str("reason");
        if (status == status("rejected")) {
            m.addProperty("reason_for_decline", reason);
        } else if (status == status("cant_attend")) {
            m.addProperty("reason_for_not_attend", reason);
        } else if (status == status("cancelled") || status == status("with_draw") || status == status("no_show")) {
            m.addProperty("cancelled_user_id", id(v));
            if (reason != null) m.addProperty("reason_for_decline", reason);
        } else if (status == status("attended")) {
            m.addProperty(Json.num(m, "host_id", 0) == id(v) ? "host_check_in" : "invitee_check_in", store.now());
        }
        m.addProperty("meeting_status", status);
        store.touch(m, false);
        return EventServer.ok(null, "Meeting updated");
    }

    private JsonElement proposeNewTime(Req req) {
        JsonObject v = me(req);
        JsonObject m = ownMeeting(req, v);
        String day = day(req.str("sm_date_of_meeting"));
        int duration = req.num("sm_duration_of_meeting", Json.num(m, "duration_of_meeting", 30));
        String[] t = times(req, day, duration);
        int locationId = req.num("sm_location_id", Json.num(m, "location_id", 0));
        JsonObject loc = location(locationId);
        if (!containsDay(loc, day)) throw new ApiError(422, "No meetings at this location on " + day + ".");
        int subLocation = req.num("sm_sub_location_id", Json.num(m, "sub_location_id", 0));
        int[] people = {id(v), Json.num(m, "host_id", 0) == id(v) ? Json.num(m, "invitee_id", 0) : Json.num(m, "host_id", 0)};
        String why = busy(people, subLocation, day, t[0], t[1], Json.num(m, "meeting_id", 0));
        if (why != null) throw new ApiError(422, why);
        m.addProperty("date_of_meeting", day);
        m.addProperty("start_of_meeting", t[0]);
        m.addProperty("end_of_meeting", t[1]);
        m.addProperty("duration_of_meeting", duration);
        m.addProperty("location_id", locationId);
        m.addProperty("sub_location_id", subLocation);
        m.addProperty("meeting_status", status("pending"));
        m.addProperty("proposed_by", id(v));
        store.touch(m, false);
        JsonObject o = meetingJson(m, id(v));
        DateTimeFormatter twelve = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
        o.addProperty("start_of_meeting", LocalTime.parse(t[0]).format(twelve));
        o.addProperty("end_of_meeting", LocalTime.parse(t[1]).format(twelve));
        return EventServer.ok(o, "New time proposed");
    }

    private JsonElement reserve(Req req) {
        JsonObject v = me(req);
        Store.Session s = ContentApi.session(store, req);
        String day = day(req.str("date"));
        String start = time(String.valueOf(req.str("start_time")));
        String end = time(String.valueOf(req.str("end_time")));
        if (start.compareTo(end) >= 0) throw new ApiError(422, "The end time must be after the start time.");
        String why = busy(new int[]{id(v)}, 0, day, start, end, 0);
        if (why != null) throw new ApiError(422, why);
        JsonObject r = new JsonObject();
        r.addProperty("reserved_restricted_time_id", Store.nextId(b2bList("reserved_times"), "reserved_restricted_time_id"));
        r.addProperty("user_id", id(v));
        r.addProperty("edition_id", req.num("edition_id", s.editionId));
        String title = req.str("title");
        r.addProperty("title", title == null || title.isEmpty() ? "Reserved" : title);
        r.addProperty("r_r_date", day);
        r.addProperty("start_time", start);
        r.addProperty("end_time", end);
        b2bList("reserved_times").add(store.touch(r, true));
        return EventServer.ok(Json.copy(r, "reserved_restricted_time_id", "title", "r_r_date", "start_time", "end_time"), "Time reserved");
    }

    private JsonElement deleteReserved(Req req) {
        JsonObject v = me(req);
        JsonArray list = b2bList("reserved_times");
        int id = req.num("id", 0);
        for (int i = 0; i < list.size(); i++) {
            JsonObject r = list.get(i).getAsJsonObject();
            if (Json.num(r, "reserved_restricted_time_id", 0) == id) {
                if (Json.num(r, "user_id", 0) != id(v)) throw new ApiError(403, "This is not your reserved time.");
                list.remove(i);
                return EventServer.ok(null, "Reserved time deleted");
            }
        }
        throw new ApiError(404, "Reserved time not found");
    }

    /** Joining: a meeting that has started (flag or start time passed) gives its URL. */
    private JsonElement validateJoin(Req req) {
        JsonObject v = me(req);
        JsonObject m = ownMeeting(req, v);
        LocalDateTime start = LocalDateTime.parse(Json.str(m, "date_of_meeting") + "T" + Json.str(m, "start_of_meeting"));
        boolean started = active(m) && (Json.num(m, "meeting_started", 0) == 1 || !LocalDateTime.now(ZoneOffset.UTC).isBefore(start));
        JsonObject data = new JsonObject();
        data.addProperty("flag", started);
        data.addProperty("url", started ? req.base() + "storage/b2b/meeting/" + Json.num(m, "meeting_id", 0) : "");
        return EventServer.ok(data, started ? "Meeting started" : "The meeting has not started yet.");
    }
}
