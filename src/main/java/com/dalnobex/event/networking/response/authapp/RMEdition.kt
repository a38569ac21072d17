/*
 * A Realm-stored edition record that Gson fills from JSON. Each @Expose field takes the key named
 * in its @SerializedName, and editionId is the primary key. The status and isSynced fields hold
 * the SyncRequired state. RMEdition$$Parcelable copies the stored fields through an Android
 * Parcel. The formatted strings are derived from start or end and are kept out of Realm, so start
 * and end should hold their final values before any of those strings is read.
 */
package com.dalnobex.event.networking.response.authapp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.dalnobex.event.utils.DateTimeUtil
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import java.util.Date
import org.parceler.Parcel

/**
 * BEAN serialization goes through the properties' accessors. analyze limits Parceler to RMEdition
 * itself, so the RealmObject base class adds no fields.
 */
@Parcel(value = Parcel.Serialization.BEAN, analyze = [RMEdition::class])
open class RMEdition : RealmObject(), SyncRequired {

    /**
     * This is a raw integer flag from the JSON. Nothing here maps it to a Boolean, and the parcel
     * copies it as an int.
     */
    @Expose
    @SerializedName("is_session_base")
    var isSessionBase: Int = 0

    @Expose
    @SerializedName("description")
    var description: String? = ""

    @delegate:Ignore
    val startDateFullMonth: String by lazy {
        DateTimeUtil.getInstance().getServiceDateAsString(start, "dd MMMM", false)
    }

    @Expose
    @SerializedName("start")
    var start: Date = Date()

    @Expose
    @SerializedName("time_zone")
    var timeZone: String = ""

    @Expose
    @SerializedName("event_id")
    var eventId: Int = 0

    /**
     * Lazy, so it is formatted from start on first read. Later assignments to start do not
     * change it.
     */
    @delegate:Ignore
    val startTimeService: String by lazy {
        DateTimeUtil.getInstance().getServiceDateAsString(start, "hh:mm:ss aa", false)
    }

    @Expose
    @SerializedName("twitter_mention")
    var twitterMention: String? = null

    @Expose
    @SerializedName("edition_manager_email")
    var editionManagerEmail: String? = null

    @Expose
    @SerializedName("address_line_1")
    var addressLine1: String? = null

    /**
     * Lazy like startTimeService, so it is fixed to the start value of its first read.
     */
    @delegate:Ignore
    val startYear: String by lazy {
        DateTimeUtil.getInstance().getServiceDateAsString(start, "yyyy", false)
    }

    @Expose
    @SerializedName("edition_manager_name")
    var editionManagerName: String? = null

    @Expose
    @SerializedName("end")
    var end: Date = Date()

    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @PrimaryKey
    @SerializedName("edition_id")
    var editionId: Int = 0

    @Expose
    @SerializedName("logo")
    var logo: String = ""

    /**
     * "hh" is the 12-hour clock, so an end at 14:05 gives 02:05 followed by the am/pm marker from
     * "aa".
     */
    @delegate:Ignore
    val endTime: String by lazy {
        DateTimeUtil.getInstance().getServiceDateAsString(end, "hh:mm aa", false)
    }

    @delegate:Ignore
    val endYear: String by lazy {
        DateTimeUtil.getInstance().getServiceDateAsString(end, "yyyy", false)
    }

    @Expose
    @SerializedName("updated_at")
    var updatedAt: Date = Date()

    private var status: Int = 1
    override fun getStatus() = status
    override fun setStatus(status: Int) {
        this.status = status
    }

    @Expose
    @SerializedName("edition_manager_phone")
    var editionManagerPhone: String? = null

    @delegate:Ignore
    val endDateFullMonth: String by lazy {
        DateTimeUtil.getInstance().getServiceDateAsString(end, "dd MMMM", false)
    }

    @Expose
    @SerializedName("terms_url")
    var termsUrl: String? = null

    /**
     * Lazy like startTimeService. It does not follow changes to end after its first read.
     */
    @delegate:Ignore
    val endTimeService: String by lazy {
        DateTimeUtil.getInstance().getServiceDateAsString(
            end,
            "hh:mm:ss aa",
            false
        )
    }

    @Expose
    @SerializedName("address_line_2")
    var addressLine2: String? = null

    private var isSynced: Boolean = true
    override fun isSynced() = isSynced
    override fun setSynced(synced: Boolean) {
        isSynced = synced
    }

    @delegate:Ignore
    val startDateMonth: String by lazy {
        DateTimeUtil.getInstance().getServiceDateAsString(start, "dd MMM", false)
    }

    @delegate:Ignore
    val startTime: String by lazy {
        DateTimeUtil.getInstance().getServiceDateAsString(start, "hh:mm aa", false)
    }

    @delegate:Ignore
    val endDateMonth: String by lazy {
        DateTimeUtil.getInstance().getServiceDateAsString(end, "dd MMM", false)
    }

    // Prefixes "@" when missing; null or empty input yields null.
    fun validateMention(mention: String?): String? {
        var mention = mention
        // Only the length is checked, so a blank " " is not empty and comes back as "@ ". "event"
        // becomes "@event", and "@event" is returned unchanged. The twitterMention field itself is
        // neither read nor changed.
        if (mention == null || mention.length == 0)
            return null

        if (!mention.startsWith("@"))
            mention = "@$mention"

        return mention
    }
}
