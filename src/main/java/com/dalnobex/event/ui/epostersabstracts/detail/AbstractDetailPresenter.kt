/*
 * Runs two network requests for the abstract detail screen and sends their results back to the
 * view, showing a progress dialog while each one is in flight. The user-detail response is saved
 * to Realm asynchronously, and only after that write succeeds does the view navigate to the detail
 * screen. The join-meeting validation result goes straight to the view. Both Call objects are kept
 * in fields so that cancelApiCalls can stop pending requests, because the callbacks hold the
 * captured view and do not check again whether it is still attached.
 */
package com.dalnobex.event.ui.epostersabstracts.detail

import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.b2b.meeting.ValidateJoinMeeting
import retrofit2.Call

class AbstractDetailPresenter(view: AbstractDetailContract.View) : BasePresenter<AbstractDetailContract.View>(view), AbstractDetailContract.Presenter {

    private var callUserDetail: Call<BaseResponse<AllPeople>>? = null
    private var validateJoinMeeting: Call<BaseResponse<ValidateJoinMeeting>>? = null

    override fun fetchUserDetail(token: String, editionId: Int, registrationId: Int, recommendation: Int) {

        // When no view is attached the request is skipped silently, with no dialog and no error
        // shown.
        if (!isViewAttached) return

        val view = view

        view?.let {

            it.showProgressDialog(it.getStringRes(R.string.please_wait))

            // The field is assigned before the call starts so that cancelApiCalls can reach it; a
            // second fetch replaces the reference, so only the latest request can be cancelled.
            callUserDetail = NetworkController.getInstance().b2BApi.fetchUserDetail(token, editionId, registrationId)
            NetworkController.getInstance().NetworkCall(callUserDetail, object : IApiResponse<BaseResponse<AllPeople>> {
                override fun onSuccess(response: BaseResponse<AllPeople>) {

                    // Navigation waits for the Realm write, so the detail screen can read the
                    // stored person from the database.
                    RealmSingleton.insertObjectASyncT(response.data, object : RealmSingleton.RealmCallBack {
                        override fun onSuccess() {

                            it.hideProgressDialog()

                            it.navigateToDetailScreen(registrationId, recommendation)
                        }

                        // If the write fails, the dialog is hidden but there is no navigation and
                        // no message.
                        override fun onFailed(error: Throwable) {
                            it.hideProgressDialog()
                        }

                    })
                }

                override fun onError(throwable: Throwable) {
                    it.hideProgressDialog()
                    // The message shown comes from the throwable's localizedMessage, which can be
                    // null.
                    it.showCustomMessage(throwable.localizedMessage, false)
                }
            })
        }
    }

    override fun cancelApiCalls() {
        // Each cancel is skipped when its request was never started, because the field is still
        // null.
        callUserDetail?.cancel()
        validateJoinMeeting?.cancel()
    }

    override fun validateJoinMeeting(token: String, editionId: Int, meetingId: Int) {

        if (!isViewAttached) return

        val view = view

        view?.let {

            it.showProgressDialog(it.getStringRes(R.string.please_wait))

            validateJoinMeeting = NetworkController.getInstance().b2BApi.validateJoinMeeting(token, meetingId)
            NetworkController.getInstance().NetworkCall(validateJoinMeeting, object : IApiResponse<BaseResponse<ValidateJoinMeeting>> {

                override fun onSuccess(response: BaseResponse<ValidateJoinMeeting>) {
                    it.hideProgressDialog()
                    // The response data is handed to the meeting screen unchanged.
                    it.navigateToMeetingScreen(response.data)
                }

                override fun onError(throwable: Throwable) {
                    it.hideProgressDialog()
                    it.showCustomMessage(throwable.localizedMessage, false)
                }
            })
        }
    }
}
