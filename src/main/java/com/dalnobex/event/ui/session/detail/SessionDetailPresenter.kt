/*
 * Drives the session detail screen through the SessionDetailContract.View. It loads a session from
 * SessionDao and either binds it or reports the failure and closes. It adds or removes lectures
 * and sessions from the user's agenda inside a Realm write transaction on the object's own Realm,
 * marking each row unsynced. It also fetches a user record over the network, stores it in Realm
 * and then navigates. Every public method except cancelApiCalls returns at once when no view is
 * attached.
 */
package com.dalnobex.event.ui.session.detail

import android.util.Log

import com.dalnobex.event.R
import com.dalnobex.event.application.MyApp
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.local.SessionDao
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.helper.mvp.IPassData
import com.dalnobex.event.helper.mvp.PassDataObject
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.response.syncresponse.lectures.RMAgenda
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.sessions.RMAgendaSession
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import com.dalnobex.event.utils.EasyPreference
import com.dalnobex.event.utils.forceDateToDubai

import io.realm.Realm
import io.realm.RealmQuery

import java.util.Date

import retrofit2.Call

class SessionDetailPresenter(view: SessionDetailContract.View) : BasePresenter<SessionDetailContract.View>(view), SessionDetailContract.Presenter {
    /**
     * Holds the latest user-detail call so that cancelApiCalls can cancel it. Each fetchUserDetail
     * replaces it, so only the most recent call can be cancelled.
     */
    private var callUserDetail: Call<BaseResponse<AllPeople>>? = null
    /**
     * The view is cast to IDataManager when the presenter is built, so a view that does not
     * implement it throws ClassCastException at construction. Both agenda methods read the
     * registration number through this DAO.
     */
    private val sessionDao: SessionDao = SessionDao(view as IDataManager)

    /**
     * A success with null data binds nothing. A failure shows the response message and then closes
     * the activity, in that order.
     */
    override fun fetchSessionDetail(sessionId: Int) {
        if (!isViewAttached) {
            return
        }

        Log.d("SessionDetailPresenter", "fetchSessionDetail: $sessionDao")
        sessionDao.getSessionDetail(sessionId, object : IPassData<RMSession> {
            override fun handleData(response: PassDataObject<RMSession>) {
                if (response.isSuccess) {
                    val data = response.data
                    if (data != null)
                        view!!.onBindSessionDetail(data)
                } else {
                    view!!.showToastMessage(response.message)
                    view!!.closeActivity()
                }
            }
        })
    }

    override fun updateAgenda(editionId: Int, lecture: RMLecture, status: Int, position: Int, add: Boolean) {
        if (!isViewAttached) {
            return
        }

        // Writes in the lecture's own Realm, so the lecture must be a managed object.
        // copyToRealmOrUpdate and insertOrUpdate overwrite a stored RMAgenda with the same primary
        // key instead of adding a second row.
        lecture.realm.executeTransaction(object : Realm.Transaction {
            override fun execute(realm: Realm) {

                val agenda = RMAgenda()
                agenda.lectureId = lecture.id
                agenda.status = status
                agenda.editionId = editionId

                agenda.userId = sessionDao.dataManager.appPreferenceManager.registrationNumber

                EasyPreference.with(MyApp.getMyAppContext()).getString("event_time_zone", "Asia/Dubai")
                agenda.updatedAt = forceDateToDubai(Date())

                // Adding links the managed copy returned by copyToRealmOrUpdate, not the unmanaged
                // agenda. Removing still stores the row, with status 3 and isSynced false, but
                // clears the lecture's link.
                if (add) {
                    agenda.status = 1
                    agenda.isSynced = false
                    lecture.agenda = realm.copyToRealmOrUpdate(agenda)
                } else {
                    agenda.status = 3
                    agenda.isSynced = false
                    realm.insertOrUpdate(agenda)
                    lecture.agenda = null
                }

                // Runs inside the transaction, so the view sees the changed lecture before the
                // write is committed.
                view?.onUpdateAgendaStatus(lecture, position)

            }
        })
    }

    override fun updateAgendaSession(editionId: Int, session: RMSession, status: Int, position: Int, add: Boolean) {
        if (!isViewAttached) {
            return
        }

        // Follows the same add and remove flow as updateAgenda, applied to the session's
        // RMAgendaSession.
        session.realm.executeTransaction { realm ->
            val agendaSession = RMAgendaSession()
            agendaSession.sessionId = session.id
            agendaSession.status = status
            agendaSession.editionId = editionId

            agendaSession.userId = sessionDao.dataManager.appPreferenceManager.registrationNumber

            EasyPreference.with(MyApp.getMyAppContext()).getString("event_time_zone", "Asia/Dubai")

            agendaSession.updatedAt = forceDateToDubai(Date())

            if (add) {
                agendaSession.status = 1
                agendaSession.isSynced = false
                session.agendaSession = realm.copyToRealmOrUpdate(agendaSession)

                val queryLectures: RealmQuery<RMAgenda> = realm.where(RMAgenda::class.java)

                // Example: a session has lectures 10 and 11, and only lecture 11 has an RMAgenda
                // row. The ids are then [10, 11], and the query matches the row for 11. That row
                // gets status 3, isSynced false and a new timestamp, while the session's own row
                // gets status 1.
                val agendaLectureIds = session.lecturesList.map { rmLecture -> rmLecture.id }

                val agendaLectures = queryLectures.`in`("lectureId", agendaLectureIds.toTypedArray()).findAll()

                // Lectures of a session added as a whole leave the personal agenda
                if (!agendaLectures.isNullOrEmpty()) {
                    agendaLectures.forEach { rmLectureAgenda ->
                        rmLectureAgenda.status = 3
                        rmLectureAgenda.isSynced = false
                        rmLectureAgenda.updatedAt = forceDateToDubai(Date())
                    }
                }
            } else {
                agendaSession.status = 3
                agendaSession.isSynced = false
                realm.insertOrUpdate(agendaSession)
                session.agendaSession = null
            }

            view?.onUpdateAgendaSessionStatus(session, position)
        }

    }

    /**
     * speakerId and recommendation are only passed on to navigateToDetailScreen. Navigation waits
     * until the AllPeople record is stored in Realm. A storage failure only hides the progress
     * dialog, while a network error also shows its localized message.
     */
    override fun fetchUserDetail(token: String, editionId: Int, speakerId: Int, registrationId: Int, recommendation: Int) {
        if (!isViewAttached) {
            return
        }

        view?.apply {
            showProgressDialog(getStringRes(R.string.please_wait))

            callUserDetail = NetworkController.getInstance().b2BApi.fetchUserDetail(token, editionId, registrationId)
            NetworkController.getInstance().NetworkCall(callUserDetail, object : IApiResponse<BaseResponse<AllPeople>> {
                override fun onSuccess(response: BaseResponse<AllPeople>) {
                    RealmSingleton.insertObjectASyncT(response.data, object : RealmSingleton.RealmCallBack {
                        override fun onSuccess() {
                            hideProgressDialog()
                            navigateToDetailScreen(speakerId, registrationId, recommendation)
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

    override fun cancelApiCalls() {
        callUserDetail?.cancel()
    }
}
