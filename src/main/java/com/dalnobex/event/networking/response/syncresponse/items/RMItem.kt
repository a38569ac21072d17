/*
 * Describes an item record that Gson fills from JSON through its exposed fields and that Realm
 * stores with id as primary key. Session ids from JSON stay in a plain list Realm ignores, while
 * stored sessions sit in a separate RealmList. Edition id, status and sync flag back the sync
 * interfaces, starting at 0, 1 and true. Equality, hashing and text rest on id alone.
 */
package com.dalnobex.event.networking.response.syncresponse.items

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import com.dalnobex.event.utils.showOnlyActive

import io.realm.Case
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

import java.util.ArrayList
import java.util.Date

open class RMItem : RealmObject(), SyncRequired, SaveEditionId {

    @PrimaryKey
    @Expose
    @SerializedName("id")
    var id: Int = 0

    @Expose
    @SerializedName("name")
    lateinit var name: String

    @Expose
    @SerializedName("description")
    var description: String? = null

    /**
     * Realm does not store this list; it only carries the session ids read from JSON, apart from
     * sessions.
     */
    @Expose
    @SerializedName("sessions")
    @Ignore
    var sessionIds: ArrayList<Int>



    @Expose
    @SerializedName("startdatetime")
    lateinit var startDateTime: Date

    @Expose
    @SerializedName("enddatetime")
    lateinit var endDateTime: Date

    @Expose
    @SerializedName("updated_at")
    lateinit var updatedAt: Date

    lateinit var sessions: RealmList<RMSession>

    private var editionId: Int = 0
    override fun getEditionId() = editionId
    override fun setEditionId(editionId: Int) {
        this.editionId = editionId
    }
    private var status: Int = 1
    override fun getStatus() = status
    override fun setStatus(status: Int) {
        this.status = status
    }
    private var isSynced: Boolean = true
    override fun isSynced() = isSynced
    override fun setSynced(synced: Boolean) {
        isSynced = synced
    }


    /**
     * Gives every non-null field a value at construction, so the lateinit fields are set even when
     * JSON omits them; the dates start at creation time.
     */
    init {
        name = ""
        startDateTime = Date()
        endDateTime = Date()
        updatedAt = Date()
        sessionIds = arrayListOf()
        sessions = RealmList()
    }

    fun getActiveSessions(id: Int) {
        val activeSessions = this@RMItem.realm.where(RMSession::class.java)
        activeSessions.contains("fieldToQueryBy", "", Case.INSENSITIVE).findAll()
    }

    /**
     * Two items match when they are of the same exact class and share id, so no other field
     * counts; hashCode returns id to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (javaClass != other?.javaClass) return false

        other as RMItem

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int = id

    override fun toString(): String
            = "RMItem(id=$id)"

    /**
     * Managed lists are passed to showOnlyActive; an unmanaged list with statuses 1, 3, 1 yields a
     * new list holding the two status-1 sessions.
     */
    fun getSessionsList() : RealmList<RMSession> {
        return if(sessions.isManaged) {
            this.sessions.showOnlyActive()
        } else {
            // Unmanaged list: drop sessions with status 3 in memory
            sessions.filterTo(RealmList()) { it.status != 3 }
        }
    }
}
