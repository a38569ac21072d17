/*
 * Stores one lecture-speaker pairing from the sync JSON in Realm, keyed by its own id. The JSON
 * gives lectureId, speakerId and speakerRoleId as numbers. The role, speaker and lecture links
 * have no @Expose and are set by local code, and setting lecture is what makes this row appear in
 * RMLecture.lectureSpeaker.
 */
package com.dalnobex.event.networking.response.syncresponse.pivot

import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.dalnobex.event.networking.response.syncresponse.items.RMRole
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

/**
 * A speaker of a lecture in a role.
 */
open class RMLectureSpeaker : RealmObject(), SyncRequired, SaveEditionId {

    /**
     * Only this id is unique; nothing here stops two rows with the same lecture and speaker, for
     * example one row per role.
     */
    @PrimaryKey
    @Expose
    @SerializedName("id")
    var id: Int = 0

    @Expose
    @SerializedName("lecture_id")
    var lectureId: Int = 0

    @Expose
    @SerializedName("speaker_id")
    var speakerId: Int = 0

    @Expose
    @SerializedName("speaker_role_id")
    var speakerRoleId: Int = 0

    @Expose
    @SerializedName("updated_at")
    var updatedAt: Date = Date()

    /**
     * Stays null until local code links it, even when speakerRoleId is set; the same holds for
     * speaker and lecture.
     */
    var role: RMRole? = null

    var speaker: RMSpeaker? = null

    var lecture: RMLecture? = null

    /**
     * Local-only sync fields: status starts at 1, isSynced at true, and editionId at 0.
     */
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
