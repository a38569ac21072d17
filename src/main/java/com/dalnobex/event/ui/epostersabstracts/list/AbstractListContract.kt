/*
 * Declares the calls between the abstract list screen and its presenter. The presenter loads an
 * edition's abstracts in a chosen sort order and hands the view the live Realm results together
 * with their header sections, plus toggles for the refresh spinner and the empty state.
 */
package com.dalnobex.event.ui.epostersabstracts.list

import android.util.SparseArray
import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract
import com.dalnobex.event.ui.epostersabstracts.list.adapter.AbstractHeaderSection
import io.realm.RealmResults

interface AbstractListContract {

    interface View : IBaseView {
        fun populateAbstracts(sections: SparseArray<AbstractHeaderSection>, abtracts: RealmResults<RMAbstract>)
        fun swipeRefreshing(refreshing: Boolean)
        fun emptyLayoutVisibility(visibility: Boolean)
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchAbstracts(sortBy: Int, appEditionId: Int, refresh: Boolean)
    }
}
