package com.dalnobex.event.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/**
 * A field whose value is picked from a list the screen shows on a tap (location, date, duration),
 * never typed.
 */
class AutoCompleteSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.dalnobex.event.R.attr.autoCompleteTextViewStyle
) : AppCompatAutoCompleteTextView(context, attrs, defStyleAttr) {

    /**
     * No key listener, no focus and no cursor, so the keyboard never opens and the value can only
     * come from the list.
     */
    init {
        keyListener = null
        isFocusable = false
        isCursorVisible = false
    }
}
