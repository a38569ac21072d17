/*
 * Gson request body for registration, written under snake_case keys; the access and hash keys are
 * fixed, while the edition id and email are set by the caller.
 */
package com.dalnobex.event.dao.model.register

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SendRequestRegister {

    @SerializedName("app_edition_id")
    @Expose
    var appEditionId: Int? = null

    @SerializedName("access_key")
    @Expose
    val accessKey = "YOUR_ACCESS_KEY"

    @SerializedName("hash_key")
    @Expose
    val hashKey = "YOUR_HASH_KEY"

    @SerializedName("email")
    @Expose
    var email: String? = null


}
