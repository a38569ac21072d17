package com.dalnobex.event.utils

import android.content.Context
import com.dalnobex.event.application.DataBaseVersions
import com.dalnobex.event.dao.db.migrations.Migrations
import io.realm.Realm
import io.realm.RealmConfiguration

/**
 * Owns the Realm set-up: the default configuration (schema version of the flavour, with the
 * app's migrations) and one open instance per thread for the database classes.
 */
object RealmManager {

    /**
     * There is one instance per thread, since a Realm instance may only be used on the thread that
     * opened it.
     */
    private val instances = ThreadLocal<Realm>()

    /** Called once from the Application before any database access. */
    fun init(context: Context) {
        Realm.init(context)
        // When the schema version is above the one stored in the file, Realm runs Migrations on
        // open.
        Realm.setDefaultConfiguration(
            RealmConfiguration.Builder()
                .schemaVersion(DataBaseVersions.dataBaseVersion.toLong())
                .migration(Migrations())
                .build()
        )
    }

    /** This thread's instance, opened on first use or after it was closed. */
    fun getInstance(): Realm {
        var realm = instances.get()
        // A closed instance left behind is replaced, never returned.
        if (realm == null || realm.isClosed) {
            realm = Realm.getDefaultInstance()
            instances.set(realm)
        }
        return realm!!
    }

    /** Closes this thread's instance; the next getInstance opens a new one. */
    fun closeInstance() {
        // This object opens one default instance per thread, so this one close matches it; remove
        // drops the closed object from the thread.
        instances.get()?.close()
        instances.remove()
    }
}
