/*
 * Pairs the step 1 view, which can be asked to move forward or back, with its presenter.
 */
package com.dalnobex.event.ui.b2b.schedulemeeting.fragments.step1

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView

interface ScheduleMeetingStep1Contract {

    interface View : IBaseView {
        fun proceedToNext(forward: Boolean)
    }

    interface Presenter : IBasePresenter<View>
}
