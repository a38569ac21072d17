package com.dalnobex.event.dao.model.profile

import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer of updateProfileRequest: the stored registration (profile) as JSON.
 */
class UpdateProfileResponse {

    /**
     * Kept as raw JSON, so the caller decides how to parse the profile.
     */
    @SerializedName("profile_detail")
    @Expose
    var profileDetail: JsonElement? = null
}
