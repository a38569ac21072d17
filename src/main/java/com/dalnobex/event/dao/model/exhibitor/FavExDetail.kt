/*
 * Gson model of one favourite exhibitor record: its own id, the exhibitor it points to, and
 * creation and update times kept as raw strings.
 */
package com.dalnobex.event.dao.model.exhibitor

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A favourite exhibitor of the legacy getFavoriteExhibitor list.
 */
class FavExDetail {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("exhibitor_id")
    @Expose
    var exhibitorId: Int? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null
}
