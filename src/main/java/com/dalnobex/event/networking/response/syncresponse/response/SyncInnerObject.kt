package com.dalnobex.event.networking.response.syncresponse.response

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One section of a sync answer: its name (e.g. "Exhibitor") and its data, an object with the
 * "create", "update" and "delete" record arrays and the "client" confirmations.
 */
class SyncInnerObject {

    @SerializedName("name")
    @Expose
    var name: String? = null

    /**
     * Left as raw JSON because each section has its own record type. An absent key leaves an empty
     * object.
     */
    @SerializedName("data")
    @Expose
    var data: JsonElement = JsonObject()
}
