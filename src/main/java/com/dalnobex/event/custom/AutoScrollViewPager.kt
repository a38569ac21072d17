package com.dalnobex.event.custom

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The banner slider: while shown it turns to the next page every few seconds, back to the first
 * after the last.
 */
class AutoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    private val turnPage = object : Runnable {
        override fun run() {
            val count = adapter?.count ?: 0
            // With 0 or 1 pages nothing turns. With 3 pages the order is 0, 1, 2, 0.
            if (count > 1) setCurrentItem((currentItem + 1) % count, true)
            // The runnable reschedules itself every time. Only removeCallbacks in
            // onDetachedFromWindow stops the loop.
            postDelayed(this, INTERVAL)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        postDelayed(turnPage, INTERVAL)
    }

    override fun onDetachedFromWindow() {
        // The pending turn is removed before super, so none runs on a detached pager.
        removeCallbacks(turnPage)
        super.onDetachedFromWindow()
    }

    companion object {
        private const val INTERVAL = 4000L
    }
}
