/*
 * When the dialog is dismissed, this stops the e-badge countdown timer and, if one is present, the
 * DTCM timer, so neither keeps ticking.
 */
package com.dalnobex.event.ui.home

import android.content.DialogInterface
import com.dalnobex.event.utils.MyCountDownTimer

class EbadgeDismissListener(private val countDownTimer: MyCountDownTimer, private val dtcmTimer: MyCountDownTimer?): DialogInterface.OnDismissListener {
        override fun onDismiss(dialogInterface: DialogInterface?) {
            countDownTimer.cancel()
            dtcmTimer?.cancel()
        }
}
