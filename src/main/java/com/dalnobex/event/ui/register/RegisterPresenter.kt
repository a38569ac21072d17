/*
 * Sends the registration request for an app edition and email, and reports the result to the view.
 * Without a connection it shows a no-internet toast and sends nothing. Otherwise it shows a
 * progress dialog, builds a SendRequestRegister and runs it through NetworkController. Both
 * callbacks hide the progress dialog first, then show either the server's message or an error.
 * Every view call goes through getView()?, so a detached view just skips the UI update.
 */
package com.dalnobex.event.ui.register

import com.dalnobex.event.R
import com.dalnobex.event.dao.model.register.SendRequestRegister
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.FailureException
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController

class RegisterPresenter(view: RegisterContract.View) : BasePresenter<RegisterContract.View>(view),
        RegisterContract.Presenter {

    override fun doRegister(appEditionId: Int, email: String) {

        //checking network connection
        if (getView()?.isNetworkConnected() == true) {
            //showing progress dialog
            getView()?.showProgressDialog(getView()?.getStringRes(R.string.requesting))

            val service = NetworkController.getInstance().apiMethods
            val requestRegister = SendRequestRegister()
            requestRegister.appEditionId = appEditionId
            requestRegister.email = email


            // This only builds the call object; NetworkCall on the next line runs it and sends the
            // outcome to the IApiResponse callbacks.
            val servicelFee = service.authenticateSendRefNumber(requestRegister)
            NetworkController.getInstance().NetworkCall(servicelFee, object : IApiResponse<BaseResponse<Any>> {
                override fun onSuccess(response: BaseResponse<Any>) {
                    getView()?.hideProgressDialog()
                    getView()?.registerResponse(response.msg);
                }

                override fun onError(throwable: Throwable) {
                    getView()?.hideProgressDialog()
                    // A FailureException carries the server's error message; any other throwable
                    // falls back to its localizedMessage.
                    if (throwable is FailureException) {
                        getView()?.showErrorMessage(throwable.error.message, false)
                    } else {
                        getView()?.showErrorMessage(throwable.localizedMessage, false)
                    }
                }
            })
        } else {
            // Only this branch runs without a network, and it skips the progress dialog and the
            // request.
            getView()?.showToastMessage(getView()?.getStringRes(R.string.no_internet))
        }
    }
}
