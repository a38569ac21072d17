package com.dalnobex.event.ui.product.list

import com.dalnobex.event.R
import com.dalnobex.event.dao.local.ProductDao
import com.dalnobex.event.helper.mvp.BasePresenter

class ProductListPresenter(view: ProductListContract.View) :
    BasePresenter<ProductListContract.View>(view), ProductListContract.Presenter {

    /**
     * The DAO is built with the view.
     */
    private val productDao = ProductDao(view)

    /**
     * Reads the category's approved products of published exhibitors from Realm and hands them to
     * the view with the headers of the chosen sort; the section builders sort the list in place,
     * so they get a mutable copy.
     */
    override fun fetchProductList(editionId: Int, categoryId: Int, sortById: Int, isRefresh: Boolean) {
        // Nothing is read or shown once the view has detached.
        if (!isViewAttached) return
        view?.progressBarVisibility(true)
        val productDetails =
            productDao.getProductListByCategory(editionId, categoryId, sortById, isRefresh).toMutableList()
        // Must run before binding, because the section builders reorder productDetails in place.
        // The flat list the view gets is then in the same order as the headers.
        val sections = productDao.getSectionsData(productDetails, sortById, isRefresh)
        view?.onBindProductList(sortById, sections, productDetails)
        // Called after binding, so an empty list still reaches the view before the empty notice.
        view?.productEmptyVisibility(productDetails.isEmpty())
        view?.progressBarVisibility(false)
        // The offline notice is shown only for a refresh; the stored products are still shown.
        if (view?.isNetworkConnected != true && isRefresh) {
            view?.showToastMessage(R.string.no_internet)
        }
    }
}
