/*
 * Stores one content block of an abstract in Realm, filled by Gson from the sync JSON, with local
 * sync state held beside it. abstractId carries the parent's id as a number, while
 * abstractsContentLink gives the parent objects themselves.
 */
package com.dalnobex.event.networking.response.syncresponse.abstracts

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
 * One content block (text, image, video...) of an abstract.
 */
open class RMAbstractContent : RealmObject(), SyncRequired, SaveEditionId {

    @PrimaryKey
    @Expose
    @SerializedName("id")
    var id: Int = 0

    @Expose
    @SerializedName("content")
    var content: String = ""

    @Expose
    @SerializedName("type")
    var type: Int = 0

    @Expose
    @SerializedName("abstract_id")
    var abstractId: Int = 0

    @Expose
    @SerializedName("updated_at")
    var updatedAt: Date = Date()

    @Expose
    @SerializedName("is_vimeo")
    var isVimeo: Int = 0

    /**
     * Realm fills this from every RMAbstract whose abstractContents list holds this block. It is
     * read-only and stays null on an object not stored in a Realm.
     */
    @LinkingObjects("abstractContents")
    val abstractsContentLink: RealmResults<RMAbstract>? = null

    /**
     * status starts at 1 and isSynced at true, so a freshly built block reads as synced.
     */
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
