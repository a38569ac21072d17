/*
 * Holds one exhibitor, filled by Gson from JSON or partly by parseCursorDetail from a local row.
 * parseCursorDetail sets only five fields, and the rest keep whatever they held, which is null on
 * a fresh instance. It fails fast with a NullPointerException carrying a localized message when no
 * cursor is given.
 */
package com.dalnobex.event.dao.model.exhibitor

import android.database.Cursor
import com.dalnobex.event.R
import com.dalnobex.event.application.MyApp
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An exhibitor of the legacy getExhibitorData list, or a row of the local exhibitor table.
 */
class ExhibitorDetail {

    @SerializedName("exhibitor_id")
    @Expose
    var exhibitorId: Int? = null

    @SerializedName("short_name")
    @Expose
    var shortName: String? = null

    @SerializedName("catalog_name")
    @Expose
    var catalogName: String? = null

    @SerializedName("booth_number")
    @Expose
    var boothNumber: String? = null

    @SerializedName("profile")
    @Expose
    var profile: String? = null

    @SerializedName("logo")
    @Expose
    var logo: String? = null

    @SerializedName("flag_url")
    @Expose
    var flagUrl: String? = null

    @SerializedName("country_name")
    @Expose
    var countryName: String? = null

    @SerializedName("floor_plan_id")
    @Expose
    var floorPlanId: Int? = null

    @SerializedName("x_axis")
    @Expose
    var xAxis: Double? = null

    @SerializedName("y_axis")
    @Expose
    var yAxis: Double? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

    @SerializedName("product_need_approval")
    @Expose
    var productNeedApproval: Int? = null

    /**
     * Reads the "ex_" columns of the exhibitor table from the current row.
     */
    @Throws(Throwable::class)
    fun parseCursorDetail(cursor: Cursor?): ExhibitorDetail {
        // A null cursor yields a thrown NullPointerException rather than a null result; its
        // message is a localized string read through MyApp's context.
        if (cursor == null) throw NullPointerException(MyApp.getMyAppContext().getString(R.string.record_not_found))
        // As with every getColumnIndexOrThrow read, a missing ex_ column throws
        // IllegalArgumentException, and the cursor must already sit on a row.
        exhibitorId = cursor.getInt(cursor.getColumnIndexOrThrow("ex_exhibitor_id"))
        shortName = cursor.getString(cursor.getColumnIndexOrThrow("ex_short_name"))
        catalogName = cursor.getString(cursor.getColumnIndexOrThrow("ex_catalog_name"))
        boothNumber = cursor.getString(cursor.getColumnIndexOrThrow("ex_booth_number"))
        logo = cursor.getString(cursor.getColumnIndexOrThrow("ex_logo"))
        // Profile, flag, country, floor plan, axes, status and product approval are not read from
        // the cursor.
        return this
    }
}
