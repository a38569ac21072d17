package com.dalnobex.event.utils

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** Clips a view (a question's picture) to a shape with rounded top corners and square bottom ones. */
class TopRoundedOutlineProvider : ViewOutlineProvider() {

    /**
     * Clips only when the view has clipToOutline set; otherwise the outline shapes just the
     * shadow.
     */
    override fun getOutline(view: View, outline: Outline) {
        val radius = DimensionUtil.dpToPx(view.context, 8f)
        // The rounded bottom corners lie below the view and are cut off by the clip.
        outline.setRoundRect(0, 0, view.width, view.height + radius, radius.toFloat())
    }
}
