/*
 * Drives the brochure list screen: it loads an exhibitor's brochures from BrochureDao into the
 * view, controlling the refresh indicator and the empty-state layout. It also marks a brochure as
 * added to or removed from the user's bag in the local Realm store. Each bag change is written
 * with isSynced set to false, and the view is then told the list position that changed.
 */
package com.dalnobex.event.ui.brochure.list

import android.util.Log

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

class BrochureListPresenter(view: BrochureListContract.View, dataManager: IDataManager) :
    BasePresenter<BrochureListContract.View>(view), BrochureListContract.Presenter {

    private val brochureDao = BrochureDao(dataManager)
    /**
     * Assigned in init from the constructor argument; addToMyBag reads the registration number and
     * string resources through it.
     */
    var dataManager: IDataManager

    override fun fetchBrochureList(appEditionId: Int, refresh: Boolean, userId: Int, userExhibitorId: Int) {
        // appEditionId, refresh and userId are only logged here and are not passed to the DAO.
        Log.d("BrochurePresenter", "$appEditionId/$userId/$userExhibitorId")
        if (!isViewAttached()) return
        // Every branch of the callback below turns this indicator off again.
        getView()?.swipeRefreshing(true)

        // The first parameter of getBrochures keeps its default value
        brochureDao.getBrochures(exhibitorId = userExhibitorId, handler = object : IPassRealmResults<RMExhibitorBrochure> {
            override fun handleData(response: PassRealmResults<RMExhibitorBrochure>) {
                // A non-null result is passed to the view even when it is empty, and its size
                // decides the empty layout: zero brochures gives an empty list with the empty
                // layout shown.
                if (response.getData() != null) {
                    getView()?.populateBrochures(response.getData()!!)
                    if (response.getData()!!.size > 0) {
                        getView()?.emptyLayoutVisibility(false)
                        getView()?.swipeRefreshing(false)
                    } else {
                        getView()?.swipeRefreshing(false)
                        getView()?.emptyLayoutVisibility(true)
                    }
                }

                // A null result is treated like an empty list.
                if (response.getData() == null) {
                    getView()?.swipeRefreshing(false)
                    getView()?.emptyLayoutVisibility(true)
                }
            }
        })
    }

    override fun addToMyBag(editionId: Int, add: Boolean, rmExhibitorBrochure: RMExhibitorBrochure?, position: Int) {
        if (!isViewAttached()) return

        // A null brochure changes nothing and sends nothing to the view.
        rmExhibitorBrochure?.let { brochure ->
            brochure.realm.executeTransaction {
                val myBag = RMMyBag()
                // The bag row uses the brochure's id, so an existing row for it is updated rather
                // than duplicated.
                myBag.id = rmExhibitorBrochure.id
                myBag.userId = dataManager.appPreferenceManager.registrationNumber
                myBag.editionId = editionId
                myBag.updatedAt = forceDateToDubai(Date())
                // Adding sets status 1 and links the managed copy returned by copyToRealmOrUpdate
                // to the brochure.
                if (add) {
                    myBag.status = 1
                    myBag.isSynced = false
                    rmExhibitorBrochure.myBag = it.copyToRealmOrUpdate(myBag)
                } else {
                    // Removing keeps the row with status 3 instead of deleting it, and unlinks it
                    // from the brochure.
                    myBag.status = 3
                    myBag.isSynced = false
                    it.insertOrUpdate(myBag)
                    rmExhibitorBrochure.myBag = null
                }

                // The view is notified inside the transaction, before it commits, with the
                // localized added or removed text and the list position.
                getView()?.localMyBagUpdated(add,
                    dataManager.getStringRes((if (add) R.string.added else R.string.removed)), position)
            }
        }
    }

    init {
        this.dataManager = dataManager
    }
}
