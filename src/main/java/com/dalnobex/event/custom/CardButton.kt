/*
 * A ready-made button view: a clickable, focusable CardView with rounded corners that holds one
 * centred white label, read from the layout's title attribute. Its background colour is set from
 * code through updateCardBackgroundColor.
 */
package com.dalnobex.event.custom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.dalnobex.event.R
import com.dalnobex.event.utils.DimensionUtil

/**
 * The dialogs' buttons: a rounded card in the edition's colour with its label (the title
 * attribute of the layout XML) in white.
 */
class CardButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    init {
        // The label is read before recycle, since the attribute array must not be used after it is
        // returned.
        val a = context.obtainStyledAttributes(attrs, R.styleable.CardButton)
        val title = a.getString(R.styleable.CardButton_title)
        a.recycle()
        radius = DimensionUtil.dpToPx(context, 8f).toFloat()
        isClickable = true
        isFocusable = true
        val padding = DimensionUtil.dpToPx(context, 12f)
        // Width follows the parent, while height wraps the label plus 12 dp of padding on each
        // side.
        addView(AppCompatTextView(context).apply {
            text = title
            gravity = Gravity.CENTER
            setTextColor(ContextCompat.getColor(context, R.color.white))
            setPadding(padding, padding, padding, padding)
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun updateCardBackgroundColor(color: Int) {
        setCardBackgroundColor(color)
    }
}
