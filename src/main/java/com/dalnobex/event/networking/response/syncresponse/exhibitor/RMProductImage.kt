/*
 * Stores an image of an exhibitor product in Realm, filled by Gson from the sync JSON, with local
 * sync state. productId names the product by number, and listofProducts is Realm's reverse view of
 * the RMExhibitorProduct objects whose productImages list holds this image.
 */
package com.dalnobex.event.networking.response.syncresponse.exhibitor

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
 * An image of an exhibitor product.
 */
open class RMProductImage : RealmObject(), SyncRequired, SaveEditionId {

    @PrimaryKey
    @Expose
    @SerializedName("product_image_id")
    var productImageId: Int = 0

    @Expose
    @SerializedName("product_id")
    var productId: Int = 0

    @Expose
    @SerializedName("path")
    var path: String = ""

    /**
     * An int from the JSON; this class gives its values no meaning.
     */
    @Expose
    @SerializedName("type")
    var type: Int = 0

    @Expose
    @SerializedName("updated_at")
    var updatedAt: Date = Date()

    /**
     * Computed by Realm and read-only; it is null on an object not stored in a Realm.
     */
    @LinkingObjects("productImages")
    val listofProducts: RealmResults<RMExhibitorProduct>? = null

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
