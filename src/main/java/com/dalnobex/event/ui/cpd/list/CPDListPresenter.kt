/*
 * Loads continuing-education records for one edition and user, sorted alphabetically through
 * CMEDao, and drives the list view's loading and empty states. A cpdFor value of 1 loads the
 * session-wise list, and 2 loads the lecture-wise list. Each result callback turns the refresh
 * spinner off. It then either hands the records to the view or shows the empty layout.
 * removeChangeListeners uses the same cpdFor values to detach the matching DAO listener.
 */
package com.dalnobex.event.ui.cpd.list

import com.dalnobex.event.R
import com.dalnobex.event.dao.local.CMEDao
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.helper.mvp.IPassRealmResults
import com.dalnobex.event.helper.mvp.PassRealmResults
import com.dalnobex.event.networking.response.syncresponse.cme.RMCmeLecture
import com.dalnobex.event.networking.response.syncresponse.cme.RMCmeSession

class CPDListPresenter(
    view: CPDListContract.View,
    dataManager: IDataManager
) : BasePresenter<CPDListContract.View>(view), CPDListContract.Presenter {

    /**
     * The presenter creates one DAO and keeps it, so removeChangeListeners acts on the same
     * instance that the fetches used.
     */
    private val cmeDao = CMEDao(dataManager)

    override fun fetchCPDList (
        appEditionId: Int,
        refresh: Boolean,
        userId: Int,
        cpdFor: Int
    ) {
        // Without an attached view, the spinner is not touched and no query starts.
        if (!isViewAttached) return

        view?.swipeRefreshing(true)

        if (cpdFor == 1) {
            cmeDao.getCmeSessionWise(
                appEditionId,
                R.id.sort_by_alphabet,
                userId,
                object : IPassRealmResults<RMCmeSession> {
                    override fun handleData(response: PassRealmResults<RMCmeSession>) {
                        // A null result and an empty result are handled alike: the spinner stops
                        // and the empty layout shows. The empty layout is hidden before a
                        // non-empty list is populated.
                        response.data?.let {
                            if (it.size > 0) {
                                view?.emptyLayoutVisibility(false)

                                view?.swipeRefreshing(false)
                                view?.populateCPDSessions(it)
                            } else {
                                view?.swipeRefreshing(false)
                                view?.emptyLayoutVisibility(true)
                            }
                        } ?: run {
                            view?.swipeRefreshing(false)
                            view?.emptyLayoutVisibility(true)
                        }
                    }
                }
            )

        } else if (cpdFor == 2) {
            cmeDao.getCmeLectureWise(
                appEditionId,
                R.id.sort_by_alphabet,
                userId,
                object : IPassRealmResults<RMCmeLecture> {
                    override fun handleData(response: PassRealmResults<RMCmeLecture>) {
                        // This branch mirrors the session branch for lecture records, with the
                        // same rule for null and empty results.
                        response.data?.let { itData ->
                            if (itData.isNotEmpty()) {
                                view?.emptyLayoutVisibility(false)

                                view?.swipeRefreshing(false)
                                view?.populateCPDLectures(itData)
                            } else {
                                view?.swipeRefreshing(false)
                                view?.emptyLayoutVisibility(true)
                            }
                        } ?: run {
                            view?.swipeRefreshing(false)
                            view?.emptyLayoutVisibility(true)
                        }
                    }
                }
            )
        }
    }

    /**
     * Callers must pass the same cpdFor as the fetch so that the matching listener is removed; any
     * other value removes nothing.
     */
    override fun removeChangeListeners(cpdFor: Int) {
        if (cpdFor == 1) {
            cmeDao.removeSessionsChangeListener()
        } else if (cpdFor == 2) {
            cmeDao.removeLecturesChangeListener()
        }
    }
}
