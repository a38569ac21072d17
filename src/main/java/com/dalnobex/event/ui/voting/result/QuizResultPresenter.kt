package com.dalnobex.event.ui.voting.result

import com.dalnobex.event.helper.mvp.BasePresenter

/**
 * Presenter of a question's result page; the page binds the question it gets from its host, so
 * the presenter only keeps the view attached.
 */
class QuizResultPresenter(view: QuizResultContract.View) : BasePresenter<QuizResultContract.View>(view),
    QuizResultContract.Presenter
