/*
 * Declares the MVP pair for the exhibitor list: the presenter loads exhibitors of an edition and
 * drives the view's list, its empty state and its refresh indicator.
 */
package com.dalnobex.event.ui.exhibitor.list

import android.util.SparseArray
import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.ui.exhibitor.list.adapter.ExhibitorSection
import io.realm.RealmResults

interface ExhibitorListContract {

    interface View : IBaseView {
        fun emptyLayoutVisibility(visibility: Boolean)
        /**
         * filterType is the sort menu id, and mSections maps each header's row in the combined
         * list to its section.
         */
        fun populateExhibitorList(
            filterType: Int,
            mSections: SparseArray<ExhibitorSection>,
            exhibitorDetailList: RealmResults<RMExhibitor>
        )

        fun swipeRefreshing(refreshing: Boolean)
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchExhibitorList(editionId: Int, filterType: Int, isRefresh: Boolean)
    }
}
