/*
 * Pairs the step 2 view and presenter, neither adding members to the shared MVP base interfaces.
 */
package com.dalnobex.event.ui.b2b.schedulemeeting.fragments.step2

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView

interface ScheduleMeetingStep2Contract {

    interface View : IBaseView

    interface Presenter : IBasePresenter<View>
}
