package com.dalnobex.event.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.dalnobex.event.R

/**
 * A small icon with a line of text beside it (a session's date or time in the session list); the
 * layout XML gives the icon (left_icon) and may give the text (title).
 */
class IconInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        val view = View.inflate(context, R.layout.icon_info_item_view, this)
        val a = context.obtainStyledAttributes(attrs, R.styleable.IconInfoView)
        // The layout's own icon stays unless the attribute is given.
        a.getDrawable(R.styleable.IconInfoView_left_icon)?.let {
            view.findViewById<AppCompatImageView>(R.id.img_icon).setImageDrawable(it)
        }
        // With no title attribute, the text is empty.
        view.findViewById<AppCompatTextView>(R.id.text_info).text = a.getString(R.styleable.IconInfoView_title)
        // The array is recycled only after both reads.
        a.recycle()
    }
}
