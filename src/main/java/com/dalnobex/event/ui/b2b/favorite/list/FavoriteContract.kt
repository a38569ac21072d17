/*
 * MVP contract for two paged favourite lists: the people the user favourited and the people who
 * favourited the user. The presenter loads either one from the server or from Realm, page by page
 * with an offset, and hands the view FavoriteSection headers in a SparseArray along with the
 * people. The view shows a first or next page with populateFavorites, redraws with the update
 * methods up to lastItemPosition, and shows loaders per offset.
 */
package com.dalnobex.event.ui.b2b.favorite.list

import android.util.SparseArray
import com.dalnobex.event.R
import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.ui.b2b.favorite.list.adapter.FavoriteSection

interface FavoriteContract {

    interface View : IBaseView {
        /**
         * Appends a page of favourites; offset 0 or 1 marks the first page.
         */
        fun populateFavorites(mSections: SparseArray<FavoriteSection>, favoriteList: List<AllPeople>, offset: Int)

        fun updateFavorites(
            mSections: SparseArray<FavoriteSection>,
            favoriteList: List<AllPeople>,
            offset: Int,
            lastItemPosition: Int
        )

        fun updateSearchResult(
            mSections: SparseArray<FavoriteSection>,
            favoriteList: List<AllPeople>,
            offset: Int,
            lastItemPosition: Int
        )

        fun swipeRefreshing(refreshing: Boolean)
        fun emptyLayoutVisibility(visibility: Boolean)
        /**
         * Both take the page offset, so the view can tell a first-page load (0 or 1) from a later
         * one.
         */
        fun showLoader(offset: Int, message: String)
        fun hideLoader(offset: Int)
    }

    interface Presenter : IBasePresenter<View> {
        /**
         * Sections are only built for R.id.sort_by_alphabet, the screen's default sort.
         */
        fun fetchMyFavorites(
            registrationId: Int,
            editionId: Int,
            sortBy: Int = R.id.sort_by_alphabet,
            offset: Int,
            lastItemPosition: Int = 0
        )

        /**
         * These defaults are declared on the interface, so Kotlin callers may leave out sortBy and
         * lastItemPosition; offset, which comes after sortBy, must then be passed by name.
         */
        fun fetchFavoritedMe(
            registrationId: Int,
            editionId: Int,
            sortBy: Int = R.id.sort_by_alphabet,
            offset: Int,
            lastItemPosition: Int = 0
        )

        fun cancelApiCalls()

        /**
         * isMyFavorite picks my favourites (true) or the people who favourited me (false);
         * scrolledPosition is the list position to restore.
         */
        fun loadDataFromRealm(
            limit: Long,
            sortBy: Int = R.id.sort_by_alphabet,
            offset: Int,
            isMyFavorite: Boolean,
            scrolledPosition: Int
        )
    }
}
