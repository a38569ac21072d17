/*
 * Drives a press-and-hold repeat. On ACTION_DOWN it stores a new Handler in the shared ref and
 * posts the shared Runnable after initialDelay. On ACTION_UP it removes that callback and nulls
 * the ref. A non-null handler marks the press as active, so a second DOWN is ignored.
 */
package com.dalnobex.event.ui.home

import android.os.Handler
import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref

class RepeatScrollTouchListener(private val handlerLeft: Ref.ObjectRef<Handler?>,
    private val actionLeft: Ref.ObjectRef<Runnable?>,
    private val initialDelay: Long): View.OnTouchListener {

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (handlerLeft.element != null) return true
                    handlerLeft.element = Handler()
                    handlerLeft.element?.postDelayed(actionLeft.element, initialDelay)
                }

                MotionEvent.ACTION_UP -> {
                    if (handlerLeft.element == null) return true
                    handlerLeft.element?.removeCallbacks(actionLeft.element)
                    handlerLeft.element = null
                }
            }
            return false
        }
}
