/*
 * Model of one voting question, filled either by Gson from the voting answer or from a row of the
 * local voting_questions table. VotingDownload.saveSubjects writes that table with the same vq_
 * columns that parseCursorDetail reads back. The options list comes only from JSON, so a question
 * read from the table has no options attached.
 */
package com.dalnobex.event.dao.model.voting

import android.database.Cursor
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A question of a voting subject with its options, from the legacy getVotingData list or the
 * local voting_questions table.
 */
class VotingQuestion {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("voting_subject_id")
    @Expose
    var subjectId: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("image")
    @Expose
    var image: String? = null

    /**
     * The flag is kept as a number, as the server sends it.
     */
    @SerializedName("multiselect")
    @Expose
    var multiSelect: Int? = null

    @SerializedName("order")
    @Expose
    var order: Int? = null

    /**
     * Stored to the vq_answer_count column by VotingDownload.saveSubjects.
     */
    @SerializedName("answers_count")
    @Expose
    var answerCount: Int? = null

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
     * parseCursorDetail does not read this, so it stays null on a fresh object.
     */
    @SerializedName("options")
    @Expose
    var votingOptions: List<VotingOption>? = null

    /**
     * Fills this instance from the cursor's current row and returns it; the cursor is not moved.
     */
    fun parseCursorDetail(cursor: Cursor): VotingQuestion {
        // getColumnIndexOrThrow throws if the query did not select this column.
        id = cursor.getInt(cursor.getColumnIndexOrThrow("vq_id"))
        subjectId = cursor.getInt(cursor.getColumnIndexOrThrow("vq_subject_id"))
        name = cursor.getString(cursor.getColumnIndexOrThrow("vq_name"))
        image = cursor.getString(cursor.getColumnIndexOrThrow("vq_image"))
        // getInt gives a primitive int, so after parsing none of the Int fields are null.
        multiSelect = cursor.getInt(cursor.getColumnIndexOrThrow("vq_multiselect"))
        order = cursor.getInt(cursor.getColumnIndexOrThrow("vq_order"))
        answerCount = cursor.getInt(cursor.getColumnIndexOrThrow("vq_answer_count"))
        // vq_created_on and vq_updated_on are written by VotingDownload but not read back here, so
        // createdOn and updatedOn keep their previous values.
        visible = cursor.getInt(cursor.getColumnIndexOrThrow("vq_visible"))
        return this
    }
}
