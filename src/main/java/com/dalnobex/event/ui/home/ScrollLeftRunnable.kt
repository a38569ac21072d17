/*
 * Scrolls the badge's horizontal scroll view 10 pixels left, then reposts itself after repeatDelay
 * to keep scrolling.
 */
package com.dalnobex.event.ui.home

import android.os.Handler
import com.dalnobex.event.databinding.EbadgeBottomSheetFullNewBinding
import kotlin.jvm.internal.Ref

class ScrollLeftRunnable(private val binding: EbadgeBottomSheetFullNewBinding,
    private val handlerLeft: Ref.ObjectRef<Handler?>,
    private val actionLeft: Ref.ObjectRef<Runnable?>,
    private val repeatDelay: Long): Runnable {

        override fun run() {
            val scrollX = binding.horizontalScrollView.scrollX
            val scrollY = binding.horizontalScrollView.scrollY
            binding.horizontalScrollView.smoothScrollTo(scrollX - 10, scrollY)
            // Once the touch listener has set handlerLeft to null, the safe call skips the repost
            // and the loop ends.
            handlerLeft.element?.postDelayed(actionLeft.element!!, repeatDelay)
        }
}
