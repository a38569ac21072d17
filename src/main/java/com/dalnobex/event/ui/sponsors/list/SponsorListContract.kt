/*
 * Sets the MVP contract of the sponsor list: fetchSponsorList loads an edition's sponsors, and the
 * view gets them with header sections keyed in a SparseArray, plus refresh and empty-state
 * toggles.
 */
package com.dalnobex.event.ui.sponsors.list

import android.util.SparseArray
import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsor
import com.dalnobex.event.ui.sponsors.list.adapter.SponsorHeaderSection

interface SponsorListContract {

    interface View : IBaseView {
        fun populateSponsorList(sections: SparseArray<SponsorHeaderSection>, sponsors: List<RMSponsor?>)
        fun swipeRefreshing(refreshing: Boolean)
        fun emptyLayoutVisibility(visibility: Boolean)
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchSponsorList(appEditionId: Int, refresh: Boolean)
    }
}
