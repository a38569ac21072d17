package com.dalnobex.event.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text view whose icons can take the edition's colour (richDrawableHelper). */
class TextViewRichDrawable @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * applyDrawableTint colours only the icons present when it is called; icons set later need
     * another call.
     */
    val richDrawableHelper = RichDrawableHelper(this)
}
