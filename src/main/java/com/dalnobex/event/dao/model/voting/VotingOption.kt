/*
 * Represents one answer choice of a voting question, built from JSON by Gson, from an aliased
 * database row by parseCursorDetail, or from a Parcel. Beyond the JSON fields it keeps local
 * state: checked, the totalAnswerCount that getPercentage divides by, and answerId taken from a
 * joined answer row. Writing to and reading from a parcel walk the same field list in the same
 * order. votingAnswers, totalAnswerCount and totalPercentage are not parceled, so a restored copy
 * has them at their defaults.
 */
package com.dalnobex.event.dao.model.voting

import android.database.Cursor
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VotingOption() : Parcelable {

    @Expose
    @SerializedName("id")
    var id: Int? = null

    @Expose
    @SerializedName("event_id")
    var eventId: Int? = null

    @Expose
    @SerializedName("edition_id")
    var editionId: Int? = null

    @Expose
    @SerializedName("voting_subject_id")
    var subjectId: Int? = null

    @Expose
    @SerializedName("voting_question_id")
    var questionId: Int? = null

    /**
     * Has no JSON annotations and is filled only from the cursor's joined answer column or from a
     * parcel.
     */
    var answerId: Int? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("order")
    var optionOrder: Int? = null

    @Expose
    @SerializedName("answers_count")
    var answerCount: Int? = null

    @Expose
    @SerializedName("answers")
    var votingAnswers: MutableList<VotingAnswer>? = null

    @Expose
    @SerializedName("created_at")
    var createdOn: String? = null

    @Expose
    @SerializedName("updated_at")
    var updatedOn: String? = null

    /**
     * The caller must set this before calling getPercentage, because no JSON key, cursor column or
     * parcel read fills it.
     */
    var totalAnswerCount = 0

    var totalPercentage = 0f

    var checked = false

    /**
     * Gives answerCount as a percentage of totalAnswerCount, treating a null count as 0; for
     * example, 3 of 12 answers gives 25.0. A zero total returns 0 rather than dividing, since
     * float division by zero would give NaN or infinity.
     */
    fun getPercentage(): Float {
        return when {
            totalAnswerCount == 0 -> 0f
            else -> (answerCount ?: 0).toFloat() / totalAnswerCount * 100f
        }
    }

    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        eventId = parcel.readValue(Int::class.java.classLoader) as? Int
        editionId = parcel.readValue(Int::class.java.classLoader) as? Int
        subjectId = parcel.readValue(Int::class.java.classLoader) as? Int
        questionId = parcel.readValue(Int::class.java.classLoader) as? Int
        name = parcel.readString()
        optionOrder = parcel.readValue(Int::class.java.classLoader) as? Int
        answerCount = parcel.readValue(Int::class.java.classLoader) as? Int
        createdOn = parcel.readString()
        updatedOn = parcel.readString()
        answerId = parcel.readValue(Int::class.java.classLoader) as? Int
        // checked is stored as one byte, 1 for true and 0 for false, matching writeToParcel.
        checked = parcel.readByte() != 0.toByte()
    }

    /**
     * Overwrites fields on this instance from aliased "vo_" columns (and the answer id from the
     * joined "va_id") and returns it. eventId, editionId and the timestamps are left untouched.
     */
    fun parseCursorDetail(cursor: Cursor): VotingOption {
        id = cursor.getInt(cursor.getColumnIndex("vo_id"))
        subjectId = cursor.getInt(cursor.getColumnIndex("vo_subject_id"))
        questionId = cursor.getInt(cursor.getColumnIndex("vo_question_id"))
        answerId = cursor.getInt(cursor.getColumnIndex("va_id"))
        name = cursor.getString(cursor.getColumnIndex("vo_name"))
        optionOrder = cursor.getInt(cursor.getColumnIndex("vo_order"))
        answerCount = cursor.getInt(cursor.getColumnIndex("vo_answer_count"))
        return this
    }

    /**
     * answerId and checked are written last, after the JSON fields, and the Parcel constructor
     * reads them back in that same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(eventId)
        parcel.writeValue(editionId)
        parcel.writeValue(subjectId)
        parcel.writeValue(questionId)
        parcel.writeString(name)
        parcel.writeValue(optionOrder)
        parcel.writeValue(answerCount)
        parcel.writeString(createdOn)
        parcel.writeString(updatedOn)
        parcel.writeValue(answerId)
        parcel.writeByte(if (checked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VotingOption> {
        override fun createFromParcel(parcel: Parcel): VotingOption {
            return VotingOption(parcel)
        }

        override fun newArray(size: Int): Array<VotingOption?> {
            return arrayOfNulls(size)
        }
    }
}
