/*
 * Starts the auto-scroll loop when a finger goes down and stops it on release or cancel, through
 * handler and runnable references shared with the self-reposting runnable.
 */
package com.dalnobex.event.ui.home

import android.os.Handler
import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref

class AutoScrollTouchListener(
    private val mHandler: Ref.ObjectRef<Handler?>,
    private val mAction: Ref.ObjectRef<Runnable?>,
    private val initialDelay: Long
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A handler already present means the loop is running, so a second one is not
                // started.
                if (null != mHandler.element) return true
                mHandler.element = Handler()
                mHandler.element?.postDelayed(mAction.element, initialDelay)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (null == mHandler.element) return true
                mHandler.element!!.removeCallbacks(mAction.element)
                // Clearing the shared reference also stops the runnable from reposting itself.
                mHandler.element = null
            }
        }

        return false
    }
}
