/*
 * Realm model of a voting question. Gson fills its fields from the sync response and Realm stores
 * it under id. votingOptions holds links to its RMVotingOption rows, and subjects is the reverse
 * side of RMVotingSubject's votingQuestions list.
 */
package com.dalnobex.event.networking.response.syncresponse.voting

import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

import java.util.Date
import org.parceler.Parcel

/**
 * A question of a voting subject with its options.
 */
@Parcel(Parcel.Serialization.BEAN)
open class RMVotingQuestion : RealmObject(), SyncRequired, SaveEditionId {

    @PrimaryKey
    @Expose
    @SerializedName("id")
    var id: Int = 0

    @Expose
    @SerializedName("name")
    var name: String = ""

    /**
     * multiselect and visible arrive as integers and are stored as sent; nothing here turns them
     * into booleans.
     */
    @Expose
    @SerializedName("multiselect")
    var multiselect: Int = 0

    @Expose
    @SerializedName("subject_id")
    var subjectId: Int = 0

    @Expose
    @SerializedName("question_order")
    var questionOrder: Int = 0

    @Expose
    @SerializedName("event_id")
    var eventId: Int = 0

    @Expose
    @SerializedName("visible")
    var visible: Int = 0

    /**
     * Counts as the response reports them; nothing here keeps optionsCount equal to the size of
     * votingOptions.
     */
    @Expose
    @SerializedName("answers_count")
    var answersCount: Int = 0

    @Expose
    @SerializedName("options_count")
    var optionsCount: Int = 0

    @Expose
    @SerializedName("image")
    var image: String? = null

    @Expose
    @SerializedName("updated_at")
    var updatedAt: Date = Date()

    var votingOptions: RealmList<RMVotingOption> = RealmList()

    /**
     * Backlink: every RMVotingSubject whose votingQuestions list contains this question. It is
     * null until the question is managed by Realm.
     */
    @LinkingObjects("votingQuestions")
    val subjects: RealmResults<RMVotingSubject>? = null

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

    private var editionId: Int = 0
    override fun getEditionId() = editionId
    override fun setEditionId(editionId: Int) {
        this.editionId = editionId
    }
}
