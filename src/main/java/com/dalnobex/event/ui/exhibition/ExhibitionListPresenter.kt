/*
 * Loads exhibitions from the local Realm store instead of the network, and hands them to the view
 * or shows an empty state. The swipe-refresh indicator is turned on first and turned off in both
 * branches.
 */
package com.dalnobex.event.ui.exhibition

import com.dalnobex.event.R
import com.dalnobex.event.application.MyApp
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.networking.response.authapp.RMAppEdition

class ExhibitionListPresenter(view: ExhibitionListContract.View) :
    BasePresenter<ExhibitionListContract.View>(view), ExhibitionListContract.Presenter {

    override fun fetchAppList(refresh: Boolean) {
        view?.setSwipeRefreshing(true)
        if (isViewAttached) {
            // Only RMAppEdition records whose status field equals 1 are read.
            val list: MutableList<RMAppEdition> = RealmSingleton.fetchAsMutableListActiveOnly(
                RMAppEdition::class.java,
                "status",
                1
            )
            // This is true when there are items, so in the else branch !isNotDataAvailable is
            // always true and the empty layout is shown.
            val isNotDataAvailable = list.isNotEmpty()

            if (list.isNotEmpty()) {
                view?.setSwipeRefreshing(false)
                view?.onBindList(list)
            } else {
                view?.showErrorMessage(MyApp.getMyAppContext().getString(R.string.no_exhibitions_found))
                view?.emptyLayoutVisibility(!isNotDataAvailable)
                view?.setSwipeRefreshing(false)
            }
        }
    }
}
