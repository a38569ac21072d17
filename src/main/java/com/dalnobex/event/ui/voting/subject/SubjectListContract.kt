package com.dalnobex.event.ui.voting.subject

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingSubject
import io.realm.RealmList

interface SubjectListContract {

    interface View : IBaseView {
        fun swipeRefreshing(refreshing: Boolean)
        fun emptyLayoutVisibility(visibility: Boolean)
        fun showSnackMessage(message: String)
        /**
         * batchCount comes from the tapped subject's batchesCount, both on a direct tap and after
         * the access code.
         */
        fun navigateToVote(subjectId: Int, batchCount: Int)
        fun onBindSubjects(list: RealmList<RMVotingSubject>)
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchSubjects(appEditionId: Int, refresh: Boolean)
        /**
         * Records whether the access code for the subject was accepted; on success the view
         * moves on to the vote.
         */
        fun validateAuthenticateCode(subjectId: Int, batchCount: Int, access: Boolean)
    }
}
