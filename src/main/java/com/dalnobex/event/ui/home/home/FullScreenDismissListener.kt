/*
 * Cancels the countdown timer, and the DTCM timer when present, whenever the dialog is dismissed,
 * whether by the close button, back or another route.
 */
package com.dalnobex.event.ui.home.home

import android.content.DialogInterface
import com.dalnobex.event.utils.MyCountDownTimer

private class FullScreenDismissListener(
        private val countDownTimer: MyCountDownTimer,
        private val dtcmTimer: MyCountDownTimer?
) : DialogInterface.OnDismissListener {

    override fun onDismiss(d: DialogInterface?) {
        countDownTimer.cancel()
        dtcmTimer?.cancel()
    }
}
