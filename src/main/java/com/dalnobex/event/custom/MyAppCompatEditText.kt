package com.dalnobex.event.custom

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.core.widget.TextViewCompat
import com.google.android.material.textfield.TextInputEditText

/**
 * The form field of the edit screens (pickers and long texts) whose icons take the edition's
 * colour.
 */
class MyAppCompatEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.dalnobex.event.R.attr.editTextStyle
) : TextInputEditText(context, attrs, defStyleAttr) {

    /**
     * All four compound drawables are tinted alike, including the start, top, end and bottom
     * icons.
     */
    fun setTintColor(color: Int) {
        TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(color))
    }
}
