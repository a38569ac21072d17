/*
 * A NestedScrollView that can be built in code or inflated from XML, whose state saving and
 * restoring are made public but handed unchanged to NestedScrollView.
 */
package com.dalnobex.event.utils

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet

import androidx.core.widget.NestedScrollView

class SaveScrollNestedScrollViewer : NestedScrollView {

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    constructor(context: Context, attributes: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributes,
        defStyleAttr
    )

    /**
     * The framework calls this only for views that have an id.
     */
    public override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()

    }

    public override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }
}
