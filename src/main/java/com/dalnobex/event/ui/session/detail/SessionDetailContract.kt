package com.dalnobex.event.ui.session.detail

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession

interface SessionDetailContract {

    interface View : IBaseView {
        fun onBindSessionDetail(sessionDetail: RMSession)
        fun setSpeakerListErrorMsg(msg: String?)
        fun setSessionListErrorMsg(msg: String?)
        /**
         * Called inside the agenda write transaction, with the lecture at position already linked
         * to (or unlinked from) its agenda record.
         */
        fun onUpdateAgendaStatus(lectureDetail: RMLecture, position: Int)
        /**
         * The session counterpart of onUpdateAgendaStatus, with the row position of the session.
         */
        fun onUpdateAgendaSessionStatus(sessionDetail: RMSession, position: Int)
        fun openBottomSheetDialog()
        fun navigateToDetailScreen(speakerId: Int, registrationId: Int, recommendation: Int)
        fun progressBarVisibility(visibility: Boolean)
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchSessionDetail(sessionId: Int)
        /**
         * position is the list row the change belongs to, and the view gets it back with the
         * updated lecture.
         */
        fun updateAgenda(editionId: Int, lecture: RMLecture, status: Int, position: Int, add: Boolean)
        fun updateAgendaSession(editionId: Int, session: RMSession, status: Int, position: Int, add: Boolean)
        /**
         * recommendation is 2 unless the caller passes another value.
         */
        fun fetchUserDetail(token: String, editionId: Int, speakerId: Int, registrationId: Int, recommendation: Int = 2)
        fun cancelApiCalls()
    }
}
