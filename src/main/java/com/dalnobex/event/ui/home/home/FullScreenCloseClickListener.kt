/*
 * On a tap, dismisses the full-screen dialog and cancels its countdown timer, plus the optional
 * DTCM timer when one was given, so neither keeps running after closing.
 */
package com.dalnobex.event.ui.home.home

import android.app.Dialog
import android.view.View
import com.dalnobex.event.utils.MyCountDownTimer

private class FullScreenCloseClickListener(
        private val bottomSheetDialog: Dialog,
        private val countDownTimer: MyCountDownTimer,
        private val dtcmTimer: MyCountDownTimer?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        bottomSheetDialog.dismiss()
        countDownTimer.cancel()
        dtcmTimer?.cancel()
    }
}
