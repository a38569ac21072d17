/*
 * Handles a Realm change on the fragment's exhibitor product results. It first detaches the
 * fragment's products listener. Then, while the fragment is attached, it either hands non-empty
 * results to the product list adapter or shows an empty state whose click leads toward adding a
 * product. The branch is picked by result size alone, and the listener is removed before any
 * check, so only the first delivered snapshot is shown.
 */
package com.dalnobex.event.ui.home.home

import android.view.View
import com.dalnobex.event.R
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.ui.product.create.AddProductActivity
import com.dalnobex.event.ui.product.terms.ProductTermsActivity
import com.dalnobex.event.utils.setEmptySateWithConstraint
import io.realm.RealmChangeListener
import io.realm.RealmResults

class ExhibitorProductsChangeListener(private val homeFragment: HomeFragment) :  RealmChangeListener<RealmResults<RMExhibitorProduct?>?> {
    override fun onChange(products: RealmResults<RMExhibitorProduct?>) {
        // Removed even when the fragment is detached, so later product changes no longer reach
        // productsChangeListener.
        homeFragment.products.removeChangeListener(homeFragment.productsChangeListener)
        if (homeFragment.isAdded()) {
            if (products.size > 0 &&
                homeFragment.isAdded()
            ) {
                homeFragment.multiStateMyProductsLayout
                    .setViewState(0)
                homeFragment.applyBottomMargin(homeFragment.multiStateMyProductsLayout)
                val productsListAdapter = homeFragment.productsListAdapter
                if (productsListAdapter != null) {
                    // The cast only drops the nullable element type. A null adapter skips the
                    // items, but the view state above is still set.
                    productsListAdapter.addRealmResultItems(products as RealmResults<RMExhibitorProduct>)
                }
            } else {
                homeFragment.multiStateMyProductsLayout
                    .setViewState(2)
                setEmptySateWithConstraint(
                    homeFragment.multiStateMyProductsLayout,
                    R.drawable.ic_no_products,
                    homeFragment.mPrimaryColor,
                    null,
                    homeFragment.getString(R.string.no_products),
                    homeFragment.getString(R.string.click_here_to_start_adding)
                )
                homeFragment.multiStateMyProductsLayout.setOnClickListener(View.OnClickListener {
                    // With the terms flag set, the add-product screen opens directly, and being
                    // offline only adds a toast before navigation. Otherwise the terms screen
                    // opens first. Both paths pass 10.
                    if (homeFragment.getEditionPreferences().termsNoShowAgain) {
                        if (!homeFragment.isNetworkConnected()) {
                            homeFragment.showToastMessage(R.string.no_internet)
                        }
                        homeFragment.navigateTo(AddProductActivity::class.java, 10)
                    } else {
                        homeFragment.navigateTo(ProductTermsActivity::class.java, 10)
                    }
                    val bottomBarVisibilityState: Boolean = homeFragment.getBottomBarVisibilityState()
                    homeFragment.setBottomBarHidden(bottomBarVisibilityState)
                })
            }
        }
    }
}
