/*
 * Presenter for a meeting detail view that wraps B2B API requests for updating a meeting's status,
 * joining a meeting, proposing a new time and loading a person's details. The public methods
 * follow one pattern: they return early unless the view is attached, show a progress dialog, start
 * a request through NetworkController and hide the dialog in the callback. Successful results are
 * passed to the view, and in fetchUserDetail the result is first written to Realm. Each started
 * call is stored in a field so that cancelApiCalls can cancel it later.
 */
package com.dalnobex.event.ui.b2b.agenda.detail

import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.enums.EnumMeetingStatus
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.b2b.meeting.Meeting
import com.dalnobex.event.networking.b2b.meeting.ValidateJoinMeeting
import com.dalnobex.event.ui.b2b.schedulemeeting.fragments.step3.StoreMeeting
import retrofit2.Call

/**
 * The view is handed to BasePresenter, which supplies isViewAttached and the nullable view used by
 * every method below.
 */
class MeetingDetailPresenter(view: MeetingDetailContract.View) : BasePresenter<MeetingDetailContract.View>(view),
    MeetingDetailContract.Presenter {

    /**
     * Each field keeps only the most recent call of its kind, so starting the same request twice
     * overwrites the reference and cancelApiCalls can cancel only the newer one.
     */
    private var callUpdatedMeetingStatus: Call<BaseResponse<Any>>? = null
    private var proposeNewTime: Call<BaseResponse<Meeting>>? = null
    private var validateJoinMeeting: Call<BaseResponse<ValidateJoinMeeting>>? = null
    private var callUserDetail: Call<BaseResponse<AllPeople>>? = null

    override fun callApi(
        token: String,
        editionId: Int,
        meetingId: Int,
        meetingStatus: EnumMeetingStatus,
        reason: String?,
        cancelledUserId: Int?
    ) {
        // When no view is attached the method does nothing at all: no dialog is shown and no
        // request is made.
        if (isViewAttached()) {
            view?.apply {
                showProgressDialog(getStringRes(R.string.please_wait))
                // NO_SHOW is sent to the API as CANCELLED
                val status = if (meetingStatus == EnumMeetingStatus.NO_SHOW) {
                    EnumMeetingStatus.CANCELLED
                } else {
                    meetingStatus
                }
                // The call is kept in the field before it is enqueued, so cancelApiCalls can reach
                // it while it is still running.
                callUpdatedMeetingStatus =
                    NetworkController.getInstance().getB2BApi().updateMeetingStatus(
                        token,
                        editionId,
                        meetingId,
                        status.value
                        ,
                        reason
                    )
                NetworkController.getInstance()
                    .NetworkCall(callUpdatedMeetingStatus, object : IApiResponse<BaseResponse<Any>> {
                        override fun onSuccess(response: BaseResponse<Any>) {

                            hideProgressDialog()
                            // The view gets the original meetingStatus, not the mapped status, so
                            // a NO_SHOW stays NO_SHOW locally even though the server receives
                            // CANCELLED.
                            updateMeetingStatus(meetingStatus, reason)
                        }

                        override fun onError(throwable: Throwable) {
                            hideProgressDialog()
                            // On failure the view's meeting status is left unchanged, and only the
                            // error text is shown.
                            showErrorMessage(throwable.localizedMessage)

                        }
                    })
            }
        }
    }

    override fun proposeNewTime(meetingId: Int, storeMeeting: StoreMeeting) {
        if (isViewAttached()) {
            view?.apply {
                // The dialog is hidden whether the request succeeds or fails, and the response
                // body is not read.
                showProgressDialog(getStringRes(R.string.please_wait))

                NetworkController.getInstance().NetworkCall(proposeNewTime, object : IApiResponse<BaseResponse<Meeting>> {
                    override fun onSuccess(response: BaseResponse<Meeting>) {

                        hideProgressDialog()
                    }

                    override fun onError(throwable: Throwable) {
                        hideProgressDialog()
                    }
                })
            }
        }
    }

    override fun validateJoinMeeting(token: String, editionId: Int, meetingId: Int) {

        if (isViewAttached()) {
            view?.apply {
                showProgressDialog(getStringRes(R.string.please_wait))
                // The request sends only the token and meeting id.
                validateJoinMeeting = NetworkController.getInstance().getB2BApi().validateJoinMeeting(token, meetingId)
                NetworkController.getInstance()
                    .NetworkCall(validateJoinMeeting, object : IApiResponse<BaseResponse<ValidateJoinMeeting>> {
                        override fun onSuccess(response: BaseResponse<ValidateJoinMeeting>) {
                            hideProgressDialog()
                            // The returned data is passed to the view unchanged, with no null
                            // check here.
                            navigateToMeetingScreen(response.data)
                        }

                        override fun onError(throwable: Throwable) {
                            hideProgressDialog()
                            showErrorMessage(throwable.localizedMessage)
                        }
                    })
            }
        }
    }

    override fun fetchUserDetail(token: String, editionId: Int, registrationId: Int, recommendation: Int) {
        if (isViewAttached()) {
            view?.apply {
                showProgressDialog(getStringRes(R.string.please_wait))
                callUserDetail =
                    NetworkController.getInstance().getB2BApi().fetchUserDetail(token, editionId, registrationId)
                NetworkController.getInstance()
                    .NetworkCall(callUserDetail, object : IApiResponse<BaseResponse<AllPeople>> {
                        override fun onSuccess(response: BaseResponse<AllPeople>) {
                            // Navigation waits for the asynchronous Realm insert, so the detail
                            // screen opens only after the fetched person has been stored.
                            RealmSingleton.insertObjectASyncT(response.data, object : RealmSingleton.RealmCallBack {
                                override fun onSuccess() {
                                    hideProgressDialog()
                                    navigateToDetailScreen(registrationId, recommendation)
                                }

                                // A failed Realm write hides the dialog without showing an error
                                // or navigating.
                                override fun onFailed(error: Throwable) {
                                    hideProgressDialog()
                                }
                            })
                        }

                        override fun onError(throwable: Throwable) {
                            hideProgressDialog()
                            // A network failure stops before any Realm write happens.
                            showErrorMessage(throwable.localizedMessage)
                        }
                    })
            }
        }
    }

    override fun cancelApiCalls() {
        // Safe calls skip any request that was never started, so this may be called at any time,
        // even before the first request.
        callUpdatedMeetingStatus?.cancel()
        proposeNewTime?.cancel()
        callUserDetail?.cancel()
        validateJoinMeeting?.cancel()
    }


}
