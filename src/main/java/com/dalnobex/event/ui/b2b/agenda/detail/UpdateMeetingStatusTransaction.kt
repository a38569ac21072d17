/*
 * A Realm transaction that writes a requested status change onto a Meeting object. The status to
 * store and the reason field to fill are both chosen from the requested status. When the status is
 * cancelled, the fragment's registrationNumber is also recorded as the canceller.
 */
package com.dalnobex.event.ui.b2b.agenda.detail

import com.dalnobex.event.enums.EnumMeetingStatus
import com.dalnobex.event.networking.b2b.meeting.Meeting

import io.realm.Realm

internal class UpdateMeetingStatusTransaction(
    private val meeting: Meeting,
    private val fragment: MeetingDetailFragment,
    private val meetingStatus: EnumMeetingStatus,
    private val reasonForDeclineOrReasonForNoShow: String?
) :
    Realm.Transaction {

    override fun execute(realm: Realm) {
        // A no-show is stored locally as a cancelled meeting
        val status =
            if (meetingStatus == EnumMeetingStatus.NO_SHOW) EnumMeetingStatus.CANCELLED else meetingStatus
        meeting.meetingStatus = status.value
        // These checks use the requested status, not the stored one, so a NO_SHOW is saved as
        // CANCELLED. Its reason still goes into reasonForNotAttend, and cancelledUserId is left
        // unchanged. Any other status, such as PENDING, changes only meetingStatus.
        if (meetingStatus.value == EnumMeetingStatus.REJECTED.value ||
            meetingStatus.value == EnumMeetingStatus.CANCELLED.value
        ) {
            meeting.reasonForDecline = reasonForDeclineOrReasonForNoShow
            if (meetingStatus.value == EnumMeetingStatus.CANCELLED.value) {
                meeting.cancelledUserId = fragment.registrationNumber
            }
        } else if (meetingStatus.value == EnumMeetingStatus.NO_SHOW.value) {
            meeting.reasonForNotAttend =
                reasonForDeclineOrReasonForNoShow
        }
    }
}
