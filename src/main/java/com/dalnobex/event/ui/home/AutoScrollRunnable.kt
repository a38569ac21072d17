/*
 * Scrolls the horizontal strip 10 pixels right, then reposts the runnable held in mAction after
 * repeatDelay, repeating until the shared handler reference is cleared.
 */
package com.dalnobex.event.ui.home

import android.os.Handler
import com.dalnobex.event.databinding.EbadgeBottomSheetFullNewBinding
import kotlin.jvm.internal.Ref

class AutoScrollRunnable(
    private val binding: EbadgeBottomSheetFullNewBinding,
    private val mHandler: Ref.ObjectRef<Handler?>,
    private val mAction: Ref.ObjectRef<Runnable?>,
    private val repeatDelay: Long
) : Runnable {
    override fun run() {
        binding.horizontalScrollView.smoothScrollTo(binding.horizontalScrollView.scrollX + 10, binding.horizontalScrollView.scrollY)
        // Null means the touch listener has already stopped the loop.
        if (null != mHandler.element)
            mHandler.element!!.postDelayed(mAction.element!!, repeatDelay)
    }
}
