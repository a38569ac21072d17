/*
 * Holds one exhibitor lead, filled either by Gson or by parseDetail from a local row. Gson can
 * also bring who created or updated the lead, its chosen products and visitor info. parseDetail
 * overwrites twelve scalar fields from the current cursor row and returns the same instance. The
 * nested objects and the product list are not touched by it and keep their earlier values.
 */
package com.dalnobex.event.dao.model.leads

import android.database.Cursor
import com.dalnobex.event.dao.model.message.VisitorInfo
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A lead of the legacy getExhibitorLeads list, or a row of the local exhibitor_lead table.
 */
class LeadDetail {

    @SerializedName("exhibitor_lead_id")
    @Expose
    var exhibitorLeadId: Int? = null

    @SerializedName("exhibitor_id")
    @Expose
    var exhibitorId: Int? = null

    @SerializedName("registration_id")
    @Expose
    var registrationId: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("phone")
    @Expose
    var phone: String? = null

    @SerializedName("company")
    @Expose
    var company: String? = null

    @SerializedName("note")
    @Expose
    var note: String? = null

    /**
     * status and leadStatus are Strings here, though PostExhibitorLeadDetail.status is an Int.
     */
    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("lead_status")
    @Expose
    var leadStatus: String? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null

    @SerializedName("created_by_registration")
    @Expose
    var createdByRegistration: CreatedByRegistration? = null

    /**
     * created_by_user reuses the CreatedByRegistration type.
     */
    @SerializedName("created_by_user")
    @Expose
    var createdByUser: CreatedByRegistration? = null

    @SerializedName("updated_by_registration")
    @Expose
    var updatedByRegistration: CreatedByRegistration? = null

    @SerializedName("selected_exhibitor_products")
    @Expose
    var selectedExhibitorProducts: List<ExhibitorLeadProduct>? = null

    @SerializedName("visitor_info")
    @Expose
    var visitorInfo: VisitorInfo? = null

    /**
     * Reads the "exl_" columns of the exhibitor_lead table from the current row.
     */
    fun parseDetail(cursor: Cursor): LeadDetail {
        // A missing exl_ column throws IllegalArgumentException, and the cursor must already be on
        // a row.
        exhibitorLeadId = cursor.getInt(cursor.getColumnIndexOrThrow("exl_ex_lead_id"))
        exhibitorId = cursor.getInt(cursor.getColumnIndexOrThrow("exl_exhibitor_id"))
        registrationId = cursor.getInt(cursor.getColumnIndexOrThrow("exl_registration_id"))
        name = cursor.getString(cursor.getColumnIndexOrThrow("exl_name"))
        email = cursor.getString(cursor.getColumnIndexOrThrow("exl_email"))
        // Local column names differ from the JSON keys: phone comes from exl_mob_no and note from
        // exl_notes.
        phone = cursor.getString(cursor.getColumnIndexOrThrow("exl_mob_no"))
        company = cursor.getString(cursor.getColumnIndexOrThrow("exl_company"))
        note = cursor.getString(cursor.getColumnIndexOrThrow("exl_notes"))
        status = cursor.getString(cursor.getColumnIndexOrThrow("exl_status"))
        leadStatus = cursor.getString(cursor.getColumnIndexOrThrow("exl_lead_status"))
        // Timestamps come from exl_created_on and exl_updated_on as raw, unparsed strings.
        createdAt = cursor.getString(cursor.getColumnIndexOrThrow("exl_created_on"))
        updatedAt = cursor.getString(cursor.getColumnIndexOrThrow("exl_updated_on"))
        // Returns this so a new LeadDetail can be built and filled in one expression.
        return this
    }
}
