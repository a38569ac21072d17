/*
 * Does the same time check as the activity version from inside a fragment. On each resume, if
 * baseActivity.isTimeValid rejects the settings, a 500 ms timer shows a message on the host's UI
 * thread, calls onBackPressed on the host cast to HomePageActivity, and opens the system date
 * settings. The time-change receiver lives on the host activity and follows the fragment's view
 * lifecycle.
 */
package com.dalnobex.event.ui.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalnobex.event.R
import com.dalnobex.event.ui.home.HomePageActivity
import java.util.Timer
import java.util.TimerTask

class BaseValidAutoTimeAndTimeZoneFragment : BaseFragment() {
    private var timeChangeCalled: Boolean = false
    private val timeChangedReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action == Intent.ACTION_TIME_CHANGED || intent.action == Intent.ACTION_TIMEZONE_CHANGED) {
                timeChangeCalled = true
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The receiver is registered with the host activity and tied to the view, since
        // onDestroyView unregisters it; each onCreateView must stay matched by one onDestroyView,
        // because registering twice or unregistering an unregistered receiver breaks.
        baseActivity.registerReceiver(timeChangedReceiver, baseActivity.intentFilters())
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    var timer: Timer? = null
    override fun onResume() {
        super.onResume()
        // requireContext throws if the fragment is not attached, which is why this check sits in
        // onResume.
        if (!baseActivity.isTimeValid(requireContext())) {
            timer = Timer()
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    baseActivity.runOnUiThread {
                        showCustomMessage(getString(R.string.check_date_time_zone), false)
                        (baseActivity as HomePageActivity).onBackPressed()
                        startActivityForResult(Intent(Settings.ACTION_DATE_SETTINGS), 0)
                    }
                }
            }, 500)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        baseActivity.unregisterReceiver(timeChangedReceiver)
        // Cancelling stops a pending timer from acting after the view is gone.
        timer?.cancel()
    }
}
