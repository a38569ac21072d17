/*
 * Pairs the view and presenter of the signed-in exhibitor's own product list. The presenter
 * fetches the exhibitor's details, the products in a chosen sort, and changes to a product's
 * publish status. The view gets each result through its bind callbacks, the publish-status answer,
 * and the swipe-refresh and empty-list flags. The list arrives as a RealmList together with the
 * sections of the chosen sort.
 */
package com.dalnobex.event.ui.product.userlist

import android.util.SparseArray
import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.ui.product.list.adapter.ProductSection
import io.realm.RealmList

interface MyProductListContract {

    interface View : IBaseView {
        fun onBindMyExhibitorDetail(exhibitorDetail: RMRegistration)
        fun onBindProductList(
            filterType: Int,
            mSections: SparseArray<ProductSection>,
            productDetails: RealmList<RMExhibitorProduct>
        )

        /**
         * This callback carries the same productId, status and position that changePublishStatus
         * takes, plus whether the change worked, so the view can find the row it belongs to.
         */
        fun updatePublishStatusSuccess(productId: Int, status: Int, position: Int, success: Boolean)
        fun swipeRefreshing(refreshing: Boolean)
        fun productEmptyVisibility(visibility: Boolean)
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchUserExhibitorInfo(appEditionId: Int)
        fun fetchMyExhibitorDetails(appEditionId: Int)
        /**
         * isNetworkAlready is true when the list is reloaded after a sync, which lets the no-internet
         * toast show when offline.
         */
        fun getMyProductList(userExhibitorId: Int, userSortType: Int, isNetworkAlready: Boolean)
        /**
         * position is the list row of the product, which is carried through to
         * updatePublishStatusSuccess.
         */
        fun changePublishStatus(productId: Int, status: Int, position: Int)
    }
}
