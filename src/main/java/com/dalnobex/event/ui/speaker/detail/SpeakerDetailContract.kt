/*
 * Declares the MVP pairing for the speaker detail screen. The presenter loads a speaker with its
 * sessions and lectures, edits agenda and favorite state, and runs meeting requests. The view
 * receives each result through its bind, progress and message callbacks.
 */
package com.dalnobex.event.ui.speaker.detail

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.b2b.meeting.Meeting
import com.dalnobex.event.networking.b2b.schedulemeeting.ScheduleMeeting
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker

import io.realm.RealmList

interface SpeakerDetailContract {
    /**
     * The three token-taking methods start network requests, and cancelApiCall is the matching way
     * to stop them.
     */
    interface Presenter : IBasePresenter<View> {
        fun fetchSpeakerDetail(speakerId: Int)
        fun updateAgenda(editionId: Int, lecture: RMLecture, status: Int, position: Int)
        fun changeFavorite(speakerDetail: RMSpeaker, favorite: Boolean)

        fun callGetMeetingTypeApi(token: String, editionId: Int, userId: Int)
        fun cancelApiCall()

        fun getMeetingHistory(token: String, editionId: Int, userId: Int)
        /**
         * recommendation defaults to 2 when a caller omits it, and overriding implementations
         * inherit that default.
         */
        fun fetchUserDetail(token: String, editionId: Int, speakerId: Int, registrationId: Int, recommendation: Int = 2)
        /**
         * The view is passed in as a parameter rather than read from presenter state, and the list
         * is mutable so its items can be changed before storing.
         */
        fun insertIntoRealm(view: View, userId: Int, list: MutableList<Meeting>)
    }

    interface View : IBaseView {
        fun onBindSpeakerDetail(speakerDetail: RMSpeaker)
        fun onBindSpeakerSessionList(speakerSessions: RealmList<RMSession>)
        fun onBindSpeakerLectureList(speakerLectures: RealmList<RMLecture>)
        /**
         * Called after the speaker and both lists have been bound, so tab setup can rely on that
         * data.
         */
        fun onPrepareTabs()
        fun updateAgendaSuccess(position: Int, lecture: RMLecture)
        fun favoriteUpdated(favorite: Boolean, message: String)
        fun setSessionListErrorMsg(msg: String?)
        fun setLectureListErrorMsg(msg: String?)
        fun sessionProgressVisibility(visibility: Boolean)
        fun lectureProgressVisibility(visibility: Boolean)
        /**
         * Receives the meeting-type response together with the user id the request was made for.
         */
        fun proceedToScheduleMeeting(userId: Int, scheduleMeeting: ScheduleMeeting)
        fun populateMeeting(list: List<Meeting>)
    }
}
