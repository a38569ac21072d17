/*
 * A Realm-stored speaker record that Gson fills from the sync response and Parceler can wrap.
 * Fields marked @Expose take their values from the JSON keys shown. lectureIds and sessionIds are
 * @Ignore, so they hold raw ids from the JSON, while lectures and sessions are RealmLists of
 * linked objects. sessionSpeaker and lectureSpeaker are backlinks from the pivot classes'
 * "speaker" field. Edition id, status and the sync flag are private fields reached only through
 * the SaveEditionId and SyncRequired overrides. Equality and hashing use only id.
 */
package com.dalnobex.event.networking.response.syncresponse.speakers

import android.text.TextUtils

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMCountry
import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.dalnobex.event.networking.response.syncresponse.items.RMSalutation
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.pivot.RMLectureSpeaker
import com.dalnobex.event.networking.response.syncresponse.pivot.RMSessionSpeaker
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.Ignore
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

import java.util.ArrayList
import java.util.Date

import org.parceler.Parcel

@Parcel(Parcel.Serialization.BEAN, analyze = [RMCountry::class, RMSalutation::class])
open class RMSpeaker : RealmObject(),
    SyncRequired,
    SaveEditionId {
    /**
     * id is both the Realm primary key and the only value that equals and hashCode compare.
     */
    @Expose
    @SerializedName("speaker_id")
    @PrimaryKey
    var id: Int = 0

    var spSalutation: RMSalutation? = RMSalutation()

    var spCountry: RMCountry? = RMCountry()

    /**
     * This is a read-only backlink made of every RMSessionSpeaker whose speaker field points here;
     * Realm supplies it on managed objects.
     */
    @LinkingObjects("speaker")
    val sessionSpeaker: RealmResults<RMSessionSpeaker>? = null

    @LinkingObjects("speaker")
    val lectureSpeaker: RealmResults<RMLectureSpeaker>? = null

    @Expose
    @SerializedName("salutation_id")
    var salutationId: Int = 0

    @Expose
    @SerializedName("registration_id")
    var registrationId: Int = 0

    @Expose
    @SerializedName("speaker_role_id")
    var speakerRoleId: Int = 0

    @Expose
    @SerializedName("country_id")
    var countryId: Int = 0

    private var editionId: Int = 0
    override fun getEditionId() = editionId
    override fun setEditionId(editionId: Int) {
        this.editionId = editionId
    }

    @Expose
    @SerializedName("entity")
    var entity: String = ""

    @Expose
    @SerializedName("first_name")
    var speakerFirstName: String = ""

    /**
     * Unlike the other name fields, this one can be null, and getCompleteName leaves it out when
     * it is null or empty.
     */
    @Expose
    @SerializedName("middle_name")
    var speakerMiddleName: String? = null

    @Expose
    @SerializedName("last_name")
    var speakerLastName: String = ""

    @Expose
    @SerializedName("title")
    var speakerTitle: String = ""

    @Expose
    @SerializedName("email")
    var speakerEmail: String = ""

    @Expose
    @SerializedName("bio")
    var speakerBio: String = ""

    @Expose
    @SerializedName("image")
    var speakerImage: String = ""

    @Expose
    @SerializedName("updated_at")
    var updatedAt: Date = Date()
    var favoriteSpeaker: RMFavoriteSpeaker? = null
    private var status: Int = 1
    override fun getStatus() = status
    override fun setStatus(status: Int) {
        this.status = status
    }
    private var isSynced: Boolean = true
    override fun isSynced() = isSynced
    override fun setSynced(synced: Boolean) {
        isSynced = synced
    }

    var lectures: RealmList<RMLecture> = RealmList()

    var sessions: RealmList<RMSession> = RealmList()

    // Ids from the JSON payload, not stored by Realm
    @Expose
    @SerializedName("lectures")
    @Ignore
    var lectureIds: ArrayList<Int> = ArrayList()

    @Expose
    @SerializedName("sessions")
    @Ignore
    var sessionIds: ArrayList<Int> = ArrayList()

    // Built from the current names each time it is read
    val fullName: String get() = getCompleteName()

    /**
     * Built from the current names and salutation each time it is read.
     */
    val fullNameWithSalutation: String get() = withSalutation()

    /**
     * Because javaClass must match exactly, an instance of a subclass never equals a plain
     * RMSpeaker, even when the ids are the same.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        other as RMSpeaker
        return id == other.id
    }

    /**
     * Returning id keeps the hash consistent with equals, which compares only id.
     */
    override fun hashCode(): Int {
        return id
    }

    /**
     * The first name is always appended, and the middle and last names only when they are not
     * empty. For example, "Ana", null and "Lee" give "Ana Lee", while an empty first name with
     * "Lee" gives " Lee".
     */
    private fun getCompleteName(): String {
        return StringBuilder().apply {
            append(speakerFirstName)
            if (!TextUtils.isEmpty(speakerMiddleName)) {
                append(" ").append(speakerMiddleName)
            }
            if (!TextUtils.isEmpty(speakerLastName)) {
                append(" ").append(speakerLastName)
            }
        }.toString()
    }

    // Return full name with salutation
    private fun withSalutation(): String {
        // The salutation, a space and the complete name are joined. For example, "Dr" and "Ana
        // Lee" give "Dr Ana Lee".
        return StringBuilder()
            .append(spSalutation?.salutation)
            .append(" ")
            .append(getCompleteName())
            .toString()
    }
}
