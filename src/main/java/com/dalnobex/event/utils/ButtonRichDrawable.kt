package com.dalnobex.event.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** The button of the author and member rows (a button with an icon beside its text). */
class ButtonRichDrawable @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.dalnobex.event.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr)
