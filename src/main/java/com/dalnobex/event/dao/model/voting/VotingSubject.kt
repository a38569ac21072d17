/*
 * Model of one voting subject, filled either by Gson from the voting answer or from a row of the
 * local voting_subjects table. VotingDownload.saveSubjects writes the vs_ columns that
 * parseCursorDetail reads back. Questions and registration categories come only from JSON. The two
 * availability flags are neither serialized keys nor table columns; they stay false until a caller
 * sets them.
 */
package com.dalnobex.event.dao.model.voting

import android.database.Cursor
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A voting subject of the legacy getVotingData list (with its questions and the registration
 * categories it is open to), or a row of the local voting_subjects table.
 */
class VotingSubject {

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
     * Yes/no flags are kept as the numbers the server sends.
     */
    @SerializedName("show_on_login")
    @Expose
    var showOnLogin: Int? = null

    @SerializedName("available_for_all")
    @Expose
    var availableForAll: Int? = null

    /**
     * Stored to vs_access_code and read back by parseCursorDetail.
     */
    @SerializedName("access_code")
    @Expose
    var accessCode: String? = null

    @SerializedName("image")
    @Expose
    var image: String? = null

    @SerializedName("voting_status")
    @Expose
    var votingStatus: String? = null

    @SerializedName("visible")
    @Expose
    var visible: Int? = null

    @SerializedName("created_at")
    @Expose
    var createdOn: String? = null

    @SerializedName("updated_at")
    @Expose
    var updatedOn: String? = null

    /**
     * Not read by parseCursorDetail; VotingDownload saves these into voting_questions.
     */
    @SerializedName("questions")
    @Expose
    var questions: List<VotingQuestion>? = null

    /**
     * Saved by VotingDownload as rows of voting_reg_cat_id, one per category.
     */
    @SerializedName("registration_categories")
    @Expose
    var registrationCategories: List<RegistrationCategory>? = null

    var isAvailable: Boolean = false

    var isQuestionAvailable: Boolean = false

    /**
     * Fills this instance from the cursor's current row and returns it, leaving questions,
     * registrationCategories and both availability flags as they were.
     */
    fun parseCursorDetail(cursor: Cursor): VotingSubject {
        // getColumnIndexOrThrow throws if the query did not select this column.
        id = cursor.getInt(cursor.getColumnIndexOrThrow("vs_id"))
        name = cursor.getString(cursor.getColumnIndexOrThrow("vs_name"))
        description = cursor.getString(cursor.getColumnIndexOrThrow("vs_description"))
        // getInt gives a primitive int, so these Int fields are never null after parsing.
        showOnLogin = cursor.getInt(cursor.getColumnIndexOrThrow("vs_show_on_login"))
        availableForAll = cursor.getInt(cursor.getColumnIndexOrThrow("vs_available_for_all"))
        accessCode = cursor.getString(cursor.getColumnIndexOrThrow("vs_access_code"))
        // The image comes from the vs_image_url column.
        image = cursor.getString(cursor.getColumnIndexOrThrow("vs_image_url"))
        votingStatus = cursor.getString(cursor.getColumnIndexOrThrow("vs_voting_status"))
        visible = cursor.getInt(cursor.getColumnIndexOrThrow("vs_visible"))
        createdOn = cursor.getString(cursor.getColumnIndexOrThrow("vs_created_on"))
        updatedOn = cursor.getString(cursor.getColumnIndexOrThrow("vs_updated_on"))
        return this
    }
}
