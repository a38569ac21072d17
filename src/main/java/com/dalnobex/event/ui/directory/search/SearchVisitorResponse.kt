/*
 * Gson answer of the visitor search; visitorInfo stays null when the reply has no "visitor_info"
 * key.
 */
package com.dalnobex.event.ui.directory.search

import com.dalnobex.event.dao.model.message.VisitorInfo
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Visitors found by searchVisitors.
 */
class SearchVisitorResponse {

    @SerializedName("visitor_info")
    @Expose
    var visitorInfo: MutableList<VisitorInfo>? = null
}
