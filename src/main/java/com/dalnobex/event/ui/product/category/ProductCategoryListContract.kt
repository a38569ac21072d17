/*
 * Couples the product category list and its presenter. fetchProductCategoryList loads an edition's
 * categories, optionally as a refresh. The View receives header sections keyed in a SparseArray
 * with the live Realm results, plus toggles for the refresh spinner and the empty layout.
 */
package com.dalnobex.event.ui.product.category

import android.util.SparseArray
import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductCategory
import com.dalnobex.event.ui.product.category.adapter.CategoryHeaderSection
import io.realm.RealmResults

interface ProductCategoryListContract {

    interface View : IBaseView {
        fun onBindProductCategoryList(
            mSection: SparseArray<CategoryHeaderSection>,
            productCategoryDetailList: RealmResults<RMProductCategory>
        )

        fun swipeRefreshing(refreshing: Boolean)
        fun productEmptyVisibility(visibility: Boolean)
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchProductCategoryList(editionId: Int, isRefresh: Boolean)
    }
}
