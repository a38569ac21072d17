/*
 * Gson body whose Int fields default to 0, so unset event, edition, status or registration values
 * go out as 0, which for status means unregister.
 */
package com.dalnobex.event.dao.model.inbox

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Registers (status 1) or unregisters (status 0) this device's FCM token for notifications.
 */
class RegisterNotificationRequest {

    @SerializedName("token")
    @Expose
    var token: String? = null

    @SerializedName("event_id")
    @Expose
    var eventId: Int = 0

    @SerializedName("edition_id")
    @Expose
    var editionId: Int = 0

    @SerializedName("fcm_token")
    @Expose
    var fcmToken: String? = null

    @SerializedName("device_id")
    @Expose
    var deviceId: String? = null

    /**
     * A free-form string; this class sets and checks no value for it.
     */
    @SerializedName("device_type")
    @Expose
    var deviceType: String? = null

    @SerializedName("status")
    @Expose
    var status: Int = 0

    @SerializedName("registration_id")
    @Expose
    var registrationId: Int = 0

    @SerializedName("registration_type")
    @Expose
    var registrationType: Int = 0
}
