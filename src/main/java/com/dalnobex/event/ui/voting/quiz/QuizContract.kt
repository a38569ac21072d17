package com.dalnobex.event.ui.voting.quiz

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingAnswer
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingQuestion
import io.realm.RealmList

interface QuizContract {

    interface View : IBaseView {
        /**
         * votingAnswers may be null, for example when fetchAnswers returns null.
         */
        fun onBindQuestionAndAnswers(question: RMVotingQuestion, votingAnswers: RealmList<RMVotingAnswer>?)
        fun answerUpdated(selectedOptionId: Int)
        fun subjectClosed(message: String)
        /**
         * responseCode 405 means voting on the subject has closed.
         */
        fun answerNotUpdated(message: String, responseCode: Int)
    }

    /**
     * The answers are read on demand through fetchAnswers rather than pushed to the view.
     */
    interface Presenter : IBasePresenter<View> {
        /**
         * Returns this device's stored answers to the question for the given batch; isMultiAnswer
         * tells a multiple-choice question from a single-choice one.
         */
        fun fetchAnswers(editionId: Int, questionId: Int, batchNumber: Int, isMultiAnswer: Boolean): RealmList<RMVotingAnswer>?
    }
}
