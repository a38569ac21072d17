/*
 * Loads an edition's product categories from Realm and hands them to the view together with
 * alphabet section headers. fetchProductCategoryList does nothing while the view is detached.
 * Otherwise it registers a change callback through RealmSingleton that stops the refresh
 * indicator, then either binds the list with headers from getAlphabetSortBy or shows the empty
 * state and a message.
 */
package com.dalnobex.event.ui.product.category

import android.util.SparseArray

import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.local.ProductDao
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductCategory
import com.dalnobex.event.ui.product.category.adapter.CategoryHeaderSection

import io.realm.RealmResults

import java.util.HashSet
import java.util.Locale

class ProductCategoryListPresenter(productCategoryListContractView: ProductCategoryListContract.View) :
    BasePresenter<ProductCategoryListContract.View>(productCategoryListContractView),
    ProductCategoryListContract.Presenter {

    private val productDao: ProductDao

    override fun fetchProductCategoryList(
        editionId: Int,
        isRefresh: Boolean
    ) {
        if (!isViewAttached) {
            return
        }

        view?.swipeRefreshing(true)

        // Both branches of the callback end the refresh indicator started just above.
        RealmSingleton.fetchRealmResults(RMProductCategory::class.java, editionId, "name",
            dataUpdated = object : RealmSingleton.RealmChangeCallBack<RealmResults<RMProductCategory>> {
                override fun onChange(t: RealmResults<RMProductCategory>) {
                    if (!t.isEmpty()) {
                        view?.swipeRefreshing(false)
                        view?.onBindProductCategoryList(getAlphabetSortBy(t), t)
                    } else {
                        view?.productEmptyVisibility(t.isEmpty())
                        view?.swipeRefreshing(false)
                        view?.showToastMessage(view?.getStringRes(R.string.no_categories_found))
                    }
                }
            })

        // Only a refresh requested while offline gets the no-internet message; the Realm query is
        // registered either way.
        if (view?.isNetworkConnected != true && isRefresh) {
            view?.showToastMessage(R.string.no_internet)
        }
    }

    /**
     * Builds headers keyed by sectioned position, one per first letter uppercased in English; each
     * later item with a letter already seen adds to the count of the header created most recently.
     * Example: apple, avocado, banana give A at firstPosition 0, sectioned 0, count 2, and B at
     * firstPosition 2, sectioned 3, count 1.
     */
    private fun getAlphabetSortBy(productCategories: List<RMProductCategory>): SparseArray<CategoryHeaderSection> {
        try {
            val sparseArray = SparseArray<CategoryHeaderSection>()
            val headerAlphabets: MutableSet<String> = HashSet()
            var currentHeader: CategoryHeaderSection? = null
            var currentAlphabet: String
            var currentPosition = 0
            var currentHeaderItem = 0
            val size = productCategories.size
            for (index in 0 until size) {
                // A null name fails the !! and an empty name fails substring; either exception is
                // caught below and yields an empty array with no headers.
                currentAlphabet = productCategories[index].name!!.substring(0, 1)
                currentAlphabet = currentAlphabet.uppercase(Locale.ENGLISH)
                if (headerAlphabets.add(currentAlphabet)) {
                    currentHeader = CategoryHeaderSection(
                        index,
                        currentAlphabet
                    )
                    currentHeaderItem = 1
                    currentHeader.count = currentHeaderItem
                    currentHeader.sectionedPosition = currentHeader.firstPosition + currentPosition
                    sparseArray.append(currentHeader.sectionedPosition, currentHeader)
                    currentPosition++
                } else {
                    currentHeaderItem++
                    currentHeader?.count = currentHeaderItem
                }
            }
            return sparseArray
        } catch (e: Exception) {
        }
        return SparseArray()
    }

    init {
        // The DAO is built from the same contract view the presenter receives.
        productDao = ProductDao(productCategoryListContractView)
    }
}
