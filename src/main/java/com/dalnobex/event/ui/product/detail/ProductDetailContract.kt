/*
 * Pairs the view and presenter of the detail screen for one exhibitor product. The presenter takes
 * the load, delete, favorite and lead requests. Its results come back through the view's bind,
 * favorite and delete callbacks, and the view is attached through IBasePresenter.
 */
package com.dalnobex.event.ui.product.detail

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMFavoriteProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMLead

interface ProductDetailContract {

    interface View : IBaseView {
        fun onBindProductDetail(productDetail: RMExhibitorProduct)
        fun favoriteUpdated(favorite: Boolean, message: String)
        /**
         * This callback takes no argument, so the view works out from its own state which product
         * was removed.
         */
        fun deleteProductSuccess()
    }

    interface Presenter : IBasePresenter<View> {
        fun populateProductDetail(appEditionId: Int, exProductId: Int)
        fun deleteProduct(productDetail: RMExhibitorProduct)
        /**
         * The presenter receives the favorite record already known, which may be null, together
         * with the ids and the wanted favorite state.
         */
        fun changeFavorite(
            previousReference: RMFavoriteProduct?,
            editionId: Int,
            productId: Int,
            prodCategoryId: Int,
            favorite: Boolean
        )

        fun saveLead(exhibitorId: Int, leadDetail: RMLead)
    }
}
