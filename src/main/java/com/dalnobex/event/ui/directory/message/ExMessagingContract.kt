/*
 * Pairs the exhibitor's message list view and presenter. The presenter fetches an edition's
 * messages with isRefresh and swipeRefresh as separate flags, and the view shows them along with
 * the swipe spinner and the empty layout.
 */
package com.dalnobex.event.ui.directory.message

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage

interface ExMessagingContract {

    interface View : IBaseView {
        fun onBindMessages(list: List<RMExhibitorAppMessage>)
        fun setSwipeRefreshing(refresh: Boolean)
        fun emptyLayoutVisibility(visibility: Boolean)
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchMessageList(appEditionId: Int, isRefresh: Boolean, swipeRefresh: Boolean)
    }
}
