/*
 * Pairs the visitor search view and presenter: searchVisitor takes a keyword and the view binds
 * the visitors found. saveVisitor takes a picked visitor with the edition id, and setRefreshing
 * drives the spinner.
 */
package com.dalnobex.event.ui.directory.search

import com.dalnobex.event.dao.model.message.VisitorInfo
import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView

interface SearchVisitorContract {

    interface View : IBaseView {
        fun onBindVisitors(list: MutableList<VisitorInfo>)
        /**
         * Returns the picked visitor to the screen that started the search.
         */
        fun navigateToMessage(visitorInfo: VisitorInfo)
        fun setRefreshing(refreshing: Boolean)
    }

    interface Presenter : IBasePresenter<View> {
        fun searchVisitor(keyword: String)
        fun saveVisitor(appEditionId: Int, visitorInfo: VisitorInfo)
    }
}
