/*
 * Drives press-and-hold right scrolling through the shared refs. A press creates a Handler and
 * posts the shared action after the initial delay, and a release removes the pending action and
 * clears the handler.
 */
package com.dalnobex.event.ui.home.home

import android.os.Handler
import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref

class ScrollRightTouchListener(
        private val mHandler: Ref.ObjectRef<Handler?>,
        private val mAction: Ref.ObjectRef<Runnable?>,
        private val mInitialDelay: Long
): View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {

            MotionEvent.ACTION_DOWN -> {
                // A handler already set means a press is active, so another down event is
                // consumed.
                if (mHandler.element != null) return true
                mHandler.element = Handler()
                mHandler.element?.postDelayed(mAction.element, mInitialDelay)
            }

            MotionEvent.ACTION_UP -> {
                // With no handler there is nothing scheduled, so the release is consumed and
                // ignored.
                if (mHandler.element == null) return true
                mHandler.element?.removeCallbacks(mAction.element)
                mHandler.element = null
            }
        }
        return false
    }
}
