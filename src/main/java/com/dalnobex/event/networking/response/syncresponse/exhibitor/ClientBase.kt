package com.dalnobex.event.networking.response.syncresponse.exhibitor

import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The "client" part of a sync section when it is an object: the server's answer to the records
 * the app uploaded. Each create entry maps a local id to the id the server gave the record;
 * update and delete list the ids the server applied.
 */
class ClientBase {

    /**
     * Kept as raw JSON elements; callers pull out each local-to-server id pair themselves.
     */
    @SerializedName("create")
    @Expose
    var createList: List<JsonElement> = emptyList()

    /**
     * All three default to empty, so a missing key gives an empty list.
     */
    @SerializedName("update")
    @Expose
    var udpateList: List<String> = emptyList()

    @SerializedName("delete")
    @Expose
    var deleteList: List<String> = emptyList()
}
