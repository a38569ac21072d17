package com.dalnobex.event.utils

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/** The detail screens' scroll view, whose scroll listener a screen can take off again. */
class InteractiveNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    fun removeScrollListener() {
        // The cast picks NestedScrollView's own setter, not View's setter of the same name.
        setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
    }
}
