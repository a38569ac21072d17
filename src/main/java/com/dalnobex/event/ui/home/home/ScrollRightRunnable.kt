/*
 * Each run scrolls the horizontal scroll view 10 pixels right and, while the shared handler is
 * set, posts itself again.
 */
package com.dalnobex.event.ui.home.home

import android.os.Handler
import com.dalnobex.event.databinding.EbadgeBottomSheetFullNewBinding
import kotlin.jvm.internal.Ref

internal class ScrollRightRunnable(
        private val binding: EbadgeBottomSheetFullNewBinding,
        private val mHandler: Ref.ObjectRef<Handler?>,
        private val mAction: Ref.ObjectRef<Runnable?>,
        private val mRepeatDelay: Long
): Runnable {
    override fun run() {
        val map = binding.horizontalScrollView
        val x = map.scrollX
        val y = map.scrollY
        binding.horizontalScrollView.smoothScrollTo(x+10, y)
        // Releasing the button nulls the handler, which ends this loop; the repost uses whatever
        // runnable mAction holds.
        if(mHandler.element != null) mHandler.element?.postDelayed(mAction.element!!, mRepeatDelay)
    }
}
