/*
 * A Realm transaction that sets a meeting back to PENDING and records the fragment's
 * registrationNumber as proposedBy.
 */
package com.dalnobex.event.ui.b2b.agenda.detail

import com.dalnobex.event.enums.EnumMeetingStatus
import com.dalnobex.event.networking.b2b.meeting.Meeting

import io.realm.Realm

internal class UpdateNewTimeProposedTransaction(
    private val meeting: Meeting,
    private val fragment: MeetingDetailFragment
) :
    Realm.Transaction {

    override fun execute(realm: Realm) {
        meeting.meetingStatus = EnumMeetingStatus.PENDING.value
        meeting.proposedBy = fragment.registrationNumber
    }
}
