/*
 * Sets the MVP contract of the session list. The presenter loads categories, the lectures of one
 * category and track availability, and answers through the View callbacks. sortByTypeId goes back
 * with each result so the view knows which ordering the data belongs to.
 */
package com.dalnobex.event.ui.session.list

import com.dalnobex.event.dao.model.session.SessionFilterDetail
import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import io.realm.RealmList

interface SessionListContract {

    interface View : IBaseView {
        /**
         * position is the clicked row, so only that row needs refreshing after an agenda change.
         */
        fun updateAgendaSuccess(position: Int, lecture: RMLecture)
        fun onTrackMenuItemValidate(trackCount: Int)
        fun updateCategoryList(sortByTypeId: Int, categories: List<SessionFilterDetail>)
        fun updateLectureList(sortByTypeId: Int, lectureDetails: RealmList<RMLecture>)
        /**
         * trackId is the id of the chosen category (track).
         */
        fun updateSessionList(trackId: Int, sortByTypeId: Int, sessionDetails: RealmList<RMSession>)
        fun swipeRefreshing(isRefreshing: Boolean)
        fun dropDownEnabled(enabled: Boolean)
        fun filterVisibility(visibility: Boolean)
        fun sessionEmptyVisibility(emptyVisibility: Boolean)
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchCategoryList(sortByTypeId: Int, isRefresh: Boolean)
        fun fetchLectureList(sortByTypeId: Int, sessionFilterDetail: SessionFilterDetail, isRefresh: Boolean)
        /**
         * status is the agenda status sent: LectureClickListener passes 1 to add and 3 to remove.
         */
        fun updateAgenda(editionId: Int, lecture: RMLecture, status: Int, position: Int)
        fun isTrackAvailable(appEditionId: Int)
    }
}
