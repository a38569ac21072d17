/*
 * Stores one chat message as a Realm row keyed by id, read from JSON together with the visitor and
 * exhibitor details. It formats its creation time for display through DateTimeUtil.
 */
package com.dalnobex.event.networking.response.messaging

import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.dalnobex.event.utils.DateTimeUtil
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

/**
 * A chat message between a visitor and an exhibitor; from tells who wrote it and read whether
 * the receiver has seen it.
 */
open class RMExhibitorAppMessage : RealmObject() {

    @PrimaryKey
    @Expose
    @SerializedName("id")
    var id: Int = 0

    /**
     * The ids are nullable, so a key missing from the JSON stays null rather than 0.
     * userExhibitorId below is the one id that defaults to 0.
     */
    @Expose
    @SerializedName("event_id")
    var eventId: Int? = null

    @Expose
    @SerializedName("edition_id")
    var editionId: Int? = null

    @Expose
    @SerializedName("exhibitor_id")
    var exhibitorId: Int? = null

    @Expose
    @SerializedName("visitor_id")
    var visitorId: Int? = null

    @Expose
    @SerializedName("exhibitor_registration_id")
    var exhibitorRegistrationId: Int? = null

    @Expose
    @SerializedName("from")
    var from: String = ""

    @Expose
    @SerializedName("message")
    var message: String = ""

    @Expose
    @SerializedName("status")
    var status: Int? = null

    @Expose
    @SerializedName("created_at")
    var createdAt: Date = Date()

    @Expose
    @SerializedName("updated_at")
    var updatedAt: Date = Date()

    @Expose
    @SerializedName("visitor_info")
    var visitorInfo: RMVisitorInfo? = null

    @Expose
    @SerializedName("exhibitor_info")
    var exhibitorInfo: RMExhibitorInfo? = null

    var exhibitorDetail: RMExhibitor? = null

    @Expose
    @SerializedName("user_exhibitor_id")
    var userExhibitorId: Int = 0

    @Expose
    @SerializedName("read")
    var read: Int = 0

    /** The day and the time the message was written, as the chat shows them. */
    val createdDate: String
        get() = DateTimeUtil.getInstance().getServiceDateAsString(createdAt, DateTimeUtil.UI_DATE_PATTERN, false)

    /**
     * Computed on each read from createdAt, not stored. It formats with the 12-hour pattern "hh:mm
     * aa" and the same false flag as createdDate.
     */
    val createdTime: String
        get() = DateTimeUtil.getInstance().getServiceDateAsString(createdAt, "hh:mm aa", false)
}
