package com.dalnobex.event.utils

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.TextView

/** Colours the compound drawables (icons beside the text) of a text view. */
class RichDrawableHelper(private val textView: TextView) {

    /**
     * Both relative and absolute drawables are coloured, so icons set either way are covered;
     * empty slots are skipped. mutate keeps the colour off other views sharing the drawable, and
     * SRC_IN keeps each icon's shape in the single colour.
     */
    fun applyDrawableTint(color: Int) {
        val filter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        (textView.compoundDrawablesRelative + textView.compoundDrawables).forEach { it?.mutate()?.colorFilter = filter }
    }
}
