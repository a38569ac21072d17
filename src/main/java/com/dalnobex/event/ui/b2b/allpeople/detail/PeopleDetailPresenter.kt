/*
 * Backs a person-detail screen: toggling a favorite, loading meeting types before scheduling,
 * loading meeting history and checking whether a meeting can be joined. Each of the four network
 * methods returns early when no view is attached, shows a progress dialog, and stores its Call in
 * a field so cancelApiCall can cancel it. Each then sends the success result or error message to
 * the view. Meeting history goes from getMeetingHistory to insertIntoRealm, which caches it in
 * Realm under the userId and then populates the view; fetchDataFromRealm reads that cache back.
 */
package com.dalnobex.event.ui.b2b.allpeople.detail

import android.util.Log
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.meeting.Meeting
import com.dalnobex.event.networking.b2b.meeting.MeetingParentObject
import com.dalnobex.event.networking.b2b.meeting.ValidateJoinMeeting
import com.dalnobex.event.networking.b2b.schedulemeeting.ScheduleMeeting
import io.realm.RealmChangeListener
import io.realm.RealmResults
import retrofit2.Call

class PeopleDetailPresenter(view: PeopleDetailContract.View) : BasePresenter<PeopleDetailContract.View>(view), PeopleDetailContract.Presenter {

    /**
     * Each field keeps only the latest call of its kind, because a repeat request overwrites the
     * reference. Only that latest call can then be cancelled.
     */
    private var callAddFavoriteApi: Call<BaseResponse<Any>>? = null
    private var callGetMeetingTypeApi: Call<BaseResponse<ScheduleMeeting>>? = null
    private var getMeetings: Call<BaseResponse<MeetingParentObject>>? = null
    private var validateJoinMeeting: Call<BaseResponse<ValidateJoinMeeting>>? = null

    /**
     * Set only by fetchDataFromRealm and kept as a field so the query results and their listener
     * stay referenced while the async query runs.
     */
    private lateinit var meetings: RealmResults<Meeting>
    private lateinit var meetingsChangeListener: RealmChangeListener<RealmResults<Meeting>>
    private val TAG = "PeopleDetailPresenter"

    override fun callFavoriteApi(token: String, editionId: Int, userId: Int, favorite: Int) {
        if (!isViewAttached()) {
            return
        }
        getView()?.apply {
            showProgressDialog(getStringRes(R.string.please_wait))
            // The favorite flag is not sent; the server call carries only token, editionId and
            // userId.
            callAddFavoriteApi = NetworkController.getInstance().b2BApi.addFavoritePerson(token, editionId, userId)
            NetworkController.getInstance().NetworkCall(callAddFavoriteApi, object : IApiResponse<BaseResponse<Any>> {
                override fun onSuccess(response: BaseResponse<Any>) {
                    hideProgressDialog()
                    showSuccessMessage(getStringRes(R.string.your_favorite_list_updated))
                    // favorite is the state before the toggle: 0 gives updateFavoriteIcon(true),
                    // and any other value gives false.
                    updateFavoriteIcon(favorite == 0)
                }

                override fun onError(throwable: Throwable) {
                    hideProgressDialog()
                    showErrorMessage(throwable.localizedMessage)
                }
            })
        }
    }

    override fun callGetMeetingTypeApi(token: String, editionId: Int, userId: Int) {
        if (!isViewAttached()) {
            return
        }
        getView()?.apply {
            showProgressDialog(getStringRes(R.string.please_wait))
            callGetMeetingTypeApi = NetworkController.getInstance().b2BApi.getMeetingType(token, editionId, userId)
            NetworkController.getInstance().NetworkCall(callGetMeetingTypeApi, object : IApiResponse<BaseResponse<ScheduleMeeting>> {
                override fun onSuccess(response: BaseResponse<ScheduleMeeting>) {
                    hideProgressDialog()
                    proceedToScheduleMeeting(response.data)
                }

                override fun onError(throwable: Throwable) {
                    hideProgressDialog()
                    showErrorMessage(throwable.localizedMessage)
                }
            })
        }
    }

