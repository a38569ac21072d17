package com.dalnobex.event.ui.session.list.dialog

import com.dalnobex.event.dao.model.session.SessionFilterDetail
import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import io.realm.RealmList

/**
 * SessionLocListDialog calls this with R.id.sort_by_location and isRefresh false.
 */
interface SessionLocListContract {

    interface View : IBaseView {
        fun onBindLectureList(sortBy: Int, lectures: RealmList<RMLecture>)
        /**
         * visibility true shows the empty layout.
         */
        fun sessionEmptyVisibility(visibility: Boolean)
        fun progressBarVisibility(visibility: Boolean)
    }

    interface Presenter : IBasePresenter<View> {
        /**
         * Lists the lectures held at the location that sessionFilterDetail names, ordered by the
         * sort menu id sortBy.
         */
        fun fetchSessionList(sortBy: Int, sessionFilterDetail: SessionFilterDetail, isRefresh: Boolean)
    }
}
