/*
 * Presenter for the lecture detail screen: it loads a lecture through SessionDao and binds it to
 * the view, writes agenda changes in a Realm transaction, and fetches a speaker's user record over
 * the network. The view passed in must also implement IDataManager, because it is cast to build
 * the DAO. Results go to UpdateAgendaTransaction and UserDetailResponseHandler, which call back
 * into the view, and callUserDetail is kept so that cancelApiCalls can abort it.
 */
package com.dalnobex.event.ui.session.lecture.detail

import com.dalnobex.event.R
import com.dalnobex.event.dao.local.SessionDao
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.helper.mvp.IPassData
import com.dalnobex.event.helper.mvp.PassDataObject
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture

import retrofit2.Call

class LectureDetailPresenter(view: LectureDetailContract.View) : BasePresenter<LectureDetailContract.View>(view), LectureDetailContract.Presenter {
    private var callUserDetail: Call<BaseResponse<AllPeople>>? = null
    val sessionDao = SessionDao(view as IDataManager)
    override fun fetchLectureDetail(lectureId: Int) {
        sessionDao.getLectureDetail(lectureId, object : IPassData<RMLecture> {
            override fun handleData(response: PassDataObject<RMLecture>) {
                // The callback can arrive after the view has detached, so it returns before
                // touching the view.
                if (!isViewAttached) return
                if (response.isSuccess) {
                    if (response.data != null)
                        getView()!!.onBindLectureDetail(response.data!!)
                } else {
                    getView()!!.showToastMessage(response.message)
                    getView()!!.closeActivity()
                }
            }
        })
    }

    override fun updateAgenda(editionID: Int, lectureId: Int, status: Int, add: Boolean) {
        // If the DAO holds no lecture yet, the agenda update is skipped without any message.
        sessionDao.lecture?.let {
            it.realm.executeTransaction(UpdateAgendaTransaction(it, this, lectureId, status, editionID, add))
        }
    }

    override fun fetchUserDetail(token: String, editionId: Int, speakerId: Int, registrationId: Int, recommendation: Int) {
        if (!isViewAttached)
            return
        val view = getView() ?: return
        view.showProgressDialog(view.getStringRes(R.string.please_wait))
        callUserDetail = NetworkController.getInstance().b2BApi.fetchUserDetail(token, editionId, registrationId)
        NetworkController.getInstance()
                .NetworkCall(callUserDetail, UserDetailResponseHandler(view, this, token, editionId, registrationId, speakerId, recommendation))
    }

    override fun cancelApiCalls() {
        callUserDetail?.cancel()
    }
}
