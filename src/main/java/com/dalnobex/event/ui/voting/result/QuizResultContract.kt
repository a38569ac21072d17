package com.dalnobex.event.ui.voting.result

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingQuestion

interface QuizResultContract {

    interface View : IBaseView {
        /**
         * isRecurring is the subject's batch flag, 0 when the results are not kept per batch.
         */
        fun onBindQuestion(question: RMVotingQuestion, batchNumber: Int, isRecurring: Int)
    }

    /**
     * Adds nothing beyond attaching and detaching the view.
     */
    interface Presenter : IBasePresenter<View>
}
