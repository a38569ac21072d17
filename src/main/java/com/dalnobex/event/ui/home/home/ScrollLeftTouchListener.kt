/*
 * Drives press-and-hold left scrolling through the shared refs. A press creates a Handler and
 * posts the shared action after the initial delay, and a release removes the pending action and
 * clears the handler.
 */
package com.dalnobex.event.ui.home.home

import android.os.Handler
import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref

class ScrollLeftTouchListener(
        private val mHandlerLeft: Ref.ObjectRef<Handler?>,
        private val mActionLeft: Ref.ObjectRef<Runnable?>,
        private val mInitialDelay: Long
): View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {

            MotionEvent.ACTION_DOWN -> {
                // A handler already set means a press is active, so another down event is consumed
                // without starting a second loop.
                if (mHandlerLeft.element != null) return true
                mHandlerLeft.element = Handler()
                // Handler() binds to the looper of the thread that handles the touch.
                mHandlerLeft.element?.postDelayed(mActionLeft.element, mInitialDelay)
            }

            MotionEvent.ACTION_UP -> {
                if (mHandlerLeft.element == null) return true
                mHandlerLeft.element?.removeCallbacks(mActionLeft.element)
                mHandlerLeft.element = null
            }
        }
        return false
    }
}
