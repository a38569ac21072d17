/*
 * Pairs the CME code list's view and presenter: the presenter fetches the list for an edition and
 * user, refreshing on request. The view receives either sessions or lectures as live Realm
 * results, and removeChangeListeners takes a cpdFor just as fetchCPDList does.
 */
package com.dalnobex.event.ui.cpd.list

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.syncresponse.cme.RMCmeLecture
import com.dalnobex.event.networking.response.syncresponse.cme.RMCmeSession
import io.realm.RealmResults

interface CPDListContract {

    interface View : IBaseView {
        fun populateCPDSessions(cmeSessions: RealmResults<RMCmeSession>)
        fun populateCPDLectures(cmeLectures: RealmResults<RMCmeLecture>)
        fun swipeRefreshing(refreshing: Boolean)
        fun emptyLayoutVisibility(visibility: Boolean)
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchCPDList(appEditionId: Int, refresh: Boolean, userId: Int, cpdFor: Int)
        fun removeChangeListeners(cpdFor: Int)
    }
}
