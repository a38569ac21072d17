/*
 * Stores one author of an abstract in Realm, filled by Gson from the sync JSON, with local status,
 * sync flag and edition id kept beside the JSON fields. abstractId names the owning abstract by
 * number. The owning RMAbstract reaches its authors through its own authors list, and this class
 * keeps no inverse link back.
 */
package com.dalnobex.event.networking.response.syncresponse.abstracts

import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

/**
 * An author of an abstract.
 */
open class RMAuthor : RealmObject(), SyncRequired, SaveEditionId {

    @PrimaryKey
    @Expose
    @SerializedName("id")
    var id: Int = 0

    @Expose
    @SerializedName("first_name")
    var firstName: String = ""

    /**
     * lastName may be null while firstName defaults to an empty string, so a full name built from
     * both has to handle the null.
     */
    @Expose
    @SerializedName("last_name")
    var lastName: String? = null

    @Expose
    @SerializedName("online")
    var online: Int = 0

    @Expose
    @SerializedName("registration_id")
    var registrationId: Int = 0

    @Expose
    @SerializedName("meeting_id")
    var meetingId: Int = 0

    @Expose
    @SerializedName("can_view")
    var canView: Int = 0

    @Expose
    @SerializedName("abstract_id")
    var abstractId: Int = 0

    @Expose
    @SerializedName("updated_at")
    var updatedAt: Date = Date()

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

    private var editionId: Int = 0
    override fun getEditionId() = editionId
    override fun setEditionId(editionId: Int) {
        this.editionId = editionId
    }
}
