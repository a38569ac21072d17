/*
 * Gson model of one lecture entry in a user's agenda; every field is nullable, so an absent JSON
 * key leaves it null.
 */
package com.dalnobex.event.dao.model.agenda

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A lecture in the user's agenda (status 1 = added).
 */
class RegistrationLecture {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    /**
     * The lecture this agenda entry points to, while id is the entry's own id.
     */
    @SerializedName("lecture_id")
    @Expose
    var lectureId: Int? = null

    @SerializedName("can_be_removed")
    @Expose
    var canBeRemoved: Int? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null
}
