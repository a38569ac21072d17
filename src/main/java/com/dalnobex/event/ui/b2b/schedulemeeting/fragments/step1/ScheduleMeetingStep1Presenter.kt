package com.dalnobex.event.ui.b2b.schedulemeeting.fragments.step1

import com.dalnobex.event.helper.mvp.BasePresenter

/**
 * Presenter of schedule-meeting step 1: it holds the attached view; the participants come from the
 * people picker and go to the host screen, so it makes no calls of its own.
 */
class ScheduleMeetingStep1Presenter(view: ScheduleMeetingStep1Contract.View) :
    BasePresenter<ScheduleMeetingStep1Contract.View>(view), ScheduleMeetingStep1Contract.Presenter
