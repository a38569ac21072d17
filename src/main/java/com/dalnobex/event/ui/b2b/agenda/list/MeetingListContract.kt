package com.dalnobex.event.ui.b2b.agenda.list

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.b2b.meeting.Meeting

interface MeetingListContract {

    interface View : IBaseView {
        fun populateMeeting(meetings: List<Meeting>)
        fun emptyLayoutVisibility(visibility: Boolean)
        fun showLoader(message: String)
        fun hideLoader()
        fun showErrorMessage(message: String?)
        /**
         * true while a pull to refresh is running, false once the fetch ends.
         */
        fun swipeRefreshing(refreshing: Boolean)
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchMeetings(token: String, editionId: Int)
        /**
         * Keeps listening to the stored meetings and hands every change to populateMeeting,
         * newest meeting id first, until cancelApiCalls.
         */
        fun fetchMeetingsFromRealm()
        fun cancelApiCalls()
        /**
         * Stores the fetched meetings. The listener started by fetchMeetingsFromRealm then hands
         * them to populateMeeting.
         */
        fun insertIntoRealm(view: View, list: List<Meeting>)
    }
}
