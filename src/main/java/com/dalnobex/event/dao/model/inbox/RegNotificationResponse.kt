package com.dalnobex.event.dao.model.inbox

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer of registerNotificationUser; a registration succeeded when data is present.
 */
class RegNotificationResponse {

    /**
     * Any JSON object here parses into the empty NotificationUser, and all of its fields are
     * dropped.
     */
    @SerializedName("data")
    @Expose
    var data: NotificationUser? = null

    /**
     * The stored notification registration; the app reads no field of it.
     */
    class NotificationUser
}
