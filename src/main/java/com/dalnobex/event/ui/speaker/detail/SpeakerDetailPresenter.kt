/*
 * Loads speaker details through the DAO, writes agenda and favorite changes into Realm inside
 * transactions, and drives three network flows for meetings. Each public method except
 * insertIntoRealm and cancelApiCall first returns when no view is attached, then reports through
 * view callbacks. Local edits are stored with their synced flag set to false, and removing an
 * already-synced agenda keeps a status-3 row instead of deleting it. Network calls are held in
 * fields so cancelApiCall can cancel any that are still pending. The meeting-history flow hands
 * its response to insertIntoRealm, which closes the progress dialog only after the async write
 * finishes.
 */
package com.dalnobex.event.ui.speaker.detail

import android.util.Log

import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.local.SpeakerDao
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.helper.mvp.IPassData
import com.dalnobex.event.helper.mvp.PassDataObject
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.b2b.meeting.Meeting
import com.dalnobex.event.networking.b2b.meeting.MeetingParentObject
import com.dalnobex.event.networking.b2b.schedulemeeting.ScheduleMeeting
import com.dalnobex.event.networking.response.syncresponse.lectures.RMAgenda
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.speakers.RMFavoriteSpeaker
import com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker
import com.dalnobex.event.utils.forceDateToDubai

import java.util.Date

import retrofit2.Call

