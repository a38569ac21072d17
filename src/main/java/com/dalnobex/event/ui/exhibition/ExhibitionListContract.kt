/*
 * Declares the calls between the event list screen and its presenter. The presenter fetches the
 * app editions, optionally as a refresh, and reports back the list, the refresh state, the empty
 * state or an error message.
 */
package com.dalnobex.event.ui.exhibition

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.authapp.RMAppEdition

interface ExhibitionListContract {

    interface View : IBaseView {
        fun onBindList(list: List<RMAppEdition>)
        fun emptyLayoutVisibility(visibility: Boolean)
        fun showErrorMessage(message: String?)
        fun setSwipeRefreshing(refreshing: Boolean)
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchAppList(refresh: Boolean)
    }
}
