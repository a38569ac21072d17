/*
 * Loads the favorite exhibitors for an edition through FavoriteDao and passes the result to the
 * attached view. Each fetch turns the spinner on; the DAO callback then fills the list or shows
 * the error message, sets the empty layout and turns the spinner off. Both the fetch and the
 * callback return early when no view is attached, so a result that arrives after detach is
 * dropped.
 */
package com.dalnobex.event.ui.favorite.exhibitor

import android.util.Log

import com.dalnobex.event.R
import com.dalnobex.event.dao.local.FavoriteDao
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.helper.mvp.IPassRealmList
import com.dalnobex.event.helper.mvp.PassRealmList
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor

class FavExPresenter(view: FavExContract.View) : BasePresenter<FavExContract.View?>(view), FavExContract.Presenter {
    override fun fetchFavExList(editionId: Int, isRefreshing: Boolean) {
        if (!isViewAttached) return
        view!!.refreshLayoutVisibility(true)
        // A new FavoriteDao is built for each fetch, and isRefreshing is passed through unchanged.
        FavoriteDao(view!!).getFavoriteExhibitorList(editionId, isRefreshing, object : IPassRealmList<RMExhibitor> {
            override fun handleData(response: PassRealmList<RMExhibitor>) {
                if (!isViewAttached) return
                Log.d("MORGAN", "" + response.list.size)
                if (response.isSuccess) {
                    view?.populateFavExList(response.list)
                } else {
                    view?.showToastMessage(response.message)
                }
                // The empty layout depends on failure, not on the list size, so a successful empty
                // result keeps it hidden.
                view?.emptyLayoutVisibility(!response.isSuccess)
                view?.refreshLayoutVisibility(false)
                // Offline hint only while the fragment is still on screen
                if (view?.isNetworkConnected != true
                        && view?.isFragmentVisible == true)
                    view?.showToastMessage(R.string.no_internet)
            }
        })
    }

}
