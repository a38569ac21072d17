package com.dalnobex.event.ui.b2b.allpeople.detail

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.b2b.meeting.Meeting
import com.dalnobex.event.networking.b2b.meeting.ValidateJoinMeeting
import com.dalnobex.event.networking.b2b.schedulemeeting.ScheduleMeeting

/**
 * Pairs the people detail screen with its presenter. The presenter reports back only through
 * View's methods.
 */
interface PeopleDetailContract {

    interface View : IBaseView {
        fun showSuccessMessage(message: String)
        /**
         * message may be null, so the view needs its own fallback text.
         */
        fun showErrorMessage(message: String?)
        /**
         * favorite is the new state: true when the person has just been added to favourites.
         */
        fun updateFavoriteIcon(favorite: Boolean)
        fun proceedToScheduleMeeting(scheduleMeeting: ScheduleMeeting)
        fun populateMeeting(list: List<Meeting>)
        fun navigateToMeetingScreen(validateJoinMeeting: ValidateJoinMeeting)
    }

    /**
     * Server calls take token and editionId as arguments. The Realm methods work by userId alone.
     */
    interface Presenter : IBasePresenter<View> {
        /**
         * favorite is the current state: 0 when the person is not a favourite yet.
         */
        fun callFavoriteApi(token: String, editionId: Int, userId: Int, favorite: Int)
        fun callGetMeetingTypeApi(token: String, editionId: Int, userId: Int)
        fun getMeetingHistory(token: String, editionId: Int, userId: Int)
        fun cancelApiCall()
        /**
         * Takes the view explicitly so the async Realm callback reaches the view captured when the
         * request started.
         */
        fun insertIntoRealm(view: View, userId: Int, list: List<Meeting>)
        /**
         * Shows what insertIntoRealm stored for the same userId, without a server call.
         */
        fun fetchDataFromRealm(userId: Int)
        fun validateJoinMeeting(token: String, editionId: Int, meetingId: Int)
    }
}
