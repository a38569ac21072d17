/*
 * Represents a product attached to an exhibitor lead, deserialized by Gson or filled from one of
 * two cursor row shapes. parseProductCursorDetail reads a product's id and name, while
 * parseCursorDetail marks the item checked and records the lead–product link in its Pivot.
 */
package com.dalnobex.event.dao.model.leads

import android.database.Cursor
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ExhibitorLeadProduct {


    @SerializedName("approved")
    @Expose
    var approved: Int? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    @SerializedName("created_by")
    @Expose
    var createdBy: Int? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("edition_id")
    @Expose
    var editionId: Int? = null

    @SerializedName("event_id")
    @Expose
    var eventId: Int? = null

    @SerializedName("exhibitor_id")
    @Expose
    var exhibitorId: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    /**
     * The getter never yields null: when unset it returns a new empty Pivot without storing it.
     */
    @SerializedName("pivot")
    @Expose
    var pivot: Pivot? = null
        get() {
            if (field == null) {
                return Pivot()
            }
            return field
        }

    @SerializedName("product_category_id")
    @Expose
    var productCategoryId: Int? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null

    @SerializedName("updated_by")
    @Expose
    var updatedBy: Int? = null

    @SerializedName("exhibitor_product_id")
    @Expose
    var exhibitorProductId: Int = 0

    var checked: Boolean = false


    /**
     * Being inner, each Pivot belongs to an enclosing ExhibitorLeadProduct instance.
     */
    inner class Pivot {

        @SerializedName("exhibitor_lead_id")
        @Expose
        var exhibitorLeadId: Int? = null

        @SerializedName("exhibitor_product_id")
        @Expose
        var exhibitorProductId: Int? = null

    }

    // Product cursor
    fun parseProductCursorDetail(cursor: Cursor): ExhibitorLeadProduct {
        // Uses getColumnIndex, not the throwing variant, so column names must match the query's
        // aliases.
        exhibitorProductId = cursor.getInt(cursor.getColumnIndex("prod_product_id"))
        name = cursor.getString(cursor.getColumnIndex("prod_name"))
        return this
    }

    // Product Bo Cursor
    fun parseCursorDetail(cursor: Cursor): ExhibitorLeadProduct {
        // Rows here are link rows, so the product is marked selected and a fresh Pivot replaces
        // any earlier one before its ids are filled.
        checked = true
        pivot = Pivot()
        pivot?.exhibitorLeadId = cursor.getInt(cursor.getColumnIndex("exl_pi_exl_id"))
        pivot?.exhibitorProductId = cursor.getInt(cursor.getColumnIndex("exl_pi_prod_id"))
        return this
    }

    companion object {
        const val IS_SELECTED = "IS_SELECTED"

    }
}
