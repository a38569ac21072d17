/*
 * Carries one recorded vote, tying an option to its question, subject, event, edition,
 * registration and device. It moves either through Gson, using the snake_case keys, or between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * fields in the same order. CREATOR is the object the framework calls to rebuild an instance from
 * a parcel.
 */
package com.dalnobex.event.dao.model.voting

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VotingAnswer() : Parcelable {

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

    @Expose
    @SerializedName("voting_option_id")
    var optionId: Int? = null

    @Expose
    @SerializedName("registration_id")
    var registrationId: String? = null

    @Expose
    @SerializedName("device_id")
    var deviceId: String? = null

    @Expose
    @SerializedName("created_at")
    var createdOn: String? = null

    @Expose
    @SerializedName("updated_at")
    var updatedOn: String? = null

    constructor(parcel: Parcel) : this() {
        // writeValue stores a type tag before each value, so an Int written as null comes back as
        // null, and the as? cast yields null instead of throwing on a different type.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        eventId = parcel.readValue(Int::class.java.classLoader) as? Int
        editionId = parcel.readValue(Int::class.java.classLoader) as? Int
        subjectId = parcel.readValue(Int::class.java.classLoader) as? Int
        questionId = parcel.readValue(Int::class.java.classLoader) as? Int
        optionId = parcel.readValue(Int::class.java.classLoader) as? Int
        registrationId = parcel.readString()
        deviceId = parcel.readString()
        createdOn = parcel.readString()
        updatedOn = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order mirrors the reads in the Parcel constructor, so adding or moving a field
        // means changing both.
        parcel.writeValue(id)
        parcel.writeValue(eventId)
        parcel.writeValue(editionId)
        parcel.writeValue(subjectId)
        parcel.writeValue(questionId)
        parcel.writeValue(optionId)
        parcel.writeString(registrationId)
        parcel.writeString(deviceId)
        parcel.writeString(createdOn)
        parcel.writeString(updatedOn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VotingAnswer> {
        override fun createFromParcel(parcel: Parcel): VotingAnswer {
            return VotingAnswer(parcel)
        }

        override fun newArray(size: Int): Array<VotingAnswer?> {
            return arrayOfNulls(size)
        }
    }

}
