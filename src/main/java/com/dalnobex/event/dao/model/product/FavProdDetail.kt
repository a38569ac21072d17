/*
 * Describes a favourited product, filled either by Gson from the annotated JSON keys or from a
 * local database row through parseCursorDetail. The cursor path fills only id, exhibitorProductId
 * and status. It returns the same instance, so it can be chained after construction.
 */
package com.dalnobex.event.dao.model.product

import android.database.Cursor

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnobex.event.R
import com.dalnobex.event.application.MyApp

class FavProdDetail {


    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("edition_id")
    @Expose
    var editionId: Int? = null

    @SerializedName("event_id")
    @Expose
    var eventId: Int? = null

    @SerializedName("exhibitor_product_id")
    @Expose
    var exhibitorProductId: Int? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

    @SerializedName("exhibitor_id")
    @Expose
    var exhibitorId: Any? = null

    @SerializedName("product_category_id")
    @Expose
    var productCategoryId: Int? = null

    @SerializedName("product")
    @Expose
    var product: Any? = null

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    @SerializedName("registration_id")
    @Expose
    var registrationId: Int? = null

    private var isFavorite = false

    @Throws(Throwable::class)
    fun parseCursorDetail(cursor: Cursor?): FavProdDetail {
        // A null cursor fails with a localized record-not-found message. A missing column makes
        // getColumnIndexOrThrow throw instead, and the cursor must already sit on a row.
        if (cursor == null) throw NullPointerException(MyApp.getMyAppContext().getString(R.string.record_not_found))
        id = cursor.getInt(cursor.getColumnIndexOrThrow("fav_web_prod_id"))
        exhibitorProductId = cursor.getInt(cursor.getColumnIndexOrThrow("fav_prod_product_id"))
        status = cursor.getInt(cursor.getColumnIndexOrThrow("fav_prod_status_id"))
        // Only status 1 counts as favourite; 0 or any other value leaves the flag false.
        isFavorite = status == 1
        return this
    }
}
