/*
 * Declares the view and presenter contract for a sectioned people list. The presenter takes a
 * registration id, edition id, sort id, paging offset, search string and answer filters, and may
 * read or write people through Realm. It groups a sorted list into AllPeopleSection entries in a
 * SparseArray and passes them to the view with the people list, the offset and the last item
 * position. The view answers with list updates, scrolling, loaders keyed by offset, the empty
 * layout and the refresh state.
 */
package com.dalnobex.event.ui.b2b.allpeople.list

import android.util.SparseArray

import com.dalnobex.event.R
import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.b2b.onboarding.response.AnswerB2B
import com.dalnobex.event.ui.b2b.allpeople.list.adapter.AllPeopleSection

interface AllPeopleContract {
    /**
     * Callbacks the presenter drives; each list callback receives the sections and the people list
     * together, so both must describe the same rows.
     */
    interface View : IBaseView {
        /**
         * Unlike the update callbacks, this one also gets the search string and filters that
         * produced the data.
         */
        fun populateAllPeople(
            sections: SparseArray<AllPeopleSection>,
            allPeoples: List<AllPeople>,
            offset: Int = 0,
            lastItemPosition: Int,
            searchedString: String?,
            filters: List<AnswerB2B>?
        )

        fun updatePeopleList(
            sections: SparseArray<AllPeopleSection>,
            allPeoples: List<AllPeople>,
            offset: Int = 0,
            lastItemPosition: Int
        )

        fun scrollToPosition(position: Int)
        fun updateSearchResult(
            sections: SparseArray<AllPeopleSection>,
            allPeoples: List<AllPeople>,
            offset: Int = 0,
            lastItemPosition: Int = 0
        )

        /**
         * The loader is tied to an offset, so a first-page load and a next-page load can show
         * different loaders.
         */
        fun showLoader(offset: Int, message: String)
        fun hideLoader(offset: Int)
        fun emptyLayoutVisibility(visibility: Boolean)
        fun swipeRefreshing(refreshing: Boolean)
        fun resetAdapter()
        fun resetLocalRecords()
    }

    /**
     * If no sort id is given, the sort defaults to R.id.sort_by_recommendation.
     */
    interface Presenter : IBasePresenter<View> {
        /**
         * saveDataLocally defaults to true and filters to null, which leaves the results
         * unfiltered by answers.
         */
        @Suppress("LongParameterList")
        fun fetchAllPeople(
            registrationId: Int,
            editionId: Int,
            sortBy: Int = R.id.sort_by_recommendation,
            offset: Int = 0,
            searchedString: String? = null,
            lastItemPosition: Int = 0,
            saveDataLocally: Boolean = true,
            filters: MutableList<AnswerB2B>? = null
        )

        /**
         * Each grouping expects a list that is already sorted and returns sections in the form the
         * view's list callbacks take.
         */
        fun createSectionsByCompany(sorted: List<AllPeople>): SparseArray<AllPeopleSection>
        fun createSectionsByCountry(sorted: List<AllPeople>): SparseArray<AllPeopleSection>
        fun createAlphabeticalSections(sorted: List<AllPeople>): SparseArray<AllPeopleSection>

        fun callAllPeopleApi(
            registrationId: Int,
            editionId: Int,
            sortBy: Int = R.id.sort_by_recommendation,
            offset: Int = 0,
            searchedString: String? = null,
            lastItemPosition: Int = 0
        )

        fun cancelApiCalls()
        /**
         * The offset defaults to 1 here but to 0 in the other loaders, and limit caps how many
         * rows are read.
         */
        fun loadDataFromRealm(
            limit: Long,
            sortBy: Int = R.id.sort_by_recommendation,
            offset: Int = 1,
            searchedString: String? = null,
            lastItemPosition: Int = 0,
            filters: MutableList<AnswerB2B>? = null
        )

        /**
         * Receives the view explicitly plus both the raw and sorted lists along with the current
         * paging and search state.
         */
        @Suppress("LongParameterList")
        fun insertIntoRealm(
            list: List<AllPeople>,
            view: View,
            sortedList: List<AllPeople>,
            sortBy: Int,
            offset: Int,
            searchedString: String?,
            lastItemPosition: Int,
            filters: MutableList<AnswerB2B>? = null
        )

        /**
         * Unlike loadDataFromRealm, this takes no limit or filters and requires an offset and last
         * item position.
         */
        fun fetchDataFromRealm(searchedString: String?, sortBy: Int = R.id.sort_by_recommendation, offset: Int, lastItemPosition: Int)
    }
}
