/*
 * Gson body naming the one lead to delete; the id is 0 if unset.
 */
package com.dalnobex.event.dao.model.leads

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PostDeleteExLeads {

    @SerializedName("exhibitor_lead_id")
    @Expose
    var exhibitorLeadId: Int = 0
}
