/*
 * Declares the view–presenter contract for the meeting detail screen. The presenter runs the
 * actions: proposing a new time, changing a meeting's status, validating a join and loading a
 * user's detail. It reports back through the View's callbacks for messages, status updates and
 * navigation. cancelApiCalls gives the owner a way to stop the presenter's requests.
 */
package com.dalnobex.event.ui.b2b.agenda.detail

import com.dalnobex.event.enums.EnumMeetingStatus
import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.b2b.meeting.ValidateJoinMeeting
import com.dalnobex.event.ui.b2b.schedulemeeting.fragments.step3.StoreMeeting

interface MeetingDetailContract {

    interface View : IBaseView {
        fun showErrorMessage(message: String?)
        fun showSuccessMessage(message: String)
        /**
         * Takes the same status, reason and cancelledUserId as callApi, with reason and
         * cancelledUserId defaulting to null, so the view can show the outcome of that call.
         */
        fun updateMeetingStatus(
            meetingStatus: EnumMeetingStatus,
            reason: String? = null,
            cancelledUserId: Int? = null
        )

        fun navigateToMeetingScreen(validateJoinMeeting: ValidateJoinMeeting)
        fun navigateToDetailScreen(registrationId: Int, recommendation: Int)
    }

    interface Presenter : IBasePresenter<View> {
        fun proposeNewTime(meetingId: Int, storeMeeting: StoreMeeting)
        fun callApi(
            token: String,
            editionId: Int,
            meetingId: Int,
            meetingStatus: EnumMeetingStatus,
            reason: String? = null,
            cancelledUserId: Int? = null
        )

        fun validateJoinMeeting(token: String, editionId: Int, meetingId: Int)
        fun fetchUserDetail(token: String, editionId: Int, registrationId: Int, recommendation: Int = 2)
        fun cancelApiCalls()
    }
}