    override fun getMeetingHistory(token: String, editionId: Int, userId: Int) {
        // Logged before the attach check, so it also appears when the call returns early.
        Log.d(TAG, "getMeetingHistory: $userId")
        if (!isViewAttached()) {
            return
        }
        getView()?.apply {
            showProgressDialog(getStringRes(R.string.please_wait))
            // The meetings endpoint takes the user id as a String.
            getMeetings = NetworkController.getInstance().b2BApi.getMeetings(token, editionId, userId.toString())
            NetworkController.getInstance().NetworkCall(getMeetings, object : IApiResponse<BaseResponse<MeetingParentObject>> {
                override fun onSuccess(response: BaseResponse<MeetingParentObject>) {
                    // The progress dialog is left showing here; insertIntoRealm hides it once the
                    // Realm write finishes.
                    insertIntoRealm(this@apply, userId, response.data.meetings)
                }

                override fun onError(throwable: Throwable) {
                    hideProgressDialog()
                    showErrorMessage(throwable.localizedMessage)
                }
            })
        }
    }

    /**
     * Calls that were never started are still null and are skipped.
     */
    override fun cancelApiCall() {
        callAddFavoriteApi?.apply {
            cancel()
        }
        callGetMeetingTypeApi?.apply {
            cancel()
        }
        getMeetings?.apply {
            cancel()
        }
        validateJoinMeeting?.apply {
            cancel()
        }
    }

    /**
     * Tags every meeting with userId so the "userId" query in fetchDataFromRealm finds them later.
     * The passed view is used directly, with no attach check. On failure the dialog is hidden, but
     * no message is shown and nothing is populated.
     */
    override fun insertIntoRealm(view: PeopleDetailContract.View, userId: Int, list: List<Meeting>) {
        list.forEach {
            it.userId = userId
        }
        RealmSingleton.insertListAsyncT(list, object : RealmSingleton.RealmCallBack {
            override fun onSuccess() {
                view.hideProgressDialog()
                view.populateMeeting(list)
            }

            override fun onFailed(error: Throwable) {
                view.hideProgressDialog()
            }
        })
    }

    override fun fetchDataFromRealm(userId: Int) {
        Log.d(TAG, "fetchDataFromRealm: $userId")
        if (!isViewAttached()) {
            return
        }
        getView()?.apply {
            // The async query returns results that fill in later, so the data is read in the
            // change listener rather than right away.
            meetings = RealmSingleton.fetchRealmListWithBackLinksAsync(Meeting::class.java,"userId",userId)
            // One-shot listener: detaches itself after the first async result arrives
            meetingsChangeListener = RealmChangeListener { t ->
                meetings.removeChangeListener(meetingsChangeListener)
                // copyFromRealm gives the view a detached list instead of live Realm objects.
                val list = RealmSingleton.getRealm().copyFromRealm(t)
                populateMeeting(list)
            }
            meetings.addChangeListener(meetingsChangeListener)
        }
    }

    override fun validateJoinMeeting(token: String, editionId: Int, meetingId: Int) {
        if (!isViewAttached()) {
            return
        }
        getView()?.apply {
            showProgressDialog(getStringRes(R.string.please_wait))
            // editionId is not sent; validation uses only token and meetingId.
            validateJoinMeeting = NetworkController.getInstance().b2BApi.validateJoinMeeting(token, meetingId)
            NetworkController.getInstance().NetworkCall(validateJoinMeeting, object : IApiResponse<BaseResponse<ValidateJoinMeeting>> {
                override fun onSuccess(response: BaseResponse<ValidateJoinMeeting>) {
                    hideProgressDialog()
                    navigateToMeetingScreen(response.data)
                }

                override fun onError(throwable: Throwable) {
                    hideProgressDialog()
                    // Join failures go through showCustomMessage rather than showErrorMessage,
                    // unlike the other calls.
                    showCustomMessage(throwable.localizedMessage, false)
                }
            })
        }
    }
}
