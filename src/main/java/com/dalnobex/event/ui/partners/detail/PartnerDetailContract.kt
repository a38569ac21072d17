/*
 * Splits out the B2B part of the partner page. The presenter loads an exhibitor's brands and
 * members and a member's detail, and answers through the View's show, hide and navigate methods;
 * cancelApiCalls stops calls still running.
 */
package com.dalnobex.event.ui.partners.detail

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.b2b.exhibitor.Brands

interface PartnerDetailContract {

    interface View : IBaseView {
        fun navigateToDetailScreen(registrationId: Int, recommendation: Int)
        fun showBrandsLayout(brands: List<Brands>)
        fun hideBrandsView()
        fun showMembersLayout(members: List<AllPeople>)
        fun hideMembersView()
    }

    interface Presenter : IBasePresenter<View> {
        /**
         * recommendation defaults to 2, the value PartnerDetailActivity also passes.
         */
        fun fetchUserDetail(token: String, editionId: Int, registrationId: Int, recommendation: Int = 2)
        /**
         * Loads the brands and member registrations of the partner's exhibitor.
         */
        fun callApi(token: String, editionId: Int, exhibitorId: Int)
        fun cancelApiCalls()
    }
}
