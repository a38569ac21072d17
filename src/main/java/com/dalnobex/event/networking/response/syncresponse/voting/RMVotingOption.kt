/*
 * Realm model of one answer option of a voting question. Gson fills its ids, name, order and
 * counts from the sync response, and Realm stores the row under id. answersCountPerBatch is read
 * by Gson but ignored by Realm, so of the per-batch data only the text in perBatchCounts survives
 * storage. checked and votingAnswer have no JSON annotations.
 */
package com.dalnobex.event.networking.response.syncresponse.voting

import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

import java.util.ArrayList
import java.util.Date
import org.parceler.Parcel

/**
 * An option of a voting question with its answer counts.
 */
@Parcel(Parcel.Serialization.BEAN)
open class RMVotingOption : RealmObject(), SyncRequired, SaveEditionId {

    @PrimaryKey
    @Expose
    @SerializedName("id")
    var id: Int = 0

    @Expose
    @SerializedName("event_id")
    var eventId: Int = 0

    @Expose
    @SerializedName("subject_id")
    var subjectId: Int = 0

    @Expose
    @SerializedName("question_id")
    var questionId: Int = 0

    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("option_order")
    var optionOrder: Int = 0

    @Expose
    @SerializedName("answer_count")
    var answerCount: Int = 0

    /**
     * Nullable: stays null until something writes the per-batch counts into it.
     */
    @Expose
    @SerializedName("per_batch_counts")
    var perBatchCounts: String? = null

    @Expose
    @SerializedName("updated_at")
    var updatedAt: Date = Date()

    @Expose
    @SerializedName("answer_id")
    var answerId: String? = null

    @Expose
    @SerializedName("total_answer_count")
    var totalAnswerCount: Int = 0

    @Expose
    @SerializedName("total_percentage")
    var totalPercentage: Float = 0f

    /**
     * Local selection state with no JSON key; Realm stores it with the row, so it stays set until
     * something resets it.
     */
    var checked: Boolean = false

    /**
     * Starts as an empty unmanaged list; Realm links the RMVotingAnswer rows in it once the option
     * is stored.
     */
    var votingAnswer: RealmList<RMVotingAnswer> = RealmList()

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

    /** The answer counts per batch as the sync sends them; saved as JSON in perBatchCounts. */
    @Expose
    @SerializedName("answers_count_per_batch")
    @Ignore
    var answersCountPerBatch: ArrayList<RMPerBatchCount>? = null
}
