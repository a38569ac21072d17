/*
 * Checks the device's time settings on every resume. When isTimeValid rejects them, it waits 500
 * ms, then on the UI thread shows a message, goes back and opens the system date settings. A
 * receiver registered in onCreate and unregistered in onDestroy records time and time zone
 * changes.
 */
package com.dalnobex.event.ui.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import com.dalnobex.event.R
import java.util.Timer
import java.util.TimerTask

class BaseValidAutoTimeAndTimeZoneActivity : BaseAnimationActivity() {
    private var timeChangeCalled: Boolean = false
    private val timeChangedReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action == Intent.ACTION_TIME_CHANGED || intent.action == Intent.ACTION_TIMEZONE_CHANGED) {
                timeChangeCalled = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The filters come from intentFilters(), but the receiver only acts on ACTION_TIME_CHANGED
        // and ACTION_TIMEZONE_CHANGED.
        registerReceiver(timeChangedReceiver, intentFilters())
    }

    var timer: Timer? = null

    override fun onResume() {
        super.onResume()
        if (!isTimeValid(this)) {
            timer = Timer()
            // TimerTask runs on the Timer's own thread, hence runOnUiThread for the UI calls.
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    runOnUiThread {
                        showCustomMessage(getString(R.string.check_date_time_zone), false)
                        onBackPressed()
                        startActivityForResult(Intent(Settings.ACTION_DATE_SETTINGS), 0)
                    }
                }
            }, 500)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(timeChangedReceiver)
        timer?.cancel()
    }
}
