/*
 * Adds a clear icon to a text field. After every text change, updateIcon puts the icon in the end
 * drawable slot when showClearIcon is on and the field has text, and removes it otherwise.
 * onTouchEvent treats a finger lift over that slot as a tap on the icon and empties the field,
 * which triggers updateIcon again and hides the icon.
 */
package com.dalnobex.event.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.textfield.TextInputEditText

/**
 * A text field with a clear (x) icon at its end while it holds text; a tap on the icon empties it.
 */
class ClearAbleInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.dalnobex.event.R.attr.editTextStyle
) : TextInputEditText(context, attrs, defStyleAttr) {

    /**
     * mutate() gives this field its own drawable state, so setTintColor does not recolour the same
     * icon elsewhere.
     */
    private val clearIcon: Drawable =
        DrawableCompat.wrap(ContextCompat.getDrawable(context, com.dalnobex.event.R.drawable.ic_close_svg)!!.mutate())
    private var showClearIcon = true

    init {
        // Bounds must be set because setCompoundDrawablesRelative draws with the drawable's own
        // bounds.
        clearIcon.setBounds(0, 0, clearIcon.intrinsicWidth, clearIcon.intrinsicHeight)
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateIcon()
            }
        })
    }

    fun setShowClearIcon(show: Boolean) {
        showClearIcon = show
        updateIcon()
    }

    fun setTintColor(color: Int) {
        DrawableCompat.setTint(clearIcon, color)
    }

    private fun updateIcon() {
        val icon = if (showClearIcon && !text.isNullOrEmpty()) clearIcon else null
        val drawables = compoundDrawablesRelative
        // Keeps the start, top and bottom drawables and replaces only the end one.
        setCompoundDrawablesRelative(drawables[0], drawables[1], icon, drawables[3])
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawablesRelative[2]
        if (icon != null && event.action == MotionEvent.ACTION_UP &&
            event.x >= width - paddingEnd - icon.intrinsicWidth
        ) {
            setText("")
            return true
        }
        return super.onTouchEvent(event)
    }
}
