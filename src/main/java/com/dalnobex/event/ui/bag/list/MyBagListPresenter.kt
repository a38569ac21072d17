/*
 * Loads the user's bag brochures for one edition through a BrochureDao and passes them to the
 * attached view, switching the refresh spinner and the empty layout to match the result. It also
 * writes add and remove bag records inside a Realm transaction and reports the change to the view
 * with a localized message. The DAO is built once per presenter from the same dataManager used for
 * preferences and strings. removeChangeListener does nothing until the DAO has set up both its
 * brochure results and their listener, so calling it before any fetch has no effect.
 */
package com.dalnobex.event.ui.bag.list

import com.dalnobex.event.R
import com.dalnobex.event.dao.local.BrochureDao
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.helper.mvp.IPassRealmResults
import com.dalnobex.event.helper.mvp.PassRealmResults
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMExhibitorBrochure
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMMyBag
import com.dalnobex.event.utils.forceDateToDubai
import java.util.Date

class MyBagListPresenter(view: MyBagListContract.View, var dataManager: IDataManager) : BasePresenter<MyBagListContract.View>(view), MyBagListContract.Presenter {
    private val brochureDao = BrochureDao(dataManager)

    /**
     * Does nothing while no view is attached; otherwise it starts the spinner before calling the
     * DAO, and every branch of the handler stops it again.
     */
    override fun fetchMyBagList(appEditionId: Int, refresh: Boolean, userId: Int) {
        if (!isViewAttached)
            return
        getView()?.swipeRefreshing(true)
        brochureDao.getMyBags(editionId = appEditionId, userId = userId, handler = object : IPassRealmResults<RMExhibitorBrochure> {
            override fun handleData(response: PassRealmResults<RMExhibitorBrochure>) {
                // A non-null list always goes to populateMyBags, even when empty, and the empty
                // layout is shown only for size 0; a null result skips populating and goes
                // straight to the empty layout.
                response.data?.apply {
                    getView()?.populateMyBags(this)
                    if (this.isNotEmpty()) {
                        getView()?.emptyLayoutVisibility(false)
                        getView()?.swipeRefreshing(false)
                    } else {
                        getView()?.swipeRefreshing(false)
                        getView()?.emptyLayoutVisibility(true)
                    }
                } ?: run {
                    getView()?.swipeRefreshing(false)
                    getView()?.emptyLayoutVisibility(true)
                }
            }
        })
    }

    override fun removeChangeListener() {
        // Both flags are checked so the DAO's brochures and listener are not touched before they
        // have been set.
        if (brochureDao.getBrochureInitialized() && brochureDao.getChangeListenerInitialized())
            brochureDao.brochures.removeChangeListener(brochureDao.brochuresChangeListener)
    }

    override fun addToMyBag(editionId: Int, add: Boolean, rmExhibitorBrochure: RMExhibitorBrochure?, position: Int) {
        if (!isViewAttached)
            return
        rmExhibitorBrochure?.let { brochure ->
            brochure.realm.executeTransaction {
                // A new record is built with the brochure's id, so the "OrUpdate" writes below
                // replace any stored row with that key rather than adding a second one.
                val rmMyBag = RMMyBag().apply {
                    id = brochure.id
                    this.editionId = editionId
                    userId = dataManager.getAppPreferenceManager().registrationNumber
                    this.updatedAt = Date().forceDateToDubai()
                }
                // status 1 marks an added entry, 3 a removed one
                if (add) {
                    rmMyBag.status = 1
                    rmMyBag.synced = false
                    // Adding stores the record and links the managed copy to the brochure;
                    // removing still stores it with status 3 and synced false but unlinks it, so
                    // the removal is kept as a row, not deleted.
                    brochure.myBag = it.copyToRealmOrUpdate(rmMyBag)
                } else {
                    rmMyBag.status = 3
                    rmMyBag.synced = false
                    it.insertOrUpdate(rmMyBag)
                    brochure.myBag = null
                }

                // Runs inside the transaction, before it commits.
                getView()?.localMyBagUpdated(add, dataManager.getStringRes(if (add) R.string.added else R.string.removed), position)
            }
        }
    }
}
