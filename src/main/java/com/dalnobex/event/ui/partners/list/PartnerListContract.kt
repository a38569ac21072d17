/*
 * Couples the partner list screen and its presenter. fetchData loads an edition's partners with a
 * sortBy code and an optional refresh, and answers with populateData's header sections and Realm
 * results, plus the refresh and empty-state toggles.
 */
package com.dalnobex.event.ui.partners.list

import android.util.SparseArray
import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.syncresponse.partners.RMPartner
import com.dalnobex.event.ui.partners.list.adapter.PartnerHeaderSection
import io.realm.RealmResults

interface PartnerListContract {

    interface View : IBaseView {
        fun populateData(sections: SparseArray<PartnerHeaderSection>, partners: RealmResults<RMPartner>)
        fun swipeRefreshing(isSwipeRefreshing: Boolean)
        fun emptyLayoutVisibility(visibility: Boolean)
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchData(sortBy: Int, appEditionId: Int, refresh: Boolean)
    }
}
