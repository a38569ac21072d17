/*
 * Loads voting subjects for an app edition through VotingDao and pushes the result to the view,
 * and checks a subject's access code before opening the vote screen. Both calls are asynchronous.
 * fetchSubjects passes a callback object, validateAuthenticateCode passes a Handler on the main
 * looper, and each reply reaches the view only through getView().
 */
package com.dalnobex.event.ui.voting.subject

import android.os.Handler
import android.os.Looper
import android.os.Message

import com.dalnobex.event.R
import com.dalnobex.event.dao.local.VotingDao
import com.dalnobex.event.helper.MyHandlerImpl
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.helper.mvp.IPassRealmListBackLinked
import com.dalnobex.event.helper.mvp.PassRealmListBackLinked
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingSubject
import com.dalnobex.event.utils.Constants

import io.realm.RealmList

class SubjectListPresenter(view: SubjectListContract.View) :
        BasePresenter<SubjectListContract.View>(view), SubjectListContract.Presenter {

    /**
     * The view is cast to IDataManager here, so building the presenter with a view that does not
     * implement it throws ClassCastException.
     */
    private val votingDao: VotingDao = VotingDao(view as IDataManager)

    override fun fetchSubjects(appEditionId: Int, refresh: Boolean) {
        getView()?.swipeRefreshing(true)
        votingDao.getSubjects(appEditionId, refresh, object : IPassRealmListBackLinked<RMVotingSubject> {
            override fun handleData(response: PassRealmListBackLinked<RMVotingSubject>) {
                // Replies that arrive after the view detached are dropped, which also leaves the
                // refresh spinner as it was.
                if (!isViewAttached) return

                if (response.isSuccess)
                    getView()?.onBindSubjects(response.list)
                else getView()?.onBindSubjects(RealmList())

                getView()?.emptyLayoutVisibility(response.list.isEmpty())
                getView()?.swipeRefreshing(false)

                // The no-network snackbar shows only when refresh is true and the view reports no
                // connection. If getStringRes returns null, the constant text is shown instead.
                if (getView()?.isNetworkConnected() == false && refresh)
                    getView()?.showSnackMessage((getView()?.getStringRes(R.string.no_internet)
                            ?: Constants.ERROR_OCCURED))
            }
        })
    }

    override fun validateAuthenticateCode(subjectId: Int, batchCount: Int, access: Boolean) {
        // The Handler runs receiveMessage on the main thread. isSuccess and message are read after
        // the base receiveMessage call, and navigation passes subjectId and batchCount through
        // unchanged.
        votingDao.updateAuthenticateCode(subjectId, access, Handler(
                Looper.getMainLooper(), object : MyHandlerImpl(getView()) {
            override fun receiveMessage(msg: Message) {
                super.receiveMessage(msg)
                if (isSuccess)
                    getView()?.navigateToVote(subjectId, batchCount)
                else
                    getView()?.showSnackMessage(message)
            }
        }))
    }
}
