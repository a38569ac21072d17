package com.dalnobex.event.dao.model.leads

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The lead as the server stored it after postExhibitorLeads.
 */
class PostExLeadsResponse {

    /**
     * Null when the answer lacks the key. Otherwise it holds the id the server assigned.
     */
    @SerializedName("exhibitor_lead_id")
    @Expose
    var exhibitorLeadId: Int? = null
}
