package com.dalnobex.event.custom.fab

import android.content.Context
import android.util.AttributeSet
import com.dalnobex.event.utils.DimensionUtil

/**
 * The profile screen's floating buttons: a labelled button with slightly rounded square corners.
 */
class FloatingSquareTextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FloatingTextButton(context, attrs, defStyleAttr) {

    init {
        // This runs after FloatingTextButton's init, so it replaces the 28dp pill radius.
        radius = DimensionUtil.dpToPx(context, 6f).toFloat()
    }

    /** Fills the button with the colour in place of the one it had. */
    fun setAndRemoveColor(color: Int) {
        // The card's background colour is replaced outright.
        setCardBackgroundColor(color)
    }
}
