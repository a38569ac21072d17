/*
 * Masks what is typed as soon as the field is built and puts an eye icon in the end slot of its
 * compound drawables. The showToggle flag decides both whether that icon is drawn and whether
 * touches near the end edge are taken as toggles. A release on the icon flips passwordVisible and
 * swaps the masking on or off, while every other touch goes to the normal text field handling.
 */
package com.dalnobex.event.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.textfield.TextInputEditText

/**
 * A secret field (the registration number) with an eye icon at its end that shows or hides what
 * was typed.
 */
class ShowHidePasswordEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.dalnobex.event.R.attr.editTextStyle
) : TextInputEditText(context, attrs, defStyleAttr) {

    /**
     * The icon is mutated and wrapped so that setTintColor changes only this field's copy and not
     * the shared system drawable.
     */
    private val toggleIcon: Drawable =
        DrawableCompat.wrap(ContextCompat.getDrawable(context, android.R.drawable.ic_menu_view)!!.mutate())
    private var passwordVisible = false
    private var showToggle = true

    init {
        // setCompoundDrawablesRelative keeps each drawable's own bounds, so without this line the
        // icon would be drawn at zero size.
        toggleIcon.setBounds(0, 0, toggleIcon.intrinsicWidth, toggleIcon.intrinsicHeight)
        transformationMethod = PasswordTransformationMethod.getInstance()
        updateIcon()
    }

    fun setShowPasswordToggle(show: Boolean) {
        showToggle = show
        updateIcon()
    }

    fun setTintColor(color: Int) {
        DrawableCompat.setTint(toggleIcon, color)
    }

    private fun updateIcon() {
        val drawables = compoundDrawablesRelative
        // Only the end slot (index 2) changes; the start, top and bottom drawables stay as they
        // were.
        setCompoundDrawablesRelative(drawables[0], drawables[1], if (showToggle) toggleIcon else null, drawables[3])
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // x counts from the view's left edge: with width 300, paddingEnd 16 and a 48 px icon,
        // releases at x 236 or more toggle.
        if (showToggle && event.action == MotionEvent.ACTION_UP &&
            event.x >= width - paddingEnd - toggleIcon.intrinsicWidth
        ) {
            passwordVisible = !passwordVisible
            // A null method shows the plain text.
            transformationMethod = if (passwordVisible) null else PasswordTransformationMethod.getInstance()
            // Puts the cursor back at the end of the text.
            setSelection(text?.length ?: 0)
            return true
        }
        return super.onTouchEvent(event)
    }
}
