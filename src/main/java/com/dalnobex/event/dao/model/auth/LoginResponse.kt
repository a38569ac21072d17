/*
 * Gson model of the login answer: a session token, a status code and the signed-in registration,
 * which can nest a short exhibitor record. Nested classes map their own JSON keys. Every reference
 * field is nullable and stays null when its key is missing, while statusCode falls back to 0.
 */
package com.dalnobex.event.dao.model.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Legacy login answer; statusCode repeats the outcome (101 = exhibitor inactive).
 */
class LoginResponse {

    @SerializedName("token")
    @Expose
    var token: String? = null

    /**
     * A non-null Int defaulting to 0, so an answer without status_code reads as 0.
     */
    @SerializedName("status_code")
    @Expose
    var statusCode: Int = 0

    @SerializedName("registration")
    @Expose
    var registration: Registration? = null

    /**
     * Registration details of the user who logged in.
     */
    class Registration {

        @SerializedName("event_id")
        @Expose
        var eventId: Int? = null

        @SerializedName("edition_id")
        @Expose
        var editionId: Int? = null

        @SerializedName("registration_id")
        @Expose
        var registrationId: Int? = null

        @SerializedName("first_name")
        @Expose
        var firstName: String? = null

        @SerializedName("middle_name")
        @Expose
        var middleName: String? = null

        @SerializedName("last_name")
        @Expose
        var lastName: String? = null

        @SerializedName("email")
        @Expose
        var email: String? = null

        @SerializedName("gender")
        @Expose
        var gender: String? = null

        @SerializedName("mobile")
        @Expose
        var mobile: String? = null

        @SerializedName("phone")
        @Expose
        var phone: String? = null

        @SerializedName("entity_name")
        @Expose
        var entityName: String? = null

        @SerializedName("exhibitor_app_access")
        @Expose
        var exhibitorAppAccess: Int? = null

        @SerializedName("registration_category_id")
        @Expose
        var registrationCategoryId: Int? = null

        /**
         * The exhibitor this registration belongs to; the nested exhibitor carries its names and
         * logo.
         */
        @SerializedName("exhibitor_id")
        @Expose
        var exhibitorId: Int? = null

        @SerializedName("exhibitor")
        @Expose
        var exhibitor: Exhibitor? = null
    }

    /**
     * Only three exhibitor fields are mapped; Gson ignores any other keys in the JSON.
     */
    class Exhibitor {

        @SerializedName("short_name")
        @Expose
        var shortName: String? = null

        @SerializedName("logo")
        @Expose
        var logo: String? = null

        @SerializedName("catalog_name")
        @Expose
        var catalogName: String? = null
    }
}
