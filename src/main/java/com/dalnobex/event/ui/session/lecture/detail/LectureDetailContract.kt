package com.dalnobex.event.ui.session.lecture.detail

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture

interface LectureDetailContract {

    interface View : IBaseView {
        fun onBindLectureDetail(lectureDetail: RMLecture)
        /**
         * Called inside the agenda write transaction, with the lecture already linked to (or
         * unlinked from) its agenda record.
         */
        fun onUpdateAgendaStatus(lectureDetail: RMLecture)
        fun navigateToDetailScreen(speakerId: Int, registrationId: Int, recommendation: Int)
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchLectureDetail(lectureId: Int)
        /**
         * status is overwritten by add: 1 when adding, 3 when removing.
         */
        fun updateAgenda(editionID: Int, lectureId: Int, status: Int, add: Boolean)
        /**
         * recommendation defaults to 2. The lecture screen passes 3 for its speakers.
         */
        fun fetchUserDetail(token: String, editionId: Int, speakerId: Int, registrationId: Int, recommendation: Int = 2)
        /**
         * The screen calls this in onDestroy, together with onViewDestroy.
         */
        fun cancelApiCalls()
    }
}
