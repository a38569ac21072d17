/*
 * Each run scrolls the horizontal scroll view 10 pixels left and, while the shared handler is set,
 * posts itself again.
 */
package com.dalnobex.event.ui.home.home

import android.os.Handler
import com.dalnobex.event.databinding.EbadgeBottomSheetFullNewBinding
import kotlin.jvm.internal.Ref

internal class ScrollLeftRunnable(
        private val binding: EbadgeBottomSheetFullNewBinding,
        private val mHandlerLeft: Ref.ObjectRef<Handler?>,
        private val mActionLeft: Ref.ObjectRef<Runnable?>,
        private val mRepeatDelay: Long
): Runnable {
    override fun run() {
        val map = binding.horizontalScrollView
        val x = map.scrollX
        val y = map.scrollY
        binding.horizontalScrollView.smoothScrollTo(x-10, y)
        // Releasing the button nulls the handler, which ends this loop; the repost uses whatever
        // runnable mActionLeft holds.
        if(mHandlerLeft.element != null) mHandlerLeft.element?.postDelayed(mActionLeft.element!!, mRepeatDelay)
    }
}
