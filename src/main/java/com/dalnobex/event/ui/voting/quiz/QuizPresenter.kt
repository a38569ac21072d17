package com.dalnobex.event.ui.voting.quiz

import com.dalnobex.event.dao.local.VotingDao
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingAnswer

import io.realm.RealmList

/**
 * Presenter of the single- and multi-choice question pages; it reads this device's stored answers
 * through VotingDao.
 */
class QuizPresenter(view: QuizContract.View) : BasePresenter<QuizContract.View>(view), QuizContract.Presenter {

    private val votingDao = VotingDao(view)

    override fun fetchAnswers(editionId: Int, questionId: Int, batchNumber: Int, isMultiAnswer: Boolean): RealmList<RMVotingAnswer>? {
        // Passes the arguments through unchanged and returns what VotingDao gives, null included.
        return votingDao.fetchAnswers(editionId, questionId, batchNumber, isMultiAnswer)
    }
}
