package com.dalnobex.event.ui.register

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView

/**
 * Register screen contract: the presenter takes an app edition id and an email, and the view gets
 * back plain message strings.
 */
interface RegisterContract {

    interface View : IBaseView {
        fun registerResponse(message: String)
        /**
         * status tells the toast whether to show as a success or a failure.
         */
        fun showErrorMessage(message: String, status: Boolean)
    }

    interface Presenter : IBasePresenter<View> {
        /**
         * Asks the server to send the registration reference to email for the given app edition.
         */
        fun doRegister(appEditionId: Int, email: String)
    }
}
