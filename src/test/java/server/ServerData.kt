// In the stand-in server's package: its data is package-private, and the start's other routes
// (one active edition, a newer version, the offline image) need the app record changed.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** The stand-in's app record (android_version, show_offline_image, offline_image); reset() restores it. */
fun EventServer.app(): JsonObject = synchronized(store) { store.obj("app") }

/** The stand-in's app edition [id] (its status decides whether the app offers it). */
fun EventServer.appEdition(id: Int): JsonObject = synchronized(store) { store.appEdition(id) }

/** The stand-in's user of registration number [regId], as it stores it. */
fun EventServer.user(regId: Int): JsonObject = synchronized(store) { store.user(regId) }

/** The stand-in's B2B list [name] (meetings, meeting_types...), as it stores it. */
fun EventServer.b2b(name: String): JsonArray = synchronized(store) { store.obj("b2b").getAsJsonArray(name) }

/** Sends an announcement to edition 1's inbox now: a new Notification row, stamped as the stand-in stamps. */
fun EventServer.announce(title: String, body: String) = synchronized(store) {
    // The whole body runs under the lock on store, so choosing the next id from the rows and
    // adding the new row happen with no other locked access to store in between.
    val rows = store.table("Notification")
    rows.add(store.touch(JsonObject().apply {
        addProperty("id", Store.nextId(rows, "id"))
        addProperty("title", title)
        addProperty("body", body)
        addProperty("edition_id", 1)
        addProperty("status", 1)
    }, true))
}

/** The stand-in's users, as it stores them (a person added here is one of them until reset()). */
fun EventServer.users(): JsonArray = synchronized(store) { store.list("users") }
