/*
 * Pairs the brochure list's view and presenter: the presenter loads an edition's brochures,
 * refreshing on request, and adds or removes one in the user's bag. The view shows live Realm
 * results, the swipe spinner and the empty layout, and hears of each bag change with the row's
 * position.
 */
package com.dalnobex.event.ui.brochure.list

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMExhibitorBrochure
import io.realm.RealmResults

interface BrochureListContract {

    interface View : IBaseView {
        fun populateBrochures(brochures: RealmResults<RMExhibitorBrochure>)
        fun swipeRefreshing(refreshing: Boolean)
        fun emptyLayoutVisibility(visibility: Boolean)
        fun localMyBagUpdated(add: Boolean, message: String, position: Int)
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchBrochureList(appEditionId: Int, refresh: Boolean, userId: Int, userExhibitorId: Int)
        fun addToMyBag(editionId: Int, add: Boolean, rmExhibitorBrochure: RMExhibitorBrochure?, position: Int)
    }
}
