package com.dalnobex.event.ui.b2b.schedulemeeting.fragments.step2

import com.dalnobex.event.helper.mvp.BasePresenter

/**
 * Presenter of schedule-meeting step 2: it holds the attached view; the step's data comes from the
 * host screen and MasterB2BDataManager, so it makes no calls of its own.
 */
class ScheduleMeetingStep2Presenter(view: ScheduleMeetingStep2Contract.View) :
    BasePresenter<ScheduleMeetingStep2Contract.View>(view), ScheduleMeetingStep2Contract.Presenter
