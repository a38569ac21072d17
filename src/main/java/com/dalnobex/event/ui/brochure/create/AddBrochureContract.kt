/*
 * Pairs the brochure form's view and presenter: addBrochure takes a status with the new brochure
 * and, where one exists, the old one. fetchBrochureDetails loads one brochure for
 * onBindBrochureDetails, and saved reports each outcome with its message.
 */
package com.dalnobex.event.ui.brochure.create

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMExhibitorBrochure

interface AddBrochureContract {

    interface View : IBaseView {
        fun saved(message: String, success: Boolean)
        fun onBindBrochureDetails(brochure: RMExhibitorBrochure)
    }

    interface Presenter : IBasePresenter<View> {
        fun addBrochure(status: Int, newBrochure: AddBrochure, oldBrochure: RMExhibitorBrochure?)
        fun fetchBrochureDetails(appEditionId: Int, brochureId: Int)
    }
}
