/*
 * Defines how the second onboarding step's screen and its presenter talk to each other. The
 * presenter sends the user's interests and profile and passes matchmaking lists to the view. The
 * view renders those lists, shows or hides its empty layout, shows options, shows messages and
 * moves the flow on.
 */
package com.dalnobex.event.ui.b2b.onboarding.fragments.step2

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.b2b.onboarding.request.UserInterestAndProfile
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMaking
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMakingOptions

interface Step2Contract {

    interface Presenter: IBasePresenter<View> {
        /**
         * filePath defaults to null, so a request can be sent with no image attached.
         */
        fun callUserInterestAndProfile(filePath: String? = null, request: UserInterestAndProfile)
        fun cancelApiCalls()
        fun populateData(matchMakings: List<MatchMaking>)
    }

    interface View: IBaseView {
        fun proceedToNext(forward: Boolean)
        fun populateData(matchMakings: List<MatchMaking>)
        fun emptyLayoutVisibility(visibility: Boolean)
        fun showMatchMakingOptions(parentPosition: Int,
                                   isMultiSelect: Boolean,
                                   matchMakingOptions: List<MatchMakingOptions>
        )
        fun showErrorMessage(message: String)
        fun showSuccessMessage(message: String)
    }


}
