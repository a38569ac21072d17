package com.dalnobex.event.networking.response.syncresponse.speakers

import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The speakers of a course (RMItem, same id): those of its sessions and those of the lectures
 * of its sessions.
 */
open class RMItemBased : RealmObject(), SaveEditionId {

    @PrimaryKey
    var id: Int = 0

    /**
     * Plain speaker ids, not links: Realm won't follow them, so look speakers up by id.
     */
    var sessionSpeakerIds: RealmList<Int> = RealmList()

    var lectureSpeakerIds: RealmList<Int> = RealmList()

    private var editionId: Int = 0
    override fun getEditionId() = editionId
    override fun setEditionId(editionId: Int) {
        this.editionId = editionId
    }
}
