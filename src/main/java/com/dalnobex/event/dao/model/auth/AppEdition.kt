/*
 * Holds one app edition, filled either by Gson from JSON keys or by parseCursorDetail from a local
 * table row, with nested Event and Edition objects for event and edition details.
 * parseCursorDetail overwrites every field of this instance from the cursor's current row and
 * returns the same instance. The cursor must already sit on a row and include every column it
 * names, and many column names differ from the JSON keys.
 */
package com.dalnobex.event.dao.model.auth

import android.database.Cursor
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An app edition of the legacy getAppList answer, or a row of the local app_editions table.
 */
class AppEdition {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("event_id")
    @Expose
    var eventId: Int? = null

    @SerializedName("edition_id")
    @Expose
    var editionId: Int? = null

    @SerializedName("order")
    @Expose
    var order: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("primary_color")
    @Expose
    var primaryColor: String? = null

    @SerializedName("exhibitor_action_color")
    @Expose
    var exhibitorActionColor: String? = null

    @SerializedName("logo")
    @Expose
    var logo: String? = null

    @SerializedName("splash_screen")
    @Expose
    var splashScreen: String? = null

    @SerializedName("home_slider_1")
    @Expose
    var homeSlider1: String? = null

    @SerializedName("home_slider_2")
    @Expose
    var homeSlider2: String? = null

    @SerializedName("home_slider_3")
    @Expose
    var homeSlider3: String? = null

    @SerializedName("enable_login_button")
    @Expose
    var enableLoginButton: Int? = null

    @SerializedName("enable_login_message")
    @Expose
    var enableLoginMessage: Int? = null

    @SerializedName("login_message")
    @Expose
    var loginMessage: String? = null

    /**
     * Gson fills this from the event key; parseCursorDetail instead replaces it with a new Event.
     */
    @SerializedName("event")
    @Expose
    var event: Event? = null

    @SerializedName("edition")
    @Expose
    var edition: Edition? = null

    /**
     * Reads the current row of the local app_editions table (as ExhibitionDao saves it).
     */
    fun parseCursorDetail(cursor: Cursor): AppEdition {
        // getColumnIndexOrThrow throws IllegalArgumentException for any absent column, and the id
        // is read from _id. getInt does not keep SQL NULL as null, and what it returns then
        // depends on the Cursor implementation.
        id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"))
        eventId = cursor.getInt(cursor.getColumnIndexOrThrow("event_id"))
        editionId = cursor.getInt(cursor.getColumnIndexOrThrow("edition_id"))
        // The order value is read from the ae_order column.
        order = cursor.getInt(cursor.getColumnIndexOrThrow("ae_order"))
        name = cursor.getString(cursor.getColumnIndexOrThrow("name"))
        primaryColor = cursor.getString(cursor.getColumnIndexOrThrow("primary_color"))
        // The exhibitor_action_color JSON value lives in the action_color column.
        exhibitorActionColor = cursor.getString(cursor.getColumnIndexOrThrow("action_color"))
        logo = cursor.getString(cursor.getColumnIndexOrThrow("logo"))
        splashScreen = cursor.getString(cursor.getColumnIndexOrThrow("splash_screen"))
        homeSlider1 = cursor.getString(cursor.getColumnIndexOrThrow("home_slider_1"))
        homeSlider2 = cursor.getString(cursor.getColumnIndexOrThrow("home_slider_2"))
        homeSlider3 = cursor.getString(cursor.getColumnIndexOrThrow("home_slider_3"))
        // Both login flags use the reversed column names login_button_enable and
        // login_message_enable.
        enableLoginButton = cursor.getInt(cursor.getColumnIndexOrThrow("login_button_enable"))
        enableLoginMessage = cursor.getInt(cursor.getColumnIndexOrThrow("login_message_enable"))
        loginMessage = cursor.getString(cursor.getColumnIndexOrThrow("login_message"))
        // A fresh Event is built on each call, dropping any Event set before; all four of its
        // fields come from event_-prefixed columns.
        event = Event().apply {
            fullName = cursor.getString(cursor.getColumnIndexOrThrow("event_full_name"))
            description = cursor.getString(cursor.getColumnIndexOrThrow("event_description"))
            website = cursor.getString(cursor.getColumnIndexOrThrow("event_website"))
            // Inside apply the receiver is the Event, so logo here is Event.logo, not the outer
            // AppEdition.logo set above.
            logo = cursor.getString(cursor.getColumnIndexOrThrow("event_logo"))
        }
        // Edition is rebuilt the same way with all twelve fields filled; for example, addressLine1
        // comes from edition_add_line_1 and footerInformation from edition_footer_info.
        edition = Edition().apply {
            termsUrl = cursor.getString(cursor.getColumnIndexOrThrow("terms_url"))
            logo = cursor.getString(cursor.getColumnIndexOrThrow("edition_logo"))
            description = cursor.getString(cursor.getColumnIndexOrThrow("edition_description"))
            editionManagerName = cursor.getString(cursor.getColumnIndexOrThrow("edition_manager_name"))
            editionManagerEmail = cursor.getString(cursor.getColumnIndexOrThrow("edition_manager_email"))
            editionManagerPhone = cursor.getString(cursor.getColumnIndexOrThrow("edition_manager_phone"))
            addressLine1 = cursor.getString(cursor.getColumnIndexOrThrow("edition_add_line_1"))
            addressLine2 = cursor.getString(cursor.getColumnIndexOrThrow("edition_add_line_2"))
            footerInformation = cursor.getString(cursor.getColumnIndexOrThrow("edition_footer_info"))
            // This column name matches its JSON key, as terms_url does.
            twitterMention = cursor.getString(cursor.getColumnIndexOrThrow("twitter_mention"))
            // start and end are read from start_date_time and end_date_time as plain strings, with
            // no date parsing.
            start = cursor.getString(cursor.getColumnIndexOrThrow("start_date_time"))
            end = cursor.getString(cursor.getColumnIndexOrThrow("end_date_time"))
        }
        // Returning this lets a caller write AppEdition().parseCursorDetail(cursor) in one
        // expression.
        return this
    }

    /**
     * Event details nested under the event key; Gson ignores any other keys inside it.
     */
    class Event {

        @SerializedName("full_name")
        @Expose
        var fullName: String? = null

        @SerializedName("description")
        @Expose
        var description: String? = null

        @SerializedName("website")
        @Expose
        var website: String? = null

        @SerializedName("logo")
        @Expose
        var logo: String? = null
    }

    /**
     * Edition details nested under the edition key, including the start and end strings.
     */
    class Edition {

        @SerializedName("terms_url")
        @Expose
        var termsUrl: String? = null

        @SerializedName("logo")
        @Expose
        var logo: String? = null

        @SerializedName("description")
        @Expose
        var description: String? = null

        @SerializedName("edition_manager_name")
        @Expose
        var editionManagerName: String? = null

        @SerializedName("edition_manager_email")
        @Expose
        var editionManagerEmail: String? = null

        @SerializedName("edition_manager_phone")
        @Expose
        var editionManagerPhone: String? = null

        @SerializedName("address_line_1")
        @Expose
        var addressLine1: String? = null

        @SerializedName("address_line_2")
        @Expose
        var addressLine2: String? = null

        @SerializedName("footer_information")
        @Expose
        var footerInformation: String? = null

        @SerializedName("twitter_mention")
        @Expose
        var twitterMention: String? = null

        @SerializedName("start")
        @Expose
        var start: String? = null

        @SerializedName("end")
        @Expose
        var end: String? = null
    }
}
