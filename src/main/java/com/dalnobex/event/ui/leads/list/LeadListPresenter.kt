/*
 * Loads the lead list for LeadListContract.View through LeadDao and pushes the result to the view.
 * A call turns the refresh indicator on, asks LeadDao for the leads grouped by the chosen sort,
 * and in the callback clears the screen, binds the sections and list, sets the empty layout, and
 * turns the indicator off, in that order. Both the call and the callback return early once the
 * view is detached.
 */
package com.dalnobex.event.ui.leads.list

import android.util.SparseArray
import com.dalnobex.event.dao.local.LeadDao
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.helper.mvp.IPassSectionsRealmListWithBackLinked
import com.dalnobex.event.helper.mvp.PassSectionsRealmListWithBackLink
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMLead
import com.dalnobex.event.ui.leads.list.adapter.LeadHeaderSection

class LeadListPresenter(view: LeadListContract.View) : BasePresenter<LeadListContract.View>(view),
    LeadListContract.Presenter {

    /**
     * Built once with the view and reused for every populateLeads call.
     */
    private val leadDao = LeadDao(view)

    /**
     * Reads the edition's leads from Realm, grouped by the chosen sort, and replaces the list on
     * screen; an empty edition shows the empty layout.
     */
    override fun populateLeads(sortById: Int, isRefresh: Boolean) {
        // With no view attached there is nothing to show, so LeadDao is never queried.
        if (!isViewAttached) return
        view?.refreshLayoutVisibility(true)
        leadDao.getLeads(sortById, isRefresh, object : IPassSectionsRealmListWithBackLinked<LeadHeaderSection, RMLead> {
            override fun handleData(response: PassSectionsRealmListWithBackLink<LeadHeaderSection, RMLead>) {
                // Checked again because the view can detach between the request and its callback.
                if (!isViewAttached) return
                view?.clearLoadedData()
                // Null sections become an empty SparseArray, which the view treats as "show the
                // flat list".
                view?.onBindLeads(response.sections ?: SparseArray(), response.list)
                // The empty layout follows the response's success flag, not the list's size.
                view?.emptyLayoutVisibility(!response.isSuccess)
                view?.refreshLayoutVisibility(false)
            }
        })
    }
}
