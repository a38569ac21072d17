/*
 * Models one voting answer both as a Realm-persisted object keyed by its string id and as a
 * Gson-mapped JSON record. It exposes the sync flag, edition id and status through the
 * SyncRequired, FetchData and SaveEditionId interface methods. The init block runs after the
 * property initializers, so a freshly built answer ends up with batchNumber 1, isSynced true and
 * status 1 rather than the field defaults.
 */
package com.dalnobex.event.networking.response.syncresponse.voting

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnobex.event.networking.response.syncresponse.interfaces.FetchData
import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

import java.util.Date

open class RMVotingAnswer() : RealmObject(), SyncRequired, FetchData, SaveEditionId {

    @SerializedName("id")
    @PrimaryKey
    @Expose
    var id: String = ""

    @SerializedName("voting_question_id")
    var questionId: Int = 0

    @SerializedName("voting_option_id")
    @Expose
    var optionId: Int = 0

    @SerializedName("device_id")
    @Expose
    var deviceId: String = ""

    @SerializedName("batch_number")
    @Expose
    var batchNumber: Int = 0

    private var isSynced: Boolean = false
    override fun isSynced() = isSynced
    override fun setSynced(synced: Boolean) {
        isSynced = synced
    }

    private var editionId: Int = 0
    override fun getEditionId() = editionId
    override fun setEditionId(editionId: Int) {
        this.editionId = editionId
    }

    @SerializedName("updated_at")
    @Expose
    var updatedAt: Date = Date()

    private var status: Int = 1
    override fun getStatus() = status
    override fun setStatus(status: Int) {
        this.status = status
    }

    /**
     * Realm fills this read-only backlink with every RMVotingOption whose votingAnswer field
     * points to this answer; it is never assigned in this class.
     */
    @LinkingObjects("votingAnswer")
    val options: RealmResults<RMVotingOption>? = null

    init {
        id=""
        deviceId =""
        batchNumber=1
        updatedAt = Date()
        status = 1
        isSynced = true
    }

    /**
     * Identity is the primary key alone: two answers with the same id are equal regardless of
     * option, device or batch, which matches hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RMVotingAnswer

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
