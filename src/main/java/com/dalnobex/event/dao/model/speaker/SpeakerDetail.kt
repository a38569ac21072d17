/*
 * Gson model of one speaker from the speaker list: personal fields, a country, and the lectures
 * and sessions they appear in. Both of those lists use the same SpeakerRole type, and each role
 * carries one Pivot that holds the id fields of both kinds of link. getFullName builds the display
 * name from the three name parts and drops any part that is null or empty. For example, first "X",
 * middle null and last "Y" give "X Y". A part made only of spaces is not empty, so it is kept and
 * adds extra spaces.
 */
package com.dalnobex.event.dao.model.speaker

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A speaker of the legacy getSpeakerData list, with the lectures and sessions (pivots) they speak in.
 */
class SpeakerDetail {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("salutation")
    @Expose
    var salutation: String? = null

    @SerializedName("speaker_first_name")
    @Expose
    var speakerFirstName: String? = null

    @SerializedName("speaker_middle_name")
    @Expose
    var speakerMiddleName: String? = null

    @SerializedName("speaker_last_name")
    @Expose
    var speakerLastName: String? = null

    @SerializedName("speaker_title")
    @Expose
    var speakerTitle: String? = null

    @SerializedName("entity")
    @Expose
    var entity: String? = null

    @SerializedName("speaker_bio")
    @Expose
    var speakerBio: String? = null

    @SerializedName("speaker_email")
    @Expose
    var speakerEmail: String? = null

    @SerializedName("speaker_image")
    @Expose
    var speakerImage: String? = null

    @SerializedName("speaker_created_on")
    @Expose
    var speakerCreatedOn: String? = null

    /**
     * Nested object, null when the JSON has no country key.
     */
    @SerializedName("country")
    @Expose
    var country: Country? = null

    /**
     * Each entry is a lecture the speaker appears in; the link ids are in its pivot.
     */
    @SerializedName("speaker_lectures")
    @Expose
    var speakerLectures: List<SpeakerRole>? = null

    /**
     * Session links, using the same SpeakerRole type as the lecture list above.
     */
    @SerializedName("session_speakers")
    @Expose
    var sessionSpeakers: List<SpeakerRole>? = null

    /**
     * First, middle and last name joined by single spaces, leaving out the missing parts.
     */
    fun getFullName(): String =
        listOf(speakerFirstName, speakerMiddleName, speakerLastName).filter { !it.isNullOrEmpty() }.joinToString(" ")

    /**
     * Country id, name and flag image path of the speaker, each nullable.
     */
    class Country {

        @SerializedName("country_id")
        @Expose
        var countryId: Int? = null

        @SerializedName("country")
        @Expose
        var country: String? = null

        @SerializedName("flag_image")
        @Expose
        var flagImage: String? = null
    }

    /**
     * A lecture or session the speaker appears in, with the speaker's role there.
     */
    class SpeakerRole {

        @SerializedName("name")
        @Expose
        var name: String? = null

        @SerializedName("role")
        @Expose
        var role: String? = null

        /**
         * Null when the role entry has no pivot key.
         */
        @SerializedName("pivot")
        @Expose
        var pivot: Pivot? = null
    }

    /**
     * One type serves both lecture and session links, so it declares both lectureId and sessionId;
     * any key absent from a given entry leaves its field null.
     */
    class Pivot {

        @SerializedName("id")
        @Expose
        var id: Int? = null

        @SerializedName("lecture_speaker_id")
        @Expose
        var lectureSpeakerId: Int? = null

        @SerializedName("speaker_id")
        @Expose
        var speakerId: Int? = null

        @SerializedName("lecture_id")
        @Expose
        var lectureId: Int? = null

        @SerializedName("session_id")
        @Expose
        var sessionId: Int? = null

        @SerializedName("speaker_role_id")
        @Expose
        var speakerRoleId: Int? = null
    }
}
