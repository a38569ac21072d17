/*
 * Declares the calls of the exhibitor detail screen in both directions. The presenter loads the
 * user, the exhibitor and its products, toggles favourite and bag entries, saves leads, fetches a
 * Vimeo thumbnail and validates meetings. Each of these has a View callback of its own. Favourite
 * and bag changes are reported with the new state plus a message. Product loading has its own
 * progress bar and error callbacks, apart from those of the base view.
 */
package com.dalnobex.event.ui.exhibitor.detail

import com.ct7ct7ct7.androidvimeoplayer.model.VimeoThumbnail
import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.b2b.exhibitor.Brands
import com.dalnobex.event.networking.b2b.meeting.ValidateJoinMeeting
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMFavoriteExhibitor
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMLead
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMExhibitorBrochure
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMMyBag
import io.realm.RealmList

interface ExhibitorDetailContract {

    interface View : IBaseView {
        fun onBindUserDetail(loginDetail: RMRegistration)
        fun onBindExhibitorDetail(exhibitorDetail: RMExhibitor)
        fun populateExProductList(productDetails: RealmList<RMExhibitorProduct>)
        fun productProgressBarVisibility(visibility: Boolean)
        fun setProductErrorMsg(message: String?)
        fun favoriteUpdated(favorite: Boolean, message: String)
        fun localMyBagUpdated(add: Boolean, message: String)
        fun loadVimeoThumbnail(vimeoThumbnail: VimeoThumbnail)
        fun handleChatUi(canChat: Int)
        fun showBrandsLayout(brands: List<Brands>)
        fun showMembersLayout(members: List<AllPeople>)
        fun navigateToDetailScreen(registrationId: Int, recommendation: Int)
        /**
         * These two methods have the same signatures as in AbstractDetailContract.View and pair
         * with fetchUserDetail and validateJoinMeeting below.
         */
        fun navigateToMeetingScreen(validateJoinMeeting: ValidateJoinMeeting)

        /**
         * Declared again here so the presenter can name isApiCall, which IBaseView, being Java,
         * cannot offer.
         */
        override fun showCustomMessage(message: String?, isApiCall: Boolean)
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchUserInfo()
        fun fetchExhibitorDetail(editionId: Int, exhibitorId: Int)
        /**
         * The list is nullable, so the call can be made for an exhibitor that has no product list.
         */
        fun fetchExhibitorProductList(exProductList: RealmList<RMExhibitorProduct>?)
        /**
         * previousReference, like previousBagReference in addToMyBag, is nullable, so a toggle can
         * be asked for when no earlier record is held.
         */
        fun changeFavorite(
            previousReference: RMFavoriteExhibitor?,
            editionId: Int,
            exhibitorId: Int,
            favorite: Boolean,
            registrationNumber: Int
        )

        fun addToMyBag(
            previousBagReference: RMMyBag?,
            editionId: Int,
            add: Boolean,
            rmExhibitorBrochure: RMExhibitorBrochure?
        )

        fun callVimeoThumbnailApi(videoId: String)
        fun cancelApiCall()
        fun saveLead(exhibitorId: Int, leadDetail: RMLead)
        /**
         * recommendation defaults to 2, the same default as in AbstractDetailContract, so callers
         * that leave it out send the same value from both screens.
         */
        fun fetchUserDetail(token: String, editionId: Int, registrationId: Int, recommendation: Int = 2)
        fun callApi(token: String, editionId: Int, exhibitorId: Int)
        fun validateJoinMeeting(token: String, editionId: Int, meetingId: Int)
    }
}
