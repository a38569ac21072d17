package com.dalnobex.event.ui.splash

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView

/**
 * Splash screen contract: it downloads an edition's data or enters as a guest, and both success
 * callbacks carry the appEditionId.
 */
interface SplashContract {

    interface View : IBaseView {
        fun progressLayoutVisibility(visibility: Boolean)
        fun updateProgressStatus(message: String?)
        fun downloadSuccess(appEditionId: Int)
        fun downloadFailed(message: String?)
        fun guestAccessSuccess(appEditionId: Int)
        fun guestAccessFailed(message: String?)
    }

    interface Presenter : IBasePresenter<View> {
        fun makeAsGuestUser(appEditionId: Int)
        /**
         * classes names the API services to download; null is handed on to ApiDownloadManager as
         * it is.
         */
        fun downloadAllData(appEditionId: Int, classes: Array<Class<*>>?)
    }
}
