/*
 * Closes the bottom sheet and cancels its countdown timer, plus the optional second timer when one
 * was given, so neither keeps running after dismissal.
 */
package com.dalnobex.event.ui.home

import android.app.Dialog
import android.view.View
import com.dalnobex.event.utils.MyCountDownTimer

class BottomSheetCloseClickListener(
    private val bottomSheetDialog: Dialog,
    private val countDownTimer: MyCountDownTimer,
    private val dtcmTimer: MyCountDownTimer?
) : View.OnClickListener {
    override fun onClick(view: View) {
        bottomSheetDialog.dismiss()
        countDownTimer.cancel()
        dtcmTimer?.cancel()
    }
}
