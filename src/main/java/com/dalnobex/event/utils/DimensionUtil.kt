package com.dalnobex.event.utils

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

/** dp to pixels on the device's screen. */
object DimensionUtil {

    /**
     * Truncates: 1.5 dp at density 2.625 is 3.9375 px and gives 3.
     */
    fun dpToPx(context: Context, dp: Float): Int = dpToPx2(context, dp).toInt()

    /** The exact (unrounded) pixel value, e.g. for animations. */
    fun dpToPx2(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    /** With the screen's density when no context is at hand. */
    fun dpToPx(dp: Int): Int = dpToPx(dp.toFloat()).toInt()

    /**
     * Uses the system's display metrics, not the app's own resources.
     */
    fun dpToPx(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)

    fun convertDpToPixel(dp: Float, context: Context): Int = dpToPx(context, dp)
}
