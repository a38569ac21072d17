package com.dalnobex.event.ui.login

import com.dalnobex.event.dao.model.auth.GuestRequest
import com.dalnobex.event.dao.model.profile.ProfileDetail
import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.google.android.material.textfield.TextInputEditText

/**
 * The MVP contract between the login screen and its presenter.
 */
interface LoginContract {

    interface View : IBaseView {
        fun showResponseMessage(message: String, isSuccess: Boolean)
        /**
         * Used for guests and registered users alike; a null registration means guest access.
         */
        fun proceedAsGuest(registration: RMRegistration?, profileDetail: ProfileDetail?)
        fun loggedInSuccess(appEditionId: Int)
        fun guestAccessSuccess(appEditionId: Int)
        /**
         * Shows the message on the given field. The other overload shows it without a field.
         */
        fun showErrorMessage(textInputLayout: TextInputEditText, message: String?)
        fun showErrorMessage(message: String?)
        fun downloadSuccess(appEditionId: Int)
        fun downloadFailed(message: String)
        fun invalidateNavigationMenu(visibility: Boolean)
    }

    interface Presenter : IBasePresenter<View> {
        /**
         * Takes both the app edition id and the edition id, plus the guest request details.
         */
        fun login(appEditionId: Int, editionId: Int, guestRequest: GuestRequest)
        fun guestUser(appEditionId: Int)
        /**
         * listClasses names the API services to download; null is handed on to
         * ApiDownloadManager as it is.
         */
        fun downloadAllData(appEditionId: Int, listClasses: Array<Class<*>>?)
        fun validateExhibition()
    }
}
