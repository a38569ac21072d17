/*
 * Pairs the step 3 view and presenter, adding no members to the base MVP interfaces.
 */
package com.dalnobex.event.ui.b2b.schedulemeeting.fragments.step3

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView

interface ScheduleMeetingStep3Contract {

    interface View : IBaseView

    interface Presenter : IBasePresenter<View>
}
