/*
 * Stores a product category in Realm from the sync JSON, with local sync state. It holds two
 * counts: productCount as sent by the server, and productsCount computed from the linked products
 * in listofProducts.
 */
package com.dalnobex.event.networking.response.syncresponse.exhibitor

import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

/**
 * A category of exhibitor products; productCount is the number of its active products.
 */
open class RMProductCategory : RealmObject(), SyncRequired, SaveEditionId {

    @PrimaryKey
    @Expose
    @SerializedName("product_category_id")
    var productCategoryId: Int = 0

    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("product_count")
    var productCount: Int = 0

    @Expose
    @SerializedName("updated_at")
    var updatedAt: Date = Date()

    var listofProducts: RealmList<RMExhibitorProduct> = RealmList()

    private var status: Int = 1
    /**
     * Private status with explicit overrides, so Kotlin generates no clashing accessors.
     */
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

    /** The number of its products that are not deleted (status 3). */
    val productsCount: Int
        get() = listofProducts.count { it.status != 3 }
}
