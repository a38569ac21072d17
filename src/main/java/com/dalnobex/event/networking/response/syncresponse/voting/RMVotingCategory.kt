/*
 * Realm model that links one registration category to one voting subject by their ids and is
 * stored under its own id, with status, sync flag and edition id kept locally.
 */
package com.dalnobex.event.networking.response.syncresponse.voting

import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

import java.util.Date

/**
 * Gives a registration category access to a voting subject.
 */
open class RMVotingCategory : RealmObject(), SyncRequired, SaveEditionId {

    @PrimaryKey
    @Expose
    @SerializedName("id")
    var id: Int = 0

    @Expose
    @SerializedName("registration_category_id")
    var registrationCategoryId: Int = 0

    /**
     * subjectId comes from the response, while subjects below depends on
     * RMVotingSubject.categories, so the two agree only if that list holds matching rows.
     */
    @Expose
    @SerializedName("subject_id")
    var subjectId: Int = 0

    @Expose
    @SerializedName("updated_at")
    var updatedAt: Date = Date()

    /**
     * Backlink computed by Realm: every RMVotingSubject whose categories list holds this row. It
     * is read-only and null on an object not yet stored in Realm.
     */
    @LinkingObjects("categories")
    val subjects: RealmResults<RMVotingSubject>? = null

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
