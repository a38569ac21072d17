/*
 * Handles the speaker user-detail response started by the presenter's fetchUserDetail. On success
 * the AllPeople data is written to Realm asynchronously. Only when that write finishes is the
 * progress dialog hidden and the view sent to the speaker's detail screen, while a failed write
 * only hides the dialog. A network error hides the dialog and shows the error's localized message.
 */
package com.dalnobex.event.ui.session.lecture.detail

import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.b2b.allpeople.AllPeople

import io.realm.RealmModel

class UserDetailResponseHandler(private val view: LectureDetailContract.View,
                                private val presenter: LectureDetailPresenter,
                                private val token: String,
                                private val editionId: Int,
                                private val registrationId: Int,
                                private val speakerId: Int, private val recommendation: Int)
    : IApiResponse<BaseResponse<AllPeople>> {
    override fun onSuccess(response: BaseResponse<AllPeople>) {
        // response.data is cast to RealmModel, so the payload must be a Realm model object.
        RealmSingleton.insertObjectASyncT(response.data as RealmModel, object :
                RealmSingleton.RealmCallBack {
            override fun onSuccess() {
                view.hideProgressDialog()
                view.navigateToDetailScreen(speakerId, registrationId, recommendation)
            }

            override fun onFailed(error: Throwable) {
                view.hideProgressDialog()
            }
        })
    }

    override fun onError(throwable: Throwable) {
        view.hideProgressDialog()
        view.showCustomMessage(throwable.localizedMessage, false)
    }

}
