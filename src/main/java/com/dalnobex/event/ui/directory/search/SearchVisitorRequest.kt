/*
 * Gson body of the visitor search: a token, the edition and event ids, and the search text, under
 * the snake_case keys shown.
 */
package com.dalnobex.event.ui.directory.search

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SearchVisitorRequest {

    @SerializedName("token")
    @Expose
    var token: String? = null

    @SerializedName("edition_id")
    @Expose
    var editionId: Int = 0

    @SerializedName("event_id")
    @Expose
    var eventId: Int = 0

    @SerializedName("search")
    @Expose
    var search: String? = null
}
