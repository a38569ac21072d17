/*
 * The request body for editing a profile, serialized by Gson with each field under its
 * @SerializedName key. Every string starts empty. dynamic starts as the immutable list from
 * Collections.emptyList.
 */
package com.dalnobex.event.networking.b2b.onboarding.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Collections

/**
 * <h>UserInterestAndProfile</h>
 * <p>
 * POJO Class use for edit profile
</p> */

class UserInterestAndProfile {
    @Expose
    @SerializedName("edition_id")
    var editionId = 0
    @Expose
    @SerializedName("token")
    var token: String = ""
    @Expose
    @SerializedName("gender")
    var gender: String = ""
    @Expose
    @SerializedName("bio")
     var bio: String = ""
    @Expose
    @SerializedName("entity_address")
    var entityAddress: String = ""
    @Expose
    @SerializedName("entity_email")
    var entityEmail: String = ""
    /**
     * Collections.emptyList cannot be modified, so assign a new list rather than adding to this
     * one.
     */
    @Expose
    @SerializedName("dynamic")
    var dynamic: List<Dynamic> = Collections.emptyList()
    @Expose
    @SerializedName("entity_mobile")
    var entityMobile: String = ""
    @Expose
    @SerializedName("entity_type")
    var entityType: String = ""

    @Expose
    @SerializedName("entity_country")
    var entityCountry: String = ""
    /**
     * Gson matches keys by exact case, so the capital W in "entity_Website" is part of the key.
     */
    @Expose
    @SerializedName("entity_Website")
    var entityWebsite: String = ""

    @Expose
    @SerializedName("image_paths")
    var imagePaths: String = ""


}
