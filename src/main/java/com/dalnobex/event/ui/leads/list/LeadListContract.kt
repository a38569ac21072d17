package com.dalnobex.event.ui.leads.list

import android.util.SparseArray
import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMLead
import com.dalnobex.event.ui.leads.list.adapter.LeadHeaderSection
import io.realm.RealmList

interface LeadListContract {

    interface View : IBaseView {
        /**
         * The presenter calls this before onBindLeads, so earlier rows and sections are dropped
         * first.
         */
        fun clearLoadedData()
        /**
         * mSections is empty when the chosen sort has no headers; the flat list is shown then.
         */
        fun onBindLeads(mSections: SparseArray<LeadHeaderSection>, leadList: RealmList<RMLead>)
        /**
         * true shows the empty layout.
         */
        fun emptyLayoutVisibility(visibility: Boolean)
        /**
         * true while leads are loading; the presenter sets it back to false once they are bound.
         */
        fun refreshLayoutVisibility(refreshing: Boolean)
    }

    interface Presenter : IBasePresenter<View> {
        /**
         * sortById is one of the lead sort menu ids; isRefresh is true when a sync has just
         * reloaded the leads.
         */
        fun populateLeads(sortById: Int, isRefresh: Boolean)
    }
}
