/*
 * Gson model of one programme item and the sessions under it, filled from the JSON keys named in
 * each @SerializedName. Every field is nullable and stays null when its key is absent, so a reader
 * must check each one before use.
 */
package com.dalnobex.event.dao.model.session

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An item (course) of the programme with its sessions.
 */
class ItemDetail {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    /**
     * The price is kept as the text the server sends, not as a number.
     */
    @SerializedName("price")
    @Expose
    var price: String? = null

    @SerializedName("startdatetime")
    @Expose
    var startdatetime: String? = null

    @SerializedName("enddatetime")
    @Expose
    var enddatetime: String? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    /**
     * This is null, not empty, when the key is missing.
     */
    @SerializedName("sessions")
    @Expose
    var sessions: List<SessionDetail>? = null
}
