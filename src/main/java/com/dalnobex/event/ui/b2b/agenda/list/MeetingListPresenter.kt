/*
 * Loads B2B meetings for an edition from the API, stores them in Realm and passes them to the
 * attached view, or watches stored Meeting results and sends the view detached copies sorted by
 * meetingId, newest first, after each change. fetchMeetings shows a progress dialog and gives a
 * non-empty response to insertIntoRealm, which parses each meeting's date string before an async
 * insert and hides the dialog in its callbacks. The request handle and the Realm listener are kept
 * as fields so cancelApiCalls can cancel the one and detach the other.
 */
package com.dalnobex.event.ui.b2b.agenda.list

import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.meeting.Meeting
import com.dalnobex.event.networking.b2b.meeting.MeetingParentObject
import com.dalnobex.event.utils.DateTimeUtil
import io.realm.RealmChangeListener
import io.realm.RealmResults
import io.realm.Sort
import retrofit2.Call

class MeetingListPresenter(view: MeetingListContract.View) : BasePresenter<MeetingListContract.View>(view), MeetingListContract.Presenter {

    /**
     * Null until fetchMeetings first runs; each fetch replaces it, so cancelApiCalls can reach
     * only the latest request.
     */
    private var getMeetings: Call<BaseResponse<MeetingParentObject>>? = null
    private lateinit var listChangeListener: RealmChangeListener<RealmResults<Meeting>>
    private lateinit var list: RealmResults<Meeting>

    override fun fetchMeetings(token: String, editionId: Int) {
        // With no view attached nothing happens: no dialog, no request, and getMeetings keeps its
        // earlier value.
        if (!isViewAttached) return
        view?.let { view ->
            view.showProgressDialog(view.getStringRes(R.string.please_wait))
            getMeetings = NetworkController.getInstance().b2BApi.getMeetings(token, editionId)
            NetworkController.getInstance().NetworkCall(getMeetings, object : IApiResponse<BaseResponse<MeetingParentObject>> {
                override fun onSuccess(response: BaseResponse<MeetingParentObject>) {
                    // On a non-empty result the progress dialog is hidden only once the Realm
                    // insert completes; on an empty one it is hidden at once.
                    if (response.data.meetings.isNotEmpty()) {
                        insertIntoRealm(view, response.data.meetings)
                    } else {
                        view.hideProgressDialog()
                        getView()?.emptyLayoutVisibility(true)
                    }
                }

                override fun onError(throwable: Throwable) {
                    view.hideProgressDialog()
                    view.showErrorMessage(throwable.localizedMessage)
                }
            })
        }
    }

    override fun fetchMeetingsFromRealm() {
        if (!isViewAttached) return
        view?.let { view ->
            list = RealmSingleton.fetchRealmResultWithOutStatus(Meeting::class.java)

            listChangeListener = RealmChangeListener {
                // The sort runs again on each change, so meetingIds 3, 7, 5 reach the view as 7,
                // 5, 3.
                val sortedMeetings = list.where().sort("meetingId", Sort.DESCENDING).findAll()
                if (sortedMeetings.isNotEmpty()) {
                    // copyFromRealm gives unmanaged objects, so the view holds plain meetings that
                    // are not tied to the Realm instance.
                    val detachedCopy = RealmSingleton.getRealm().copyFromRealm(sortedMeetings)
                    view.populateMeeting(detachedCopy)
                } else {
                    getView()?.emptyLayoutVisibility(true)
                }
            }
            list.addChangeListener(listChangeListener)
        }

    }

    override fun cancelApiCalls() {
        getMeetings?.cancel()
        // Both lateinit fields stay unset until fetchMeetingsFromRealm runs, and reading them
        // unset would throw.
        if (::listChangeListener.isInitialized && ::list.isInitialized) {
            list.removeChangeListener(listChangeListener)
        }
    }

    override fun insertIntoRealm(view: MeetingListContract.View, list: List<Meeting>) {
        // meetingDate is set on the same objects that are inserted and later passed to
        // populateMeeting, so both get the parsed date.
        list.forEach { meeting ->
            meeting.meetingDate = DateTimeUtil.stringToDate(meeting.dateOfMeeting, DateTimeUtil.SERVICE_DATE_FORMAT)
        }

        RealmSingleton.insertListAsyncT(list, object : RealmSingleton.RealmCallBack {
            override fun onSuccess() {
                view.hideProgressDialog()
                // The view gets the input list with its parsed dates, not a fresh Realm query.
                view.populateMeeting(list)
            }

            override fun onFailed(error: Throwable) {
                view.hideProgressDialog()
                view.showErrorMessage(error.localizedMessage)
            }
        })

    }
}
