/*
 * Pairs the view and presenter of the profile detail screen. The presenter loads the profile rows,
 * the interested product categories and the matchmaking answers, and it checks a meeting before it
 * is joined. The view receives each result through its bind, populate and navigate callbacks, and
 * it is told when to start or stop the swipe-refresh indicator.
 */
package com.dalnobex.event.ui.profile

import com.dalnobex.event.dao.model.product.ProdCategoryResponse
import com.dalnobex.event.dao.model.profile.ProfileDetail
import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.b2b.meeting.ValidateJoinMeeting
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMaking

interface ProfileDetailContract {

    interface View : IBaseView {
        fun onBindProfileRowDetail(profileDetail: ProfileDetail, profileRowList: List<ProfileRowDetail>)
        fun onBindContactProdCategoryList(productCategories: List<ProdCategoryResponse.ProductCategoryDetail>)
        fun onSwipeRefreshing(refreshing: Boolean)
        /**
         * Receives the matchmaking answers sorted online users first, then by profile percentage.
         */
        fun populateData(matchMakings: MutableList<MatchMaking>)
        /**
         * The view gets the result of validateJoinMeeting here and moves to the meeting with it.
         */
        fun navigateToMeetingScreen(validateJoinMeeting: ValidateJoinMeeting)
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchProfileRowDetail()
        fun getInterestedList()
        fun callApi(editionId: Int)
        /**
         * Takes the user's token, the edition and the meeting to check; the answer comes back
         * through navigateToMeetingScreen.
         */
        fun validateJoinMeeting(token: String, editionId: Int, meetingId: Int)
    }
}
