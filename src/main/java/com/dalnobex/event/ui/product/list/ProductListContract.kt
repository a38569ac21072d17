package com.dalnobex.event.ui.product.list

import android.util.SparseArray
import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.ui.product.list.adapter.ProductSection

/**
 * Presenter and view for a category's product list. The presenter passes the sort id back as
 * filterType so the view knows which headers to draw.
 */
interface ProductListContract {

    interface View : IBaseView {
        /**
         * Set to true before the Realm read and back to false after the list is bound.
         */
        fun progressBarVisibility(visibility: Boolean)
        /**
         * mSection is empty when the chosen sort has no headers; the flat list is shown then.
         */
        fun onBindProductList(
            filterType: Int,
            mSection: SparseArray<ProductSection>,
            productDetails: MutableList<RMExhibitorProduct>
        )

        /**
         * True when the category has no products to show.
         */
        fun productEmptyVisibility(visibility: Boolean)
        fun clearLoadedData()
    }

    interface Presenter : IBasePresenter<View> {
        /**
         * Lists the products of one category, ordered by the sort menu id sortById; isRefresh is
         * true when the list is reloaded after a sync or an edit.
         */
        fun fetchProductList(editionId: Int, categoryId: Int, sortById: Int, isRefresh: Boolean)
    }
}
