/*
 * Holds one abstract as a Realm record filled by Gson from the sync JSON, with links to its
 * authors, its type and its content blocks. The type and content links are the forward side of
 * RMAbstractType.abstracts and RMAbstractContent.abstractsContentLink, which Realm derives from
 * them.
 */
package com.dalnobex.event.networking.response.syncresponse.abstracts

import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

/**
 * An e-poster or abstract with its type, authors and contents; abstractId is the key.
 */
open class RMAbstract : RealmObject(), SyncRequired, SaveEditionId {

    @PrimaryKey
    @Expose
    @SerializedName("abstract_id")
    var abstractId: Int = 0

    @Expose
    @SerializedName("abstract_type_id")
    var abstractTypeId: Int = 0

    @Expose
    @SerializedName("active")
    var active: Int = 0

    @Expose
    @SerializedName("title")
    var title: String = ""

    @Expose
    @SerializedName("description")
    var description: String = ""

    @Expose
    @SerializedName("thumbnail")
    var thumbnail: String? = null

    @Expose
    @SerializedName("link")
    var link: String? = null

    var authors: RealmList<RMAuthor> = RealmList()

    @Expose
    @SerializedName("updated_at")
    var updatedAt: Date = Date()

    var linkOfAbstractType: RMAbstractType? = null

    var abstractContents: RealmList<RMAbstractContent> = RealmList()

    /**
     * Kept private so Kotlin makes no accessors of its own that would clash with the getStatus and
     * setStatus written out for the interfaces.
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
