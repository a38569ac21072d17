/*
 * Looks up the stored registration that matches both the registration id and the edition id, then
 * passes it to the view to display, or shows the empty layout when no record matches.
 */
package com.dalnobex.event.ui.ebadge

import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.networking.response.authuser.RMRegistration

class EbadgePresenter(view: EbadgeContract.View) : BasePresenter<EbadgeContract.View>(view), EbadgeContract.Presenter {

    override fun fetchRegistrationDetails(registrationId: Int, editionId: Int) {
        // Returns before querying when no view is attached.
        if (!isViewAttached()) return
        val registration: RMRegistration? = RealmSingleton.selectRecordWithoutStatus(RMRegistration::class.java, arrayOf("registrationId", "editionId"), arrayOf(registrationId, editionId))
        registration?.let { view?.populateData(it) } ?: view?.emptyLayoutVisibility(true)
    }

}
