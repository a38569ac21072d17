/*
 * Loads session categories and lecture lists through SessionDao and records a user's agenda choice
 * for a lecture in Realm. Each fetch turns on the view's refresh indicator, calls the DAO with a
 * callback, and the callback checks that the view is still attached before updating it.
 * fetchCategoryList disables the dropdown until its callback runs, and fetchLectureList shows the
 * empty state when a load fails. updateAgenda writes the agenda row inside a transaction on the
 * lecture's own Realm, then reports the given list position back to the view.
 */
package com.dalnobex.event.ui.session.list

import android.util.Log
import com.dalnobex.event.R
import com.dalnobex.event.dao.local.SessionDao
import com.dalnobex.event.dao.model.session.SessionFilterDetail
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.helper.mvp.IPassList
import com.dalnobex.event.helper.mvp.IPassRealmList
import com.dalnobex.event.helper.mvp.PassList
import com.dalnobex.event.helper.mvp.PassRealmList
import com.dalnobex.event.networking.response.syncresponse.lectures.RMAgenda
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import com.dalnobex.event.utils.forceDateToDubai
import io.realm.RealmList
import java.util.Date

class SessionListPresenter(view: SessionListContract.View) : BasePresenter<SessionListContract.View>(view), SessionListContract.Presenter {
    /**
     * The DAO is built from the view, and updateAgenda also reads the registration number through
     * its dataManager.
     */
    private val sessionDao = SessionDao(view)

    override fun fetchCategoryList(sortByTypeId: Int, isRefresh: Boolean) {
        view?.dropDownEnabled(false)
        view?.swipeRefreshing(true)
        sessionDao.getCategoryListByType(sortByTypeId, object : IPassList<SessionFilterDetail> {
            override fun handleData(response: PassList<SessionFilterDetail>) {
                if (!isViewAttached)
                    return
                // On success the refresh indicator is left running here; only the failure branch
                // turns it off.
                if (response.isSuccess) {
                    Log.d("CategoryList0", response.list.size.toString())
                    view?.updateCategoryList(sortByTypeId, response.list)
                } else {
                    view?.sessionEmptyVisibility(true)
                    view?.swipeRefreshing(false)
                }
                view?.dropDownEnabled(true)
                // The filter is shown only when there are at least two categories: a list of 1
                // hides it.
                view?.filterVisibility(response.list.size > 1)
                // A null view counts as not connected, so the no-internet toast appears whenever a
                // user refresh runs without a confirmed connection.
                if (view?.isNetworkConnected != true && isRefresh)
                    view!!.showToastMessage(R.string.no_internet)
            }
        })
    }

    override fun fetchLectureList(sortByTypeId: Int, sessionFilterDetail: SessionFilterDetail, isRefresh: Boolean) {
        if (!isViewAttached)
            return
        view?.swipeRefreshing(true)
        sessionDao.getLectureList(sortByTypeId, sessionFilterDetail, object : IPassRealmList<RMSession> {
            override fun handleData(response: PassRealmList<RMSession>) {
                if (!isViewAttached)
                    return
                // Only these four sort ids update the list, and a failed load passes an empty
                // RealmList so the old rows are cleared; any other id only shows the response
                // message.
                when (sortByTypeId) {
                    R.id.sort_by_track, R.id.sort_by_location, R.id.sort_by_date, R.id.sort_by_course -> {
                        if (response.isSuccess)
                            view?.updateSessionList(sessionFilterDetail.id, sortByTypeId, response.list)
                        else
                            view!!.updateSessionList(sessionFilterDetail.id, sortByTypeId, RealmList())
                    }
                    else -> {
                        view?.showToastMessage(response.message)
                    }
                }
                // The empty state is set from the success flag in both branches, so an unknown
                // sort id that succeeded still hides it.
                view?.sessionEmptyVisibility(!response.isSuccess)
                view?.swipeRefreshing(false)
                if (view?.isNetworkConnected != true && isRefresh)
                    view?.showToastMessage(R.string.no_internet)
            }
        })
    }

    override fun updateAgenda(editionId: Int, lecture: RMLecture, status: Int, position: Int) {
        if (!isViewAttached) return

        // The lecture must be a managed Realm object, because its realm supplies the transaction.
        lecture.realm.executeTransaction {
            val agenda = RMAgenda()
            agenda.lectureId = lecture.id
            agenda.status = status
            agenda.editionId = editionId
            agenda.setUpdatedAtForUtc()
            agenda.userId = sessionDao.dataManager.appPreferenceManager.registrationNumber
            agenda.updatedAt = forceDateToDubai(Date())
            Log.d("AgendaAlreadyList", "${it.where(RMAgenda::class.java).equalTo("lectureId", agenda.lectureId).findFirst()}")
            when (status) {
                // Status 3 removes the lecture from the agenda; a synced entry is kept as a pending removal
                3 -> {
                    // The !! throws when the lecture has no agenda, so status 3 expects an agenda
                    // to exist already.
                    if (!lecture.agenda?.isSynced!!) {
                        it.where(RMAgenda::class.java).equalTo("lectureId", agenda.lectureId).findFirst()?.deleteFromRealm()
                        lecture.agenda = null
                    } else {
                        agenda.status = 3
                        agenda.isSynced = false
                        it.insertOrUpdate(agenda)
                        lecture.agenda = null
                    }
                }
                else -> {
                    // Every status other than 3 is saved as unsynced, and the lecture is linked to
                    // the managed copy that the call returns.
                    agenda.isSynced = false
                    lecture.agenda = it.copyToRealmOrUpdate(agenda)
                }
            }
            // This callback runs inside the transaction, before the write is committed.
            view!!.updateAgendaSuccess(position, lecture)
        }


    }

    override fun isTrackAvailable(appEditionId: Int) {
    }
}
