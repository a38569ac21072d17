/*
 * Contract between a voting subject's detail page and its presenter. fetchSubject loads one
 * subject for an edition and batch. The view then gets the subject or a not-found message, plus
 * refresh-spinner updates.
 */
package com.dalnobex.event.ui.voting.detail

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingSubject

interface VotingContract {

    interface View : IBaseView {
        fun onBindSubject(subject: RMVotingSubject)
        fun subjectNotFound(message: String)
        fun swipeRefreshing(refreshing: Boolean)
    }

    /**
     * Typed on View? to match the presenter, which extends BasePresenter<View?>.
     */
    interface Presenter : IBasePresenter<View?> {
        fun fetchSubject(appEditionId: Int, subjectId: Int, batchNumber: Int)
    }
}
