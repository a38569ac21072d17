package com.dalnobex.event.ui.favorite.exhibitor

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import io.realm.RealmList

interface FavExContract {

    interface View : IBaseView {
        /**
         * Lets the presenter skip the no-internet toast once the screen is no longer shown.
         */
        val isFragmentVisible: Boolean

        /**
         * A live Realm list.
         */
        fun populateFavExList(favExDetailList: RealmList<RMExhibitor>)
        fun refreshLayoutVisibility(visibility: Boolean)
        /**
         * true shows the empty layout.
         */
        fun emptyLayoutVisibility(visibility: Boolean)
    }

    /**
     * Typed on View? to match the presenter, which extends BasePresenter<View?>.
     */
    interface Presenter : IBasePresenter<View?> {
        /**
         * isRefreshing is true for a pull-to-refresh load.
         */
        fun fetchFavExList(editionId: Int, isRefreshing: Boolean)
    }
}
