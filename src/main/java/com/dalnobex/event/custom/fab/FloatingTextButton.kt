/*
 * Builds its content in code rather than from a layout: a horizontal row of an optional icon and a
 * label inside a rounded, raised CardView. The icon and label are created once in init and kept in
 * protected fields so subclasses can reach them. setTitle later changes only the label text.
 */
package com.dalnobex.event.custom.fab

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.dalnobex.event.R
import com.dalnobex.event.utils.DimensionUtil

/**
 * A floating action button with a label: a pill-shaped card, coloured by the screen, holding an
 * icon (left_icon) and a text (title) in white.
 */
open class FloatingTextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    protected val textTitle: AppCompatTextView
    protected val imgIcon: AppCompatImageView

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.FloatingTextButton)
        val title = a.getString(R.styleable.FloatingTextButton_title)
        val icon = a.getDrawable(R.styleable.FloatingTextButton_left_icon)
        a.recycle()
        val white = ContextCompat.getColor(context, R.color.white)
        val padding = DimensionUtil.dpToPx(context, 12f)
        imgIcon = AppCompatImageView(context).apply {
            setImageDrawable(icon)
            setColorFilter(white)
            // With no left_icon the image view is removed from layout, so the label starts right
            // after the row padding.
            visibility = if (icon == null) GONE else VISIBLE
        }
        textTitle = AppCompatTextView(context).apply {
            text = title
            setTextColor(white)
            setPadding(padding / 2, 0, 0, 0)
        }
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            // Right padding is one and a half times the rest: with padding 24 px it is 36 px, and
            // integer division rounds odd values down.
            setPadding(padding, padding, padding + padding / 2, padding)
            addView(imgIcon)
            addView(textTitle)
        }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Subclass init blocks run after this one, so a subclass can replace this radius, as the
        // square variant does.
        radius = DimensionUtil.dpToPx(context, 28f).toFloat()
        cardElevation = DimensionUtil.dpToPx(context, 6f).toFloat()
        isClickable = true
        isFocusable = true
    }

    fun setTitle(title: String?) {
        textTitle.text = title
    }
}
