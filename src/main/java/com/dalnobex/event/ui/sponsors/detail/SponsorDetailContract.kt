package com.dalnobex.event.ui.sponsors.detail

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.b2b.exhibitor.Brands
import com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsor

interface SponsorDetailContract {

    interface View : IBaseView {
        fun onBindSponsorDetail(sponsorDetail: RMSponsor)
        fun navigateToDetailScreen(registrationId: Int, recommendation: Int)
        fun showBrandsLayout(brands: List<Brands>)
        fun hideBrandsView()
        fun showMembersLayout(members: List<AllPeople>)
        fun hideMembersView()
    }

    interface Presenter : IBasePresenter<View> {
        /**
         * Shows the sponsor handed over in the screen's arguments, or closes the screen when there
         * is none.
         */
        fun handleIntentValues(sponsorDetail: RMSponsor?)
        fun fetchSponsorDetail(appEditionId: Int, sponsorId: Int)
        /**
         * Kotlin default arguments are not seen from Java, so a Java caller has to pass
         * recommendation itself; Kotlin callers that leave it out get 2.
         */
        fun fetchUserDetail(token: String, editionId: Int, registrationId: Int, recommendation: Int = 2)
        /**
         * Loads the brands and member registrations of the sponsor's exhibitor.
         */
        fun callApi(token: String, editionId: Int, exhibitorId: Int)
        fun cancelApiCalls()
    }
}