class SpeakerDetailPresenter(view: SpeakerDetailContract.View) :
    BasePresenter<SpeakerDetailContract.View>(view), SpeakerDetailContract.Presenter {

    /**
     * The view must also implement IDataManager, or this cast throws ClassCastException at
     * construction. The DAO's dataManager later supplies the registration number and string
     * resources.
     */
    private val speakerDao = SpeakerDao(view as IDataManager)
    /**
     * Each request field is replaced by the next request of its kind and is cancelled by
     * cancelApiCall.
     */
    private var callGetMeetingTypeApi: Call<BaseResponse<ScheduleMeeting>>? = null
    private var callUserDetail: Call<BaseResponse<AllPeople>>? = null
    private var getMeetings: Call<BaseResponse<MeetingParentObject>>? = null


    override fun fetchSpeakerDetail(speakerId: Int) {
        if (!isViewAttached()) return
        view?.sessionProgressVisibility(true)
        speakerDao.getSpeakerDetail(speakerId, object : IPassData<RMSpeaker> {
            override fun handleData(response: PassDataObject<RMSpeaker>) {
                // Progress is hidden first, for both the found and not-found cases.
                view?.sessionProgressVisibility(false)
                val data = response.data
                if (data != null) {
                    view?.onBindSpeakerDetail(data)
                    view?.onBindSpeakerSessionList(data.sessions)
                    view?.onBindSpeakerLectureList(data.lectures)
                    // Tabs are prepared only after the header and both lists are bound.
                    view?.onPrepareTabs()
                } else {
                    //SpeakerDetail Not Found
                    view?.showToastMessage(view?.getStringRes(R.string.speaker_details_not_found))
                    view?.closeActivity()
                }
            }

        })
    }

    override fun updateAgenda(editionId: Int, lecture: RMLecture, status: Int, position: Int) {
        if (!isViewAttached()) return
        // The transaction runs synchronously on the Realm that owns the lecture, so the view
        // callback at the end fires inside it.
        lecture.realm.executeTransaction {
            val agenda = RMAgenda()
            agenda.lectureId = lecture.id
            agenda.status = status
            agenda.editionId = editionId
            // The stored user id is the registration number from preferences, not the speaker id.
            agenda.userId = speakerDao.dataManager.appPreferenceManager.registrationNumber
            agenda.updatedAt = Date().forceDateToDubai()

            Log.d("AgendaAlreadySpeaker", "${it.where(RMAgenda::class.java).equalTo("lectureId", agenda.lectureId).findFirst()}")
            // Any status except 3 saves the row with isSynced false and links the managed copy
            // back to the lecture. Status 3 is the removal path.
            if (status != 3) {
                agenda.isSynced = false
                lecture.agenda = it.copyToRealmOrUpdate(agenda)
            } else {
                //** Never synced: drop the local agenda entry
                if (lecture.agenda?.isSynced!!.not()) {
                    // The row to delete is looked up by lectureId in the Realm instead of through
                    // the lecture's link.
                    it.where(RMAgenda::class.java).equalTo("lectureId", agenda.lectureId).findFirst()?.deleteFromRealm()
                    lecture.agenda = null
                } else {
                    //** Already synced: store the status change so it gets synced
                    agenda.status = 3
                    agenda.isSynced = false
                    // insertOrUpdate stores the status-3 row without linking it. The lecture then
                    // points at no agenda, while the pending change stays in the database.
                    it.insertOrUpdate(agenda)
                    lecture.agenda = null
                }

            }

            // Runs after the lecture's agenda link has been updated, so the view receives the
            // changed lecture.
            view!!.updateAgendaSuccess(position, lecture)
        }
    }

    override fun changeFavorite(speakerDetail: RMSpeaker, favorite: Boolean) {
        if (!isViewAttached()) return
        // Favoriting stores status 1 and links the managed copy to the speaker. Unfavoriting
        // always writes a status-3 row and clears the link, with no check of whether the earlier
        // favorite was synced.
        speakerDetail.realm.executeTransaction {
            val favoriteSpeaker = RMFavoriteSpeaker()
            favoriteSpeaker.speakerId = speakerDetail.id
            favoriteSpeaker.editionId = speakerDetail.editionId
            favoriteSpeaker.userId = speakerDao.dataManager.appPreferenceManager.registrationNumber
            favoriteSpeaker.updatedAt = Date().forceDateToDubai()
            if (favorite) {
                favoriteSpeaker.status = 1
                favoriteSpeaker.synced = false
                speakerDetail.favoriteSpeaker = it.copyToRealmOrUpdate(favoriteSpeaker)
            } else {
                favoriteSpeaker.status = 3
                favoriteSpeaker.synced = false
                it.insertOrUpdate(favoriteSpeaker)
                speakerDetail.favoriteSpeaker = null
            }

            // The message is chosen by the same flag, using the added or removed string.
            view?.favoriteUpdated(favorite, speakerDao.dataManager.getStringRes(if (favorite) R.string.added else R.string.removed))
        }
    }

    // *** B2B--------------------------------------------
    override fun callGetMeetingTypeApi(token: String, editionId: Int, userId: Int) {
        if (!isViewAttached()) return
        // apply makes the view the receiver, so the dialog and scheduling calls below are view
        // calls.
        view?.apply {
            showProgressDialog(getStringRes(R.string.please_wait))
            callGetMeetingTypeApi = NetworkController.getInstance().b2BApi.getMeetingType(token, editionId, userId)
            NetworkController.getInstance().NetworkCall(callGetMeetingTypeApi, object : IApiResponse<BaseResponse<ScheduleMeeting>> {
                override fun onSuccess(response: BaseResponse<ScheduleMeeting>) {
                    hideProgressDialog()
                    proceedToScheduleMeeting(userId, response.data)
                }

                override fun onError(throwable: Throwable) {
                    // Both outcomes close the dialog; an error shows the throwable's localized
                    // message.
                    hideProgressDialog()
                    showCustomMessage(throwable.localizedMessage, false)
                }

            })
        }
    }

    override fun cancelApiCall() {
        callGetMeetingTypeApi?.cancel()
        callUserDetail?.cancel()
        getMeetings?.cancel()
    }

    override fun fetchUserDetail(token: String, editionId: Int, speakerId: Int, registrationId: Int, recommendation: Int) {
        if (!isViewAttached()) return
        view?.run {
            showProgressDialog(getStringRes(R.string.please_wait))
            callUserDetail = NetworkController.getInstance().b2BApi.fetchUserDetail(token, editionId, registrationId)
            NetworkController.getInstance().NetworkCall(callUserDetail, object : IApiResponse<BaseResponse<AllPeople>> {
                override fun onSuccess(response: BaseResponse<AllPeople>) {
                    // The returned person is written to Realm asynchronously. The dialog closes
                    // when that write ends, whether it succeeds or fails, and nothing else is sent
                    // to the view.
                    RealmSingleton.insertObjectASyncT(response.data, object : RealmSingleton.RealmCallBack {
                        override fun onSuccess() {
                            hideProgressDialog()
                        }

                        override fun onFailed(error: Throwable) {
                            hideProgressDialog()
                        }
                    })
                }

                override fun onError(throwable: Throwable) {
                    hideProgressDialog()
                    showCustomMessage(throwable.localizedMessage, false)
                }

            })
        }
    }

    override fun getMeetingHistory(token: String, editionId: Int, userId: Int) {
        if (!isViewAttached()) return
        view?.apply {
            showProgressDialog(getStringRes(R.string.please_wait))
            // The meetings endpoint takes the user id as a string.
            getMeetings = NetworkController.getInstance().b2BApi.getMeetings(token, editionId, userId.toString())
            NetworkController.getInstance().NetworkCall(getMeetings, object : IApiResponse<BaseResponse<MeetingParentObject>> {
                override fun onSuccess(response: BaseResponse<MeetingParentObject>) {
                    // The dialog stays open here, and insertIntoRealm closes it. this@apply passes
                    // the view that apply captured.
                    insertIntoRealm(this@apply, userId, response.data.meetings)
                }

                override fun onError(throwable: Throwable) {
                    hideProgressDialog()
                    showCustomMessage(throwable.localizedMessage, false)
                }

            })
        }
    }

    override fun insertIntoRealm(view: SpeakerDetailContract.View, userId: Int, list: MutableList<Meeting>) {
        // Each meeting is stamped with the requesting user's id before storage. For example, every
        // meeting from a request for user 42 gets userId 42.
        list.forEach { meeting ->
            meeting.userId = userId
        }
        RealmSingleton.insertListAsyncT(list, object : RealmSingleton.RealmCallBack {
            override fun onSuccess() {
                // The list is shown only after a successful write. On failure the dialog closes
                // and nothing is populated.
                view.hideProgressDialog()
                view.populateMeeting(list)
            }

            override fun onFailed(error: Throwable) {
                view.hideProgressDialog()
            }

        })
    }
}
