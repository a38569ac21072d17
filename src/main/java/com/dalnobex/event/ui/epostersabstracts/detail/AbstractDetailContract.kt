/*
 * Declares the calls between the abstract detail screen and its presenter. The presenter fetches a
 * user's detail or validates a meeting, and the screen is then told to open the person's detail
 * screen or the meeting screen.
 */
package com.dalnobex.event.ui.epostersabstracts.detail

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.b2b.meeting.ValidateJoinMeeting

interface AbstractDetailContract {

    interface View : IBaseView {
        fun navigateToDetailScreen(registrationId: Int, recommendation: Int)
        fun navigateToMeetingScreen(validateJoinMeeting: ValidateJoinMeeting)
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchUserDetail(token: String, editionId: Int, registrationId: Int, recommendation: Int = 2)
        fun cancelApiCalls()
        fun validateJoinMeeting(token: String, editionId: Int, meetingId: Int)
    }
}
