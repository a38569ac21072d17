package com.dalnobex.event.ui.b2b.schedulemeeting.fragments.step3

import com.dalnobex.event.helper.mvp.BasePresenter

/**
 * Presenter of schedule-meeting step 3: it holds the attached view; the summary is read from the
 * host screen, which also sends the request, so it makes no calls of its own.
 */
class ScheduleMeetingStep3Presenter(view: ScheduleMeetingStep3Contract.View) :
    BasePresenter<ScheduleMeetingStep3Contract.View>(view), ScheduleMeetingStep3Contract.Presenter
