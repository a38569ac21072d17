/*
 * Pairs the directory's visitor tab view and presenter. A fetchFavoriteBy call, refreshing or not,
 * is answered through two separate list methods, one for product favourites and one for exhibitor
 * favourites. The view also gets the swipe spinner and the empty state.
 */
package com.dalnobex.event.ui.directory.visitor

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.visitordirectory.RMVisitorsFavExhibitor
import com.dalnobex.event.networking.response.visitordirectory.RMVisitorsFavProduct

interface VisitorContract {

    interface View : IBaseView {
        /**
         * Visitors who favourited the exhibitor's products.
         */
        fun onBindFavoriteByList(list: MutableList<RMVisitorsFavProduct>)
        /**
         * Visitors who favourited the exhibitor itself.
         */
        fun onBindExhibitorFavoriteByList(list: MutableList<RMVisitorsFavExhibitor>)
        fun setSwipeRefreshing(refreshing: Boolean)
        fun emptyStateVisibility(visibility: Boolean)
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchFavoriteBy(refresh: Boolean)
    }
}
