package com.dalnobex.event.networking.b2b.exhibitor

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A brand shown on an exhibitor's page.
 */
class Brands {

    /**
     * A plain Gson model that is not stored in Realm; both fields are null when absent.
     */
    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("image")
    @Expose
    var image: String? = null
}
