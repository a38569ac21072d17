/*
 * Pairs the e-badge view and presenter: the presenter fetches one registration of an edition. The
 * view then shows it, shows an error message that may be null, or shows the empty layout.
 */
package com.dalnobex.event.ui.ebadge

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.authuser.RMRegistration

interface EbadgeContract {

    interface View : IBaseView {
        fun emptyLayoutVisibility(visibility: Boolean)
        fun showErrorMessage(message: String?)
        fun populateData(registration: RMRegistration)
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchRegistrationDetails(registrationId: Int, editionId: Int)
    }
}
