/*
 * Loads lectures grouped by location for a dialog list and hands the outcome to the attached view.
 * SessionDao delivers the list through a callback. The callback either binds the lectures, or
 * shows the error message and the empty state. It hides the progress bar in both cases.
 */
package com.dalnobex.event.ui.session.list.dialog

import com.dalnobex.event.dao.local.SessionDao
import com.dalnobex.event.dao.model.session.SessionFilterDetail
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.helper.mvp.IPassRealmList
import com.dalnobex.event.helper.mvp.PassRealmList
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture

class SessionLocListPresenter(view: SessionLocListContract.View) : BasePresenter<SessionLocListContract.View>(view),
    SessionLocListContract.Presenter {

    /**
     * The view passed in must also implement IDataManager, or this cast fails while the presenter
     * is being built.
     */
    private val sessionDao: SessionDao= SessionDao(view as IDataManager)

    override fun fetchSessionList(sortBy:Int,sessionFilterDetail: SessionFilterDetail, isRefresh: Boolean) {
        if (!isViewAttached()) {
            return
        }

        view?.progressBarVisibility(true)
        sessionDao.getLectureByLocationList(sortBy, sessionFilterDetail, object : IPassRealmList<RMLecture> {
            override fun handleData(response: PassRealmList<RMLecture>) {
                if (response.isSuccess) {
                    view?.onBindLectureList(sortBy, response.list)
                }else{
                    view?.showToastMessage(response.message)
                    view?.sessionEmptyVisibility(response.list.isEmpty())
                }
                // This runs after either branch, so the spinner shown before the request goes away
                // whenever the callback fires.
                view?.progressBarVisibility(false)
            }

        })
    }

}
