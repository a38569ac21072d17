/*
 * Loads the favorite products for an edition and pushes the result to the list view.
 * fetchFavProductList shows the spinner and queries FavoriteDao. Its callback then fills the list
 * or shows the empty state, hides the spinner, and shows a toast when the device is offline and
 * the fragment is visible.
 */
package com.dalnobex.event.ui.favorite.product

import com.dalnobex.event.R
import com.dalnobex.event.dao.local.FavoriteDao
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.helper.mvp.IPassRealmList
import com.dalnobex.event.helper.mvp.PassRealmList
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct

class FavProdPresenter(view: FavProdContract.View) : BasePresenter<FavProdContract.View>(view), FavProdContract.Presenter {
    override fun fetchFavProductList(editionID: Int,isRefreshing: Boolean) {
        // With no view attached the call returns without showing the spinner.
        if (!isViewAttached) return
        view!!.refreshLayoutVisibility(true)

        // The view must also implement IDataManager, or this cast throws.
        FavoriteDao(view as IDataManager).getFavoriteProductList(editionID,isRefreshing,object :IPassRealmList<RMExhibitorProduct>{
            override fun handleData(response: PassRealmList<RMExhibitorProduct>) {
                // The check is repeated because the callback may arrive after the view has
                // detached.
                if (!isViewAttached) return

                if (response.isSuccess) {
                    view?.populateFavProdList(response.list!!)
                }
                // The empty state is shown exactly when the response failed.
                view?.emptyLayoutVisibility(!response.isSuccess)
                view?.refreshLayoutVisibility(false)
                if (view?.isNetworkConnected == false && view!!.isFragmentVisible)
                    view?.showToastMessage(R.string.no_internet)

            }
        })
    }

}
