/*
 * Stand-in for the event backend, which cannot be had: the app, login and content calls (the
 * "v2/" and "legacy/" methods, and "vimeo/"), each answer computed from the store.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import server.EventServer.ApiError;
import server.EventServer.Req;

final class ContentApi {

    private final EventServer server;
    private final Store store;

    ContentApi(EventServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        // app and login
        server.route("v2/authApp", this::authApp);
        server.route("legacy/getAppList", this::appList);
        server.route("v2/authenticateGuest", r -> EventServer.ok(guest(r), "Welcome, guest"));
        server.route("legacy/authenticateGuest", this::legacyGuest);
        server.route("v2/authenticateUser", this::login);
        server.route("legacy/authenticateUser", this::legacyLogin);
        server.route("v2/authenticateSendRefNumber", r -> EventServer.ok(null, sendRegistrationNumber(r)));
        server.route("legacy/authenticateSendRefNumber", this::legacySendRegistrationNumber);
        server.route("v2/getAllAppModuleList", this::modules);
        // profile
        server.route("v2/getProfile", this::profile);
        server.route("v2/updateProfileRequest", this::updateProfile);
        server.route("v2/registerNotificationUser", this::registerNotification);
        server.route("v2/postAppSupport", this::support);
        // products, brochures, leads
        server.route("v2/getProductCategoriesData", this::productCategories);
        server.route("v2/postExhibitorProduct", r -> EventServer.ok(saveProduct(r, true), "Product saved"));
        server.route("v2/updateExhibitorProduct", r -> EventServer.ok(saveProduct(r, false), "Product updated"));
        server.route("v2/deleteExhibitorProduct", this::deleteProduct);
        server.route("legacy/postExhibitorProductChangeStatus", this::productStatus);
        server.route("v2/addExhibitorBrochure", r -> brochure(r, 1));
        server.route("v2/updateExhibitorBrochure", r -> brochure(r, 2));
        server.route("v2/deleteExhibitorBrochure", r -> brochure(r, 3));
        server.route("v2/getExhibitorLead", this::leadRegistration);
        server.route("v2/postExhibitorLeads", this::saveLead);
        server.route("v2/postDeleteExhibitorLeads", this::deleteLead);
        server.route("legacy/getExhibitorLeads", this::leads);
        // voting
        server.route("legacy/updateAnswer", this::updateAnswer);
        // visitor directory and messages
        server.route("v2/getVisitorDirectory", this::visitorDirectory);
        server.route("v2/searchVisitors", this::searchVisitors);
        server.route("v2/getExhibitorMessages", this::messages);
        server.route("v2/sendMessage", this::sendMessage);
        // legacy content downloads
        server.route("legacy/getExhibitorData", this::exhibitorData);
        server.route("legacy/getFavoriteExhibitor", r -> favourites(r, "FavExhibitor", "exhibitor_id"));
        server.route("legacy/getFavoriteProduct", r -> favourites(r, "FavProduct", "exhibitor_product_id"));
        server.route("legacy/getProducts", this::products);
        server.route("legacy/getFloorPlanData", this::floorPlans);
        server.route("legacy/getItemSessions", this::itemSessions);
        server.route("legacy/getSpeakerData", this::speakers);
        server.route("legacy/getSponsorData", this::sponsors);
        server.route("legacy/getMyAgendas", this::myAgendas);
        server.route("legacy/updateAgenda", this::updateAgenda);
        // master lists
        master("getSalutationList", "salutations", null);
        master("getAgeGroupList", "age_groups", null);
        master("getIndustryList", "industries", null);
        master("getEntityTypes", "entity_types", null);
        master("getBusinessActivities", "business_activities", "industry_id");
        master("getIndustryJobTitleList", "industry_job_titles", "industry_id");
        master("getJobTitleList", "job_titles", null);
        master("getEntityList", "entities", null);
        master("getSeniorityList", "seniority_levels", null);
        master("getCountryList", "countries", null);
        master("getStateList", "states", "country_id");
        master("getCityList", "cities", "state_id");
        master("getJobFunctionList", "job_functions", "industry_id");
        // video thumbnails of exhibitors' videos
        server.route("vimeo/getVideoThumbnail", this::videoThumbnail);
    }

    // --- sessions ------------------------------------------------------------------------------

    /** The caller's session; a missing or unknown token is a 401. */
    static Store.Session session(Store store, Req req) {
        Store.Session s = sessionOrNull(store, req);
        if (s == null) throw new ApiError(401, "Session expired. Please login again.");
        return s;
    }

    static Store.Session sessionOrNull(Store store, Req req) {
        String token = req.token();
        return token == null ? null : store.sessions.get(token);
    }

    /** The logged-in user of the request (no guest). */
    static JsonObject user(Store store, Req req) {
        Store.Session s = session(store, req);
        JsonObject u = store.user(s.regId);
        if (u == null) throw new ApiError(403, "This action needs a registered user.");
        return u;
    }

    static int exhibitorOf(Store store, Store.Session s) {
        JsonObject u = store.user(s.regId);
        return u == null ? 0 : Json.num(u, "exhibitor_id", 0);
    }

    /** The exhibitor the logged-in user acts for; refused for users who are no exhibitors. */
    private int ownExhibitor(Req req) {
        int id = exhibitorOf(store, session(store, req));
        if (id == 0) throw new ApiError(403, "Only exhibitors can do this.");
        return id;
    }

    private static int edition(Req req, Store.Session s) {
        return req.num("edition_id", s == null ? 0 : s.editionId);
    }

    // --- app and login -------------------------------------------------------------------------

    private JsonObject appEditionJson(JsonObject ae) {
        JsonObject o = ae.deepCopy();
        JsonObject edition = store.edition(Json.num(ae, "edition_id", 0));
        if (edition != null) o.add("edition", edition.deepCopy());
        JsonObject event = Json.find(store.table("Event"), "event_id", Json.num(ae, "event_id", 0));
        if (event != null) o.add("event", event.deepCopy());
        return o;
    }

    private JsonArray activeAppEditions() {
        JsonArray out = new JsonArray();
        for (JsonObject ae : Json.filter(store.list("app_editions"), ae -> Json.num(ae, "status", 0) == 1)) {
            out.add(appEditionJson(ae));
        }
        return out;
    }

    private JsonElement authApp(Req req) {
        JsonObject app = store.obj("app");
        if (Json.num(app, "status", 1) == 0) throw new ApiError(503, "App is currently inactive. Please try again later.");
        JsonObject data = new JsonObject();
        data.add("app", app.deepCopy());
        data.addProperty("storage_url", req.base() + "storage/");
        data.addProperty("b2b_base_url", req.base() + "storage/b2b/");
        data.addProperty("abstract_base_url", req.base() + "storage/abstracts/");
        data.add("app_editions", activeAppEditions());
        return EventServer.ok(data);
    }

    private JsonElement appList(Req req) {
        JsonArray editions = activeAppEditions();
        if (editions.size() == 0) throw new ApiError(404, "No events found");
        JsonObject o = new JsonObject();
        o.add("app_editions", editions);
        o.add("app_detail", store.obj("app").deepCopy());
        o.addProperty("storage_url", req.base() + "storage/");
        return o;
    }

    private JsonObject appEditionOf(Req req) {
        int appEditionId = req.num("app_edition_id", 0);
        JsonObject ae = store.appEdition(appEditionId);
        if (ae == null || Json.num(ae, "status", 0) != 1) throw new ApiError(404, "Event not found");
        return ae;
    }

    private JsonObject guest(Req req) {
        JsonObject ae = appEditionOf(req);
        Store.Session s = store.newSession(0, Json.num(ae, "id", 0), req.str("device_id"));
        JsonObject data = new JsonObject();
        data.addProperty("token", s.token);
        return data;
    }

    private JsonElement legacyGuest(Req req) {
        JsonObject o = guest(req);
        JsonObject ae = appEditionOf(req);
        o.add("app_edition", Json.copy(ae, "id", "event_id", "edition_id", "name"));
        return o;
    }

    /** The user a login names, checked against the e-mail; refused with the login message. */
    private JsonObject checkLogin(Req req, JsonObject ae) {
        int regId = req.num("registration_id", 0);
        String email = req.str("email");
        JsonObject u = store.user(regId);
        if (u == null || email == null || !email.trim().equalsIgnoreCase(Json.str(u, "email"))) {
            throw new ApiError(422, "Please enter a valid e-mail address and registration number.");
        }
        if (!Json.ints(u.get("edition_ids")).contains(Json.num(ae, "edition_id", 0))) {
            throw new ApiError(422, "You are not registered for this event.");
        }
        return u;
    }

    /** The registration as the app reads it (RMRegistration and ProfileDetail). */
    JsonObject registrationJson(JsonObject u, int editionId) {
        JsonObject o = u.deepCopy();
        o.remove("edition_ids");
        o.remove("match_answers");
        o.remove("favourite_people");
        o.remove("interested_product_category_ids");
        o.addProperty("edition_id", editionId);
        JsonObject edition = store.edition(editionId);
        if (edition != null) o.add("event_id", edition.get("event_id"));
        int exhibitorId = Json.num(u, "exhibitor_id", 0);
        JsonObject ex = Json.find(store.table("Exhibitor"), "exhibitor_id", exhibitorId);
        if (ex != null) {
            JsonObject e = new JsonObject();
            e.addProperty("exhibitor_id", exhibitorId);
            e.add("company_name", ex.get("catalog_name"));
            e.add("short_name", ex.get("catalog_name"));
            e.add("catalog_name", ex.get("catalog_name"));
            e.add("logo", ex.get("logo"));
            JsonObject country = Json.find(store.table("Country"), "country_id", Json.num(ex, "country_id", 0));
            if (country != null) e.add("country_name", country.get("country_name"));
            o.add("exhibitor", e);
        }
        addNamed(o, "salutation", masters("salutations"), "salutation_id");
        addNamed(o, "country", masters("countries"), "country_id");
        addNamed(o, "nationality", masters("countries"), "nationality_id", "country_id");
        addNamed(o, "state", masters("states"), "state_id");
        addNamed(o, "city", masters("cities"), "city_id");
        addNamed(o, "age_group", masters("age_groups"), "age_group_id");
        addNamed(o, "industry", masters("industries"), "industry_id");
        addNamed(o, "job_title", masters("industry_job_titles"), "job_title_id");
        addNamed(o, "entity_type", masters("entity_types"), "entity_type_id", "id");
        addNamed(o, "industry_job_function", masters("job_functions"), "industry_job_function_id", "job_function_id");
        o.remove("entity_business_activity_ids");
        JsonArray activities = new JsonArray();
        for (int id : Json.ints(u.get("entity_business_activity_ids"))) {
            JsonObject a = Json.find(masters("business_activities"), "id", id);
            if (a != null) activities.add(a.deepCopy());
        }
        o.add("entity_business_activities", activities);
        o.add("image_path", u.get("profile_picture"));
        JsonArray categories = new JsonArray();
        for (int id : Json.ints(u.get("interested_product_category_ids"))) {
            JsonObject c = Json.find(store.table("ExProductCategory"), "product_category_id", id);
            if (c != null) categories.add(Json.copy(c, "product_category_id", "name"));
        }
        o.add("interested_product_categories", categories);
        JsonObject answers = u.has("match_answers") ? u.getAsJsonObject("match_answers") : new JsonObject();
        JsonArray criteria = new JsonArray();
        for (JsonElement e : EventServer.array(store.obj("b2b").get("matchmaking_questions"))) {
            JsonObject q = e.getAsJsonObject().deepCopy();
            q.add("answer", EventServer.array(answers.get(Json.str(q, "match_making_question_id"))).deepCopy());
            criteria.add(q);
        }
        o.add("b2b_matchmaking_criteria", criteria);
        return o;
    }

    private void addNamed(JsonObject o, String name, JsonArray list, String idField) {
        addNamed(o, name, list, idField, idField);
    }

    private static void addNamed(JsonObject o, String name, JsonArray list, String idField, String listField) {
        JsonObject item = Json.find(list, listField, Json.num(o, idField, 0));
        if (item != null) o.add(name, item.deepCopy());
    }

    JsonArray masters(String name) {
        JsonObject masters = store.obj("masters");
        return masters.has(name) ? masters.getAsJsonArray(name) : new JsonArray();
    }

    private JsonElement login(Req req) {
        JsonObject ae = appEditionOf(req);
        JsonObject u = checkLogin(req, ae);
        int editionId = Json.num(ae, "edition_id", 0);
        Store.Session s = store.newSession(Json.num(u, "registration_id", 0), Json.num(ae, "id", 0), req.str("device_id"));
        JsonObject data = new JsonObject();
        data.addProperty("token", s.token);
        data.add("registration", registrationJson(u, editionId));
        return EventServer.ok(data, "Logged in successfully");
    }

    private JsonElement legacyLogin(Req req) {
        JsonObject ae = appEditionOf(req);
        JsonObject u = store.user(req.num("registration_id", 0));
        if (u == null) throw new ApiError(404, "Registration not found");
        u = checkLogin(req, ae);
        Store.Session s = store.newSession(Json.num(u, "registration_id", 0), Json.num(ae, "id", 0), req.str("device_id"));
        JsonObject reg = registrationJson(u, Json.num(ae, "edition_id", 0));
        reg.addProperty("event_id", Json.num(ae, "event_id", 0));
        JsonObject o = new JsonObject();
        o.addProperty("token", s.token);
        o.addProperty("status_code", 200);
        o.add("registration", reg);
        return o;
    }

    /** Sends the registration number to a known e-mail address; the mail goes to the outbox. */
    private String sendRegistrationNumber(Req req) {
        String email = req.str("email");
        if (email == null || !email.contains("@")) throw new ApiError(422, "Please enter a valid e-mail address.");
        JsonObject ae = appEditionOf(req);
        int editionId = Json.num(ae, "edition_id", 0);
        for (JsonObject u : Json.filter(store.list("users"), u -> email.trim().equalsIgnoreCase(Json.str(u, "email")))) {
            if (!Json.ints(u.get("edition_ids")).contains(editionId)) continue;
            JsonObject mail = new JsonObject();
            mail.addProperty("to", Json.str(u, "email"));
            mail.addProperty("subject", "Your registration number");
            mail.addProperty("body", "Your registration number is " + Json.num(u, "registration_id", 0));
            mail.addProperty("sent_at", store.now());
            store.list("outbox").add(mail);
            return "We have sent your registration number to " + Json.str(u, "email");
        }
        throw new ApiError(404, "No registration found for " + email.trim());
    }

    private JsonElement legacySendRegistrationNumber(Req req) {
        JsonObject o = new JsonObject();
        o.addProperty("message", sendRegistrationNumber(req));
        return o;
    }

    private JsonElement modules(Req req) {
        Store.Session s = session(store, req);
        int appEditionId = req.num("app_edition_id", s.appEditionId);
        String type = req.str("type");
        String persona = type == null || type.isEmpty() ? "Visitor" : type;
        JsonArray mods = new JsonArray();
        for (JsonObject m : Json.filter(store.list("modules"), m -> Json.num(m, "app_edition_id", 0) == appEditionId
                && persona.equalsIgnoreCase(Json.str(m.getAsJsonObject("app_module"), "type")))) {
            mods.add(m.deepCopy());
        }
        if (mods.size() == 0) throw new ApiError(404, "No Modules available");
        JsonArray extra = Json.arr(Json.filter(store.list("extra_modules"), m -> Json.num(m, "app_edition_id", 0) == appEditionId));
        JsonObject data = new JsonObject();
        data.add("app_edition_module", mods);
        data.add("extra_modules", extra.deepCopy());
        return EventServer.ok(data);
    }

    // --- profile -------------------------------------------------------------------------------

    private JsonElement profile(Req req) {
        Store.Session s = session(store, req);
        JsonObject u = store.user(req.num("registration_id", s.regId));
        if (u == null) throw new ApiError(404, "Profile details not found");
        return EventServer.ok(registrationJson(u, edition(req, s)));
    }

    /** Fields of a profile the user may change. */
    static final String[] PROFILE_FIELDS = {"salutation_id", "first_name", "middle_name", "last_name", "phone", "mobile",
            "gender", "age_group_id", "nationality_id", "address", "zip_code", "p_o_box", "country_id", "state_id", "city_id",
            "industry_id", "job_title_id", "other_title", "entity_name", "entity_type_id", "entity_phone", "entity_email",
            "entity_fax", "entity_industry_id", "entity_website", "user_bio", "time_zone", "dtcm_code"};

    private JsonElement updateProfile(Req req) {
        JsonObject u = user(store, req);
        String first = req.str("first_name");
        if (first != null && first.trim().isEmpty()) throw new ApiError(422, "The first name field is required.");
        for (String f : PROFILE_FIELDS) {
            JsonElement v = req.el(f);
            if (v != null && v.isJsonPrimitive()) u.add(f, v);
        }
        String image = req.str("image_path", "profile_picture");
        if (image != null && image.length() > 200) u.addProperty("profile_picture", store.saveUpload("profiles", "jpg", image));
        JsonElement jobFunction = req.el("job_function_id", "industry_job_function_id");
        if (jobFunction != null) u.add("industry_job_function_id", jobFunction);
        JsonElement activities = req.el("entity_business_activities");
        if (activities != null) u.add("entity_business_activity_ids", Json.intArray(Json.ints(activities)));
        JsonElement categories = req.el("selected_product_categories", "interested_product_categories");
        if (categories != null) {
            JsonArray ids = new JsonArray();
            for (JsonElement c : EventServer.array(categories)) {
                ids.add(c.isJsonObject() ? Json.num(c.getAsJsonObject(), "product_category_id", 0) : Json.asInt(c, 0));
            }
            u.add("interested_product_category_ids", ids);
        }
        JsonElement criteria = req.el("b2b_criteria", "matchmaking_criteria", "answers");
        if (criteria != null) B2bApi.storeAnswers(u, criteria);
        store.touch(u, false);
        JsonObject o = new JsonObject();
        o.addProperty("message", "Profile updated");
        o.add("profile_detail", registrationJson(u, edition(req, store.sessions.get(req.token()))));
        return o;
    }

    private JsonElement registerNotification(Req req) {
        Store.Session s = session(store, req);
        JsonObject row = new JsonObject();
        row.addProperty("id", Store.nextId(store.list("push_registrations"), "id"));
        row.addProperty("registration_id", req.num("registration_id", s.regId));
        row.addProperty("edition_id", edition(req, s));
        row.addProperty("fcm_token", req.str("fcm_token"));
        row.addProperty("device_id", req.str("device_id"));
        row.addProperty("device_type", req.str("device_type"));
        row.addProperty("status", req.num("status", 1));
        store.list("push_registrations").add(store.touch(row, true));
        JsonObject o = new JsonObject();
        o.add("data", row.deepCopy());
        return o;
    }

    private JsonElement support(Req req) {
        // Guests may write to support too (the app asks them for their e-mail address).
        Store.Session s = sessionOrNull(store, req);
        String email = req.str("email");
        String message = req.str("message");
        if (email == null || !email.contains("@")) throw new ApiError(422, "Please enter a valid e-mail address.");
        if (message == null || message.trim().isEmpty()) throw new ApiError(422, "Please enter your message.");
        JsonObject row = new JsonObject();
        row.addProperty("id", Store.nextId(store.list("support_requests"), "id"));
        row.addProperty("type", req.str("type"));
        row.addProperty("email", email.trim());
        row.addProperty("registration_id", req.num("registration_id", s == null ? 0 : s.regId));
        row.addProperty("message", message.trim());
        row.addProperty("edition_id", edition(req, s));
        store.list("support_requests").add(store.touch(row, true));
        return EventServer.ok(null, "Thank you, your request has been received.");
    }

    // --- products ------------------------------------------------------------------------------

    private JsonElement productCategories(Req req) {
        Store.Session s = session(store, req);
        int editionId = edition(req, s);
        JsonArray data = new JsonArray();
        for (JsonObject c : Json.filter(store.table("ExProductCategory"), c -> Json.num(c, "edition_id", editionId) == editionId)) {
            data.add(Json.copy(c, "product_category_id", "name", "description", "updated_at", "status"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("message", "Success");
        o.addProperty("response", true);
        o.add("data", data);
        return o;
    }

    private JsonObject ownProduct(Req req, int exhibitorId) {
        JsonObject p = Json.find(store.table("ExProduct"), "exhibitor_product_id", req.num("exhibitor_product_id", 0));
        if (p == null || Json.num(p, "status", 1) == 3) throw new ApiError(404, "Product not found");
        if (Json.num(p, "exhibitor_id", 0) != exhibitorId) throw new ApiError(403, "This product belongs to another exhibitor.");
        return p;
    }

    /** Creates or updates a product with its new images (Base64) and deleted images. */
    private JsonObject saveProduct(Req req, boolean create) {
        Store.Session s = session(store, req);
        int exhibitorId = ownExhibitor(req);
        // An edit sends name, description and category only when they changed: the stored ones stay.
        JsonObject old = create ? null : ownProduct(req, exhibitorId);
        String name = old != null && req.el("name") == null ? Json.str(old, "name") : req.str("name");
        if (name == null || name.trim().isEmpty()) throw new ApiError(422, "The product name is required.");
        int categoryId = req.num("product_category_id", old != null ? Json.num(old, "product_category_id", 0) : 0);
        if (Json.find(store.table("ExProductCategory"), "product_category_id", categoryId) == null) {
            throw new ApiError(422, "Please select a product category.");
        }
        JsonObject p;
        if (create) {
            p = new JsonObject();
            p.addProperty("exhibitor_product_id", Store.nextId(store.table("ExProduct"), "exhibitor_product_id"));
            p.addProperty("exhibitor_id", exhibitorId);
            p.addProperty("edition_id", edition(req, s));
            p.addProperty("created_by_registration_id", s.regId);
            p.addProperty("owned", 1);
            p.addProperty("published", 1);
            JsonObject ex = Json.find(store.table("Exhibitor"), "exhibitor_id", exhibitorId);
            p.addProperty("approved", ex != null && Json.num(ex, "product_need_approval", 0) == 1 ? 0 : 1);
            store.table("ExProduct").add(p);
        } else {
            p = old;
        }
        int productId = Json.num(p, "exhibitor_product_id", 0);
        p.addProperty("name", name.trim());
        String description = req.str("description");
        if (description != null) p.addProperty("description", description);
        p.addProperty("product_category_id", categoryId);
        // The form's publish switch: 1 published, 0 not.
        p.addProperty("status", req.num("status", 1));
        store.touch(p, create);
        for (JsonElement d : EventServer.array(req.el("deleted_images"))) {
            int imageId = d.isJsonObject() ? Json.num(d.getAsJsonObject(), "product_image_id", 0) : Json.asInt(d, 0);
            JsonObject img = Json.find(store.table("ExProductImage"), "product_image_id", imageId);
            if (img != null && Json.num(img, "product_id", 0) == productId) {
                img.addProperty("status", 3);
                store.touch(img, false);
            }
        }
        JsonArray images = new JsonArray();
        for (JsonElement i : EventServer.array(req.el("image_paths"))) {
            String b64 = i.isJsonObject() ? Json.str(i.getAsJsonObject(), "img") : Json.asString(i);
            if (b64 == null || b64.isEmpty()) continue;
            JsonObject img = new JsonObject();
            img.addProperty("product_image_id", Store.nextId(store.table("ExProductImage"), "product_image_id"));
            img.addProperty("product_id", productId);
            img.addProperty("path", store.saveUpload("products", "jpg", b64));
            img.addProperty("type", 0);
            img.addProperty("edition_id", Json.num(p, "edition_id", 0));
            img.addProperty("status", 1);
            store.table("ExProductImage").add(store.touch(img, true));
            images.add(Json.copy(img, "product_image_id", "product_id", "path", "updated_at"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("exhibitor_product_id", productId);
        JsonObject updated = new JsonObject();
        updated.add("date", p.get("updated_at"));
        updated.addProperty("timezone", "Asia/Dubai");
        data.add("updated_at", updated);
        data.add("image_paths", images);
        data.addProperty("message", create ? "Product added" : "Product updated");
        return data;
    }

    private JsonElement deleteProduct(Req req) {
        JsonObject p = ownProduct(req, ownExhibitor(req));
        p.addProperty("status", 3);
        store.touch(p, false);
        return EventServer.ok(null, "Product deleted");
    }

    private JsonElement productStatus(Req req) {
        JsonObject p = ownProduct(req, ownExhibitor(req));
        p.addProperty("published", req.num("status", 1));
        store.touch(p, false);
        return EventServer.ok(null, "Status changed");
    }

    // --- brochures -----------------------------------------------------------------------------

    /** Adds (1), updates (2) or deletes (3) a brochure of the user's exhibitor. */
    private JsonElement brochure(Req req, int action) {
        Store.Session s = session(store, req);
        int exhibitorId = ownExhibitor(req);
        JsonObject b;
        if (action == 1) {
            b = new JsonObject();
            b.addProperty("id", Store.nextId(store.table("ExBrochure"), "id"));
            b.addProperty("exhibitor_id", exhibitorId);
            b.addProperty("edition_id", edition(req, s));
            b.addProperty("approved", 1);
        } else {
            b = Json.find(store.table("ExBrochure"), "id", req.num("id", req.num("brochure_id", req.num("exhibitor_brochure_id", 0))));
            if (b == null || Json.num(b, "status", 1) == 3) throw new ApiError(404, "Brochure not found");
            if (Json.num(b, "exhibitor_id", 0) != exhibitorId) throw new ApiError(403, "This brochure belongs to another exhibitor.");
        }
        String message;
        if (action == 3) {
            b.addProperty("status", 3);
            message = "Brochure deleted";
        } else {
            String name = req.str("name", "title");
            if (name != null && !name.trim().isEmpty()) b.addProperty("name", name.trim());
            if (!b.has("name")) throw new ApiError(422, "The brochure name is required.");
            String description = req.str("description");
            if (description != null) b.addProperty("description", description);
            String file = req.str("file_path", "files", "file");
            boolean newFile = action == 1 || "true".equals(req.str("local_file_selected"));
            if (newFile) {
                if (file == null || file.isEmpty()) throw new ApiError(422, "Please choose a PDF file.");
                b.addProperty("files", store.saveUpload("brochures", "pdf", file));
            }
            b.addProperty("status", 1);
            message = action == 1 ? "Brochure added" : "Brochure updated";
        }
        if (action == 1) store.table("ExBrochure").add(b);
        store.touch(b, action == 1);
        JsonObject data = Json.copy(b, "id", "name", "files", "exhibitor_id");
        data.addProperty("message", message);
        return EventServer.ok(data, message);
    }

    // --- leads ---------------------------------------------------------------------------------

    /** A scanned badge: the registration, marked when the exhibitor already has it as a lead. */
    private JsonElement leadRegistration(Req req) {
        Store.Session s = session(store, req);
        int exhibitorId = req.num("exhibitor_id", exhibitorOf(store, s));
        JsonObject u = store.user(req.num("registration_id", 0));
        if (u == null) throw new ApiError(404, "Registration not found");
        JsonObject reg = registrationJson(u, edition(req, s));
        boolean exists = !Json.filter(store.table("ExLead"), l -> Json.num(l, "exhibitor_id", 0) == exhibitorId
                && Json.num(l, "registration_id", 0) == Json.num(u, "registration_id", 0) && Json.num(l, "status", 1) != 3).isEmpty();
        reg.addProperty("already_exist", exists ? 1 : 0);
        return EventServer.ok(reg);
    }

    private JsonElement saveLead(Req req) {
        Store.Session s = session(store, req);
        int exhibitorId = req.num("exhibitor_id", exhibitorOf(store, s));
        if (exhibitorId == 0 || Json.find(store.table("Exhibitor"), "exhibitor_id", exhibitorId) == null) {
            throw new ApiError(422, "Unknown exhibitor.");
        }
        String name = req.str("name");
        if (name == null || name.trim().isEmpty()) throw new ApiError(422, "The name field is required.");
        int leadId = req.num("exhibitor_lead_id", 0);
        int regId = req.num("registration_id", 0);
        JsonObject lead;
        boolean created = leadId <= 0;
        if (created) {
            if (regId > 0 && !Json.filter(store.table("ExLead"), l -> Json.num(l, "exhibitor_id", 0) == exhibitorId
                    && Json.num(l, "registration_id", 0) == regId && Json.num(l, "status", 1) != 3).isEmpty()) {
                throw new ApiError(422, "This visitor is already one of your leads.");
            }
            lead = new JsonObject();
            lead.addProperty("exhibitor_lead_id", String.valueOf(Store.nextId(store.table("ExLead"), "exhibitor_lead_id")));
            lead.addProperty("exhibitor_id", exhibitorId);
            lead.addProperty("edition_id", edition(req, s));
            if (regId > 0) lead.addProperty("registration_id", regId);
            JsonObject creator = store.user(s.regId);
            lead.addProperty("created_by_registration_id", s.regId);
            lead.addProperty("created_by_name", creator == null ? "" : (Json.str(creator, "first_name") + " " + Json.str(creator, "last_name")).trim());
            store.table("ExLead").add(lead);
        } else {
            lead = Json.find(store.table("ExLead"), "exhibitor_lead_id", String.valueOf(leadId));
            if (lead == null || Json.num(lead, "exhibitor_id", 0) != exhibitorId) throw new ApiError(404, "Lead not found");
        }
        for (String f : new String[]{"name", "company", "phone", "email", "lead_status", "note", "source", "source_id"}) {
            JsonElement v = req.el(f);
            if (v != null) lead.add(f, v);
        }
        lead.addProperty("status", 1);
        store.touch(lead, created);
        String leadKey = Json.str(lead, "exhibitor_lead_id");
        List<Integer> selected = Json.ints(req.el("selected_exhibitor_products"));
        for (JsonObject lp : Json.filter(store.table("ExLeadProduct"), lp -> leadKey.equals(Json.str(lp, "exhibitor_lead_id")))) {
            if (!selected.contains(Json.num(lp, "exhibitor_product_id", 0)) && Json.num(lp, "status", 1) != 3) {
                lp.addProperty("status", 3);
                store.touch(lp, false);
            }
        }
        for (int productId : selected) {
            if (Json.filter(store.table("ExLeadProduct"), lp -> leadKey.equals(Json.str(lp, "exhibitor_lead_id"))
                    && Json.num(lp, "exhibitor_product_id", 0) == productId && Json.num(lp, "status", 1) != 3).isEmpty()) {
                JsonObject lp = new JsonObject();
                lp.addProperty("id", String.valueOf(Store.nextId(store.table("ExLeadProduct"), "id")));
                lp.addProperty("exhibitor_lead_id", leadKey);
                lp.addProperty("exhibitor_product_id", productId);
                lp.addProperty("edition_id", Json.num(lead, "edition_id", 0));
                lp.addProperty("status", 1);
                store.table("ExLeadProduct").add(store.touch(lp, true));
            }
        }
        JsonObject data = lead.deepCopy();
        data.add("selected_exhibitor_products", Json.intArray(selected));
        return EventServer.ok(data, created ? "Lead added" : "Lead updated");
    }

    private JsonElement deleteLead(Req req) {
        Store.Session s = session(store, req);
        int exhibitorId = exhibitorOf(store, s);
        JsonObject lead = Json.find(store.table("ExLead"), "exhibitor_lead_id", String.valueOf(req.num("exhibitor_lead_id", 0)));
        if (lead == null || Json.num(lead, "status", 1) == 3) throw new ApiError(404, "Lead not found");
        if (Json.num(lead, "exhibitor_id", 0) != exhibitorId) throw new ApiError(403, "This lead belongs to another exhibitor.");
        lead.addProperty("status", 3);
        store.touch(lead, false);
        String key = Json.str(lead, "exhibitor_lead_id");
        for (JsonObject lp : Json.filter(store.table("ExLeadProduct"), lp -> key.equals(Json.str(lp, "exhibitor_lead_id")) && Json.num(lp, "status", 1) != 3)) {
            lp.addProperty("status", 3);
            store.touch(lp, false);
        }
        JsonObject data = new JsonObject();
        data.addProperty("exhibitor_lead_id", Json.asInt(lead.get("exhibitor_lead_id"), 0));
        return EventServer.ok(data, "Lead deleted");
    }

    private JsonElement leads(Req req) {
        Store.Session s = session(store, req);
        int exhibitorId = req.num("exhibitor_id", exhibitorOf(store, s));
        JsonArray data = new JsonArray();
        for (JsonObject l : Json.filter(store.table("ExLead"), l -> Json.num(l, "exhibitor_id", 0) == exhibitorId && Json.num(l, "status", 1) != 3)) {
            JsonObject o = l.deepCopy();
            String key = Json.str(l, "exhibitor_lead_id");
            JsonArray products = new JsonArray();
            for (JsonObject lp : Json.filter(store.table("ExLeadProduct"), lp -> key.equals(Json.str(lp, "exhibitor_lead_id")) && Json.num(lp, "status", 1) != 3)) {
                JsonObject p = Json.find(store.table("ExProduct"), "exhibitor_product_id", Json.num(lp, "exhibitor_product_id", 0));
                if (p == null) continue;
                JsonObject item = p.deepCopy();
                JsonObject pivot = new JsonObject();
                pivot.add("exhibitor_lead_id", lp.get("exhibitor_lead_id"));
                pivot.add("exhibitor_product_id", lp.get("exhibitor_product_id"));
                item.add("pivot", pivot);
                products.add(item);
            }
            o.add("selected_exhibitor_products", products);
            JsonObject visitor = store.user(Json.num(l, "registration_id", 0));
            if (visitor != null) o.add("visitor_info", visitorInfo(visitor));
            JsonObject creator = store.user(Json.num(l, "created_by_registration_id", 0));
            if (creator != null) o.add("created_by_registration", Json.copy(creator, "registration_id", "first_name", "last_name", "email"));
            data.add(o);
        }
        return EventServer.ok(data);
    }

    // --- voting --------------------------------------------------------------------------------

    /** One vote (legacy call): 405 when the subject is closed; a repeated multi-select vote retracts it. */
    private JsonElement updateAnswer(Req req) {
        Store.Session s = session(store, req);
        JsonObject subject = Json.find(store.table("Subject"), "id", req.num("voting_subject_id", 0));
        JsonObject question = Json.find(store.table("Question"), "id", req.num("voting_question_id", 0));
        JsonObject option = Json.find(store.table("Option"), "id", req.num("voting_option_id", 0));
        if (subject == null || question == null || option == null || Json.num(option, "question_id", 0) != Json.num(question, "id", 0)) {
            throw new ApiError(422, "Unknown voting question or option.");
        }
        if (!"In progress".equals(Json.str(subject, "voting_status"))) throw new ApiError(405, "Voting is closed.");
        String device = req.str("device_id");
        int batch = Json.num(subject, "batches_count", 1);
        String answerId = req.str("answer_id");
        JsonObject answer = answerId == null ? null : Json.find(store.table("Answer"), "id", answerId);
        if (answer != null && Json.num(answer, "status", 1) != 3) {
            answer.addProperty("status", 3);
            store.touch(answer, false);
        } else {
            if (Json.num(question, "multiselect", 0) != 1) {
                for (JsonObject a : Json.filter(store.table("Answer"), a -> Json.num(a, "voting_question_id", 0) == Json.num(question, "id", 0)
                        && device != null && device.equals(Json.str(a, "device_id")) && Json.num(a, "batch_number", 0) == batch
                        && Json.num(a, "status", 1) != 3)) {
                    a.addProperty("status", 3);
                    store.touch(a, false);
                }
            }
            answer = new JsonObject();
            answer.addProperty("id", String.valueOf(Store.nextId(store.table("Answer"), "id")));
            answer.addProperty("voting_question_id", Json.num(question, "id", 0));
            answer.addProperty("voting_option_id", Json.num(option, "id", 0));
            answer.addProperty("device_id", device);
            answer.addProperty("batch_number", batch);
            answer.addProperty("user_id", s.regId);
            answer.addProperty("edition_id", Json.num(subject, "edition_id", s.editionId));
            answer.addProperty("status", 1);
            store.table("Answer").add(store.touch(answer, true));
        }
        VotingCounts.answered(store, answer);
        JsonObject data = answer.deepCopy();
        data.addProperty("voting_subject_id", Json.num(subject, "id", 0));
        data.addProperty("event_id", Json.num(subject, "event_id", s.eventId));
        data.addProperty("registration_id", s.regId);
        JsonObject counts = option.deepCopy();
        VotingCounts.addCounts(store, counts);
        data.add("option", counts);
        JsonObject o = new JsonObject();
        o.addProperty("response", true);
        o.add("data", data);
        return o;
    }

    // --- directory and messages ----------------------------------------------------------------

    JsonObject visitorInfo(JsonObject u) {
        JsonObject o = Json.copy(u, "registration_id", "first_name", "middle_name", "last_name", "entity_name",
                "job_title_id", "other_title", "entity_id", "email", "mobile");
        o.addProperty("full_name", (Json.str(u, "first_name") + " " + Json.str(u, "last_name")).trim());
        JsonObject jobTitle = Json.find(masters("industry_job_titles"), "job_title_id", Json.num(u, "job_title_id", 0));
        if (jobTitle != null) o.add("job_title", jobTitle.deepCopy());
        return o;
    }

    private JsonElement visitorDirectory(Req req) {
        Store.Session s = session(store, req);
        int exhibitorId = req.num("exhibitor_id", exhibitorOf(store, s));
        int editionId = edition(req, s);
        JsonArray favExhibitor = new JsonArray();
        for (JsonObject f : Json.filter(store.table("FavExhibitor"), f -> Json.num(f, "exhibitor_id", 0) == exhibitorId
                && Json.num(f, "status", 1) != 3 && Json.num(f, "edition_id", editionId) == editionId)) {
            JsonObject u = store.user(Json.num(f, "user_id", 0));
            if (u == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", favExhibitor.size() + 1);
            o.add("registration_id", f.get("user_id"));
            o.addProperty("exhibitor_id", Json.num(u, "exhibitor_id", 0));
            o.add("created_at", f.get("created_at") != null ? f.get("created_at") : f.get("updated_at"));
            o.addProperty("status", 1);
            o.addProperty("edition_id", editionId);
            o.add("registration", visitorInfo(u));
            favExhibitor.add(o);
        }
        JsonArray favProducts = new JsonArray();
        for (JsonObject f : Json.filter(store.table("FavProduct"), f -> Json.num(f, "status", 1) != 3 && Json.num(f, "edition_id", editionId) == editionId)) {
            JsonObject p = Json.find(store.table("ExProduct"), "exhibitor_product_id", Json.num(f, "exhibitor_product_id", 0));
            JsonObject u = store.user(Json.num(f, "user_id", 0));
            if (p == null || u == null || Json.num(p, "exhibitor_id", 0) != exhibitorId) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", favProducts.size() + 1);
            o.add("registration_id", f.get("user_id"));
            o.addProperty("exhibitor_id", Json.num(u, "exhibitor_id", 0));
            o.add("exhibitor_product_id", f.get("exhibitor_product_id"));
            o.add("product_name", p.get("name"));
            o.add("created_at", f.get("created_at") != null ? f.get("created_at") : f.get("updated_at"));
            o.add("updated_at", f.get("updated_at"));
            o.addProperty("status", 1);
            o.addProperty("edition_id", editionId);
            o.add("registration", visitorInfo(u));
            favProducts.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("visitors_fav_exhibitor", favExhibitor);
        data.add("visitors_fav_products", favProducts);
        return EventServer.ok(data);
    }

    private JsonElement searchVisitors(Req req) {
        Store.Session s = session(store, req);
        int editionId = edition(req, s);
        String q = req.str("search");
        String needle = q == null ? "" : q.trim().toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        for (JsonObject u : Json.filter(store.list("users"), u -> Json.num(u, "registration_id", 0) != s.regId
                && Json.ints(u.get("edition_ids")).contains(editionId))) {
            String hay = (Json.str(u, "first_name") + " " + Json.str(u, "last_name") + " " + Json.str(u, "entity_name")
                    + " " + Json.str(u, "email")).toLowerCase(Locale.ROOT);
            if (hay.contains(needle)) found.add(visitorInfo(u));
        }
        JsonObject data = new JsonObject();
        data.add("visitor_info", found);
        return EventServer.ok(data);
    }

    private JsonElement messages(Req req) {
        Store.Session s = session(store, req);
        int editionId = edition(req, s);
        int exhibitorId = req.num("exhibitor_id", 0);
        int visitorId = req.num("visitor_id", 0);
        int ownExhibitor = exhibitorOf(store, s);
        JsonArray data = new JsonArray();
        for (JsonObject m : Json.filter(store.list("messages"), m -> Json.num(m, "edition_id", editionId) == editionId)) {
            int mEx = Json.num(m, "exhibitor_id", 0);
            int mVis = Json.num(m, "visitor_id", 0);
            boolean mine = ownExhibitor != 0 ? mEx == ownExhibitor : mVis == s.regId;
            if (!mine || (exhibitorId != 0 && mEx != exhibitorId) || (visitorId != 0 && mVis != visitorId)) continue;
            data.add(messageJson(m));
        }
        return EventServer.ok(data);
    }

    private JsonObject messageJson(JsonObject m) {
        JsonObject o = m.deepCopy();
        JsonObject exUser = store.user(Json.num(m, "exhibitor_registration_id", 0));
        if (exUser != null) o.add("exhibitor_info", Json.copy(exUser, "registration_id", "first_name", "middle_name", "last_name", "email"));
        o.add("user_exhibitor_id", m.get("exhibitor_id"));
        JsonObject v = store.user(Json.num(m, "visitor_id", 0));
        if (v != null) o.add("visitor_info", visitorInfo(v));
        return o;
    }

    /** A directory message between an exhibitor and a visitor, also pushed on the receiver's channel. */
    private JsonElement sendMessage(Req req) {
        Store.Session s = session(store, req);
        String text = req.str("message");
        if (text == null || text.trim().isEmpty()) throw new ApiError(422, "Please enter a message.");
        int exhibitorId = req.num("exhibitor_id", 0);
        int visitorId = req.num("visitor_id", 0);
        if (Json.find(store.table("Exhibitor"), "exhibitor_id", exhibitorId) == null || store.user(visitorId) == null) {
            throw new ApiError(422, "Unknown exhibitor or visitor.");
        }
        String from = req.str("from");
        JsonObject m = new JsonObject();
        m.addProperty("id", Store.nextId(store.list("messages"), "id"));
        m.addProperty("from", from == null ? (exhibitorOf(store, s) != 0 ? "Exhibitor" : "Visitor") : from);
        m.addProperty("message", text.trim());
        m.addProperty("edition_id", edition(req, s));
        m.addProperty("event_id", req.num("event_id", s.eventId));
        m.addProperty("exhibitor_id", exhibitorId);
        m.addProperty("visitor_id", visitorId);
        m.addProperty("exhibitor_registration_id", req.num("exhibitor_registration_id", exhibitorOf(store, s) != 0 ? s.regId : 0));
        m.addProperty("status", 1);
        m.addProperty("read", 0);
        store.list("messages").add(store.touch(m, true));
        boolean toVisitor = "Exhibitor".equalsIgnoreCase(Json.str(m, "from"));
        JsonObject sender = store.user(s.regId);
        server.chat.deliver(toVisitor ? visitorId : exhibitorId, toVisitor ? "u" : "e", toVisitor ? exhibitorId : visitorId,
                Json.num(m, "id", 0), text.trim(),
                sender == null ? "" : (Json.str(sender, "first_name") + " " + Json.str(sender, "last_name")).trim(), Json.str(m, "created_at"));
        return EventServer.ok(messageJson(m), "Message sent");
    }

    // --- legacy content downloads --------------------------------------------------------------

    private List<JsonObject> live(String section, int editionId) {
        return Json.filter(store.table(section), r -> Json.num(r, "status", 1) != 3 && Json.num(r, "edition_id", editionId) == editionId);
    }

    private int contentEdition(Req req) {
        Store.Session s = session(store, req);
        return edition(req, s);
    }

    private JsonElement exhibitorData(Req req) {
        int editionId = contentEdition(req);
        JsonArray data = new JsonArray();
        for (JsonObject e : live("Exhibitor", editionId)) {
            JsonObject o = e.deepCopy();
            o.add("short_name", e.get("catalog_name"));
            JsonObject country = Json.find(store.table("Country"), "country_id", Json.num(e, "country_id", 0));
            if (country != null) {
                o.add("country_name", country.get("country_name"));
                o.add("flag_url", country.get("flag_image"));
            }
            data.add(o);
        }
        return EventServer.ok(data);
    }

    private JsonElement favourites(Req req, String section, String key) {
        Store.Session s = session(store, req);
        int regId = req.num("registration_id", s.regId);
        JsonArray data = new JsonArray();
        for (JsonObject f : Json.filter(store.table(section), f -> Json.num(f, "user_id", 0) == regId && Json.num(f, "status", 1) != 3)) {
            JsonObject o = Json.copy(f, key, "created_at", "updated_at");
            o.add("id", f.get(key));
            data.add(o);
        }
        return EventServer.ok(data);
    }

    private JsonElement products(Req req) {
        int editionId = contentEdition(req);
        int exhibitorId = req.num("exhibitor", 0);
        JsonArray data = new JsonArray();
        for (JsonObject p : live("ExProduct", editionId)) {
            if (exhibitorId != 0 && Json.num(p, "exhibitor_id", 0) != exhibitorId) continue;
            JsonObject o = p.deepCopy();
            JsonObject cat = Json.find(store.table("ExProductCategory"), "product_category_id", Json.num(p, "product_category_id", 0));
            if (cat != null) o.add("product_category", Json.copy(cat, "product_category_id", "name"));
            JsonArray images = new JsonArray();
            for (JsonObject i : Json.filter(store.table("ExProductImage"), i -> Json.num(i, "product_id", 0) == Json.num(p, "exhibitor_product_id", 0)
                    && Json.num(i, "status", 1) != 3)) {
                images.add(Json.copy(i, "product_image_id", "product_id", "path", "created_at", "updated_at"));
            }
            o.add("product_images", images);
            data.add(o);
        }
        JsonObject out = new JsonObject();
        out.addProperty("response", true);
        out.add("data", data);
        return out;
    }

    private JsonElement floorPlans(Req req) {
        int editionId = contentEdition(req);
        JsonObject out = new JsonObject();
        out.addProperty("response", true);
        out.add("data", Json.arr(live("FloorPlan", editionId)).deepCopy());
        return out;
    }

    private String roleName(JsonObject pivot) {
        JsonObject role = Json.find(store.table("Role"), "id", Json.num(pivot, "speaker_role_id", 0));
        return role == null ? "" : Json.str(role, "name");
    }

    /** A speaker link (LSPivot or SSPivot row) as the legacy downloads carry it. */
    private JsonObject speakerLink(JsonObject pivot, String idField, String name) {
        JsonObject o = new JsonObject();
        o.add("speaker_id", pivot.get("speaker_id"));
        o.addProperty("role", roleName(pivot));
        if (name != null) o.addProperty("name", name);
        JsonObject p = new JsonObject();
        p.add("id", pivot.get("id"));
        if (idField.equals("lecture_id")) p.add("lecture_speaker_id", pivot.get("id"));
        p.add(idField, pivot.get(idField));
        p.add("speaker_id", pivot.get("speaker_id"));
        p.add("speaker_role_id", pivot.get("speaker_role_id"));
        o.add("pivot", p);
        return o;
    }

    private List<JsonObject> pivots(String section, String field, int id) {
        return Json.filter(store.table(section), p -> Json.num(p, field, 0) == id && Json.num(p, "status", 1) != 3);
    }

    private JsonElement itemSessions(Req req) {
        int editionId = contentEdition(req);
        JsonArray items = new JsonArray();
        for (JsonObject item : live("Item", editionId)) {
            JsonObject io = Json.copy(item, "id", "name", "description", "startdatetime", "enddatetime", "status", "created_at");
            JsonArray sessions = new JsonArray();
            for (int sid : Json.ints(item.get("sessions"))) {
                JsonObject session = Json.find(store.table("Session"), "id", sid);
                if (session == null || Json.num(session, "status", 1) == 3) continue;
                JsonObject so = Json.copy(session, "id", "name", "heading", "description", "edition_id", "status", "created_at", "updated_at");
                so.add("starttime", session.get("start_time"));
                so.add("endtime", session.get("end_time"));
                so.addProperty("add_to_agenda", 1);
                JsonObject pivot = new JsonObject();
                pivot.addProperty("session_id", sid);
                pivot.add("item_id", item.get("id"));
                so.add("pivot", pivot);
                JsonArray lectures = new JsonArray();
                for (JsonObject l : Json.filter(store.table("Lecture"), l -> Json.num(l, "session_id", 0) == sid && Json.num(l, "status", 1) != 3)) {
                    JsonObject lo = Json.copy(l, "id", "session_id", "heading", "name", "description", "starttime", "endtime",
                            "session_location_id", "session_track_id", "status", "edition_id", "add_to_agenda", "created_at", "updated_at");
                    JsonArray sp = new JsonArray();
                    for (JsonObject piv : pivots("LSPivot", "lecture_id", Json.num(l, "id", 0))) sp.add(speakerLink(piv, "lecture_id", null));
                    lo.add("speakers", sp);
                    lectures.add(lo);
                }
                so.add("lectures", lectures);
                JsonArray sp = new JsonArray();
                for (JsonObject piv : pivots("SSPivot", "session_id", sid)) sp.add(speakerLink(piv, "session_id", null));
                so.add("speakers", sp);
                sessions.add(so);
            }
            io.add("sessions", sessions);
            items.add(io);
        }
        JsonArray tracks = new JsonArray();
        for (JsonObject t : live("Track", editionId)) {
            JsonObject o = Json.copy(t, "track_name", "status", "created_at");
            o.add("session_track_id", t.get("id"));
            tracks.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("items", items);
        out.add("session_tracks", tracks);
        out.add("session_locations", Json.arr(live("Location", editionId)).deepCopy());
        return out;
    }

    private JsonElement speakers(Req req) {
        int editionId = contentEdition(req);
        JsonArray data = new JsonArray();
        for (JsonObject sp : live("Speaker", editionId)) {
            JsonObject o = new JsonObject();
            o.add("id", sp.get("speaker_id"));
            for (String[] f : new String[][]{{"first_name", "speaker_first_name"}, {"middle_name", "speaker_middle_name"},
                    {"last_name", "speaker_last_name"}, {"title", "speaker_title"}, {"bio", "speaker_bio"}, {"email", "speaker_email"},
                    {"image", "speaker_image"}, {"created_at", "speaker_created_on"}, {"entity", "entity"}}) {
                if (sp.has(f[0])) o.add(f[1], sp.get(f[0]));
            }
            JsonObject sal = Json.find(store.table("Salutation"), "salutation_id", Json.num(sp, "salutation_id", 0));
            if (sal != null) o.add("salutation", sal.get("salutation"));
            JsonObject country = Json.find(store.table("Country"), "country_id", Json.num(sp, "country_id", 0));
            if (country != null) {
                JsonObject c = new JsonObject();
                c.add("country_id", country.get("country_id"));
                c.add("country", country.get("country_name"));
                c.add("flag_image", country.get("flag_image"));
                o.add("country", c);
            }
            int id = Json.num(sp, "speaker_id", 0);
            JsonArray ls = new JsonArray();
            for (JsonObject p : pivots("LSPivot", "speaker_id", id)) {
                JsonObject l = Json.find(store.table("Lecture"), "id", Json.num(p, "lecture_id", 0));
                ls.add(speakerLink(p, "lecture_id", l == null ? "" : Json.str(l, "name")));
            }
            JsonArray ss = new JsonArray();
            for (JsonObject p : pivots("SSPivot", "speaker_id", id)) {
                JsonObject se = Json.find(store.table("Session"), "id", Json.num(p, "session_id", 0));
                ss.add(speakerLink(p, "session_id", se == null ? "" : Json.str(se, "name")));
            }
            o.add("speaker_lectures", ls);
            o.add("session_speakers", ss);
            data.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        return out;
    }

    private JsonElement sponsors(Req req) {
        int editionId = contentEdition(req);
        JsonArray data = new JsonArray();
        List<JsonObject> list = live("Sponsor", editionId);
        list.sort(Comparator.comparingInt(sp -> {
            JsonObject cat = Json.find(store.table("SponsorCategory"), "sponsor_category_id", Json.num(sp, "sponsor_category_id", 0));
            return cat == null ? 0 : Json.num(cat, "order", 0);
        }));
        for (JsonObject sp : list) {
            JsonObject o = sp.deepCopy();
            JsonObject cat = Json.find(store.table("SponsorCategory"), "sponsor_category_id", Json.num(sp, "sponsor_category_id", 0));
            if (cat != null) {
                o.add("category", cat.get("name"));
                o.add("category_order", cat.get("order"));
                o.add("sponsor_category", cat.deepCopy());
            }
            JsonObject entity = new JsonObject();
            entity.add("phone", sp.get("entity_phone"));
            entity.add("website", sp.get("entity_website"));
            entity.add("email", sp.get("entity_email"));
            o.add("entity", entity);
            o.add("added", sp.get("created_at"));
            data.add(o);
        }
        JsonObject out = new JsonObject();
        out.addProperty("response", true);
        out.add("data", data);
        return out;
    }

    private JsonElement myAgendas(Req req) {
        Store.Session s = session(store, req);
        int regId = req.num("registration_id", s.regId);
        int editionId = edition(req, s);
        JsonArray lectures = new JsonArray();
        for (JsonObject a : Json.filter(store.table("MyAgenda"), a -> Json.num(a, "user_id", 0) == regId
                && Json.num(a, "status", 1) != 3 && Json.num(a, "edition_id", editionId) == editionId)) {
            lectures.add(registrationLecture(a));
        }
        JsonObject out = new JsonObject();
        out.add("registration_lectures", lectures);
        out.add("registration_item_lectures", new JsonArray());
        return out;
    }

    private static JsonObject registrationLecture(JsonObject a) {
        JsonObject o = new JsonObject();
        o.add("id", a.get("lecture_id"));
        o.add("lecture_id", a.get("lecture_id"));
        o.add("registration_id", a.get("user_id"));
        o.add("status", a.get("status"));
        o.add("created_at", a.get("created_at"));
        o.add("updated_at", a.get("updated_at"));
        return o;
    }

    private JsonElement updateAgenda(Req req) {
        Store.Session s = session(store, req);
        int lectureId = req.num("lecture_id", 0);
        if (Json.find(store.table("Lecture"), "id", lectureId) == null) throw new ApiError(404, "Lecture not found");
        int regId = s.regId;
        int editionId = edition(req, s);
        JsonObject row = null;
        for (JsonObject a : Json.filter(store.table("MyAgenda"), a -> Json.num(a, "user_id", 0) == regId && Json.num(a, "lecture_id", 0) == lectureId)) {
            row = a;
        }
        boolean created = row == null;
        if (created) {
            row = new JsonObject();
            row.addProperty("lecture_id", lectureId);
            row.addProperty("user_id", regId);
            row.addProperty("edition_id", editionId);
            row.addProperty("can_be_removed", 1);
            store.table("MyAgenda").add(row);
        }
        int status = req.num("status", 1);
        row.addProperty("status", status == 0 || status == 3 ? 3 : 1);
        store.touch(row, created);
        JsonObject out = new JsonObject();
        out.add("registration_lecture", registrationLecture(row));
        return out;
    }

    // --- master lists and thumbnails -----------------------------------------------------------

    /** A master list, optionally narrowed by one argument (e.g. the states of a country). */
    private void master(String method, String list, String filter) {
        server.route("v2/" + method, req -> {
            session(store, req);
            int value = filter == null ? 0 : req.num(filter, 0);
            return EventServer.ok(Json.arr(Json.filter(masters(list), m -> filter == null || Json.num(m, filter, 0) == value)).deepCopy());
        });
    }

    private JsonElement videoThumbnail(Req req) {
        String id = req.str("video_id");
        String thumbnail = store.videoThumbnail(id);
        if (thumbnail == null) throw new ApiError(404, "Video not found");
        JsonObject o = new JsonObject();
        o.addProperty("video_id", id);
        o.addProperty("thumbnail_url", req.base() + "storage/" + thumbnail);
        return o;
    }
}

/** Answer counts of voting options, overall and per batch, computed from the stored answers. */
final class VotingCounts {

    private VotingCounts() {
    }

    static void addCounts(Store store, JsonObject option) {
        int optionId = Json.num(option, "id", 0);
        int questionId = Json.num(option, "question_id", 0);
        int count = 0;
        int total = 0;
        java.util.TreeMap<Integer, Integer> perBatch = new java.util.TreeMap<>();
        for (JsonObject a : Json.filter(store.table("Answer"), a -> Json.num(a, "status", 1) != 3
                && questionOf(store, a) == questionId)) {
            total++;
            if (Json.num(a, "voting_option_id", 0) != optionId) continue;
            count++;
            perBatch.merge(Json.num(a, "batch_number", 1), 1, Integer::sum);
        }
        option.addProperty("answer_count", count);
        option.addProperty("total_answer_count", total);
        option.addProperty("total_percentage", total == 0 ? 0 : Math.round(100f * count / total));
        JsonArray batches = new JsonArray();
        for (java.util.Map.Entry<Integer, Integer> e : perBatch.entrySet()) {
            JsonObject b = new JsonObject();
            b.addProperty("id", optionId * 100 + e.getKey());
            b.addProperty("batch_number", e.getKey());
            b.addProperty("answers_count", e.getValue());
            batches.add(b);
        }
        option.add("answers_count_per_batch", batches);
    }

    /** The question of an answer, through its option (the app's answers name no question). */
    static int questionOf(Store store, JsonObject answer) {
        return Json.num(Json.find(store.table("Option"), "id", Json.num(answer, "voting_option_id", 0)), "question_id", 0);
    }

    /** After a vote: the question and its options changed (their counts). */
    static void answered(Store store, JsonObject answer) {
        int questionId = questionOf(store, answer);
        JsonObject question = Json.find(store.table("Question"), "id", questionId);
        if (question != null) {
            question.addProperty("answers_count", Json.filter(store.table("Answer"), a -> Json.num(a, "status", 1) != 3
                    && questionOf(store, a) == questionId).size());
            store.touch(question, false);
        }
        for (JsonObject o : Json.filter(store.table("Option"), o -> Json.num(o, "question_id", 0) == questionId)) {
            store.touch(o, false);
        }
    }
}
