/*
 * Puts a divider line under every row except the last. getItemOffsets reserves the drawable's
 * intrinsic height below those rows, and onDraw paints the drawable into that gap using the same
 * position rule.
 */
package com.dalnobex.event.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R

/**
 * A line (drawable divider_item_decoration) between the rows of a vertical list, not after the
 * last one.
 */
class DividerItemDecorator(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Loaded once per decorator; the non-null assertion makes a missing drawable throw here, at
     * construction.
     */
    private val divider: Drawable = ContextCompat.getDrawable(context, R.drawable.divider_item_decoration)!!

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // With 3 items last is 2, so rows 0 and 1 get the gap and row 2 none; an empty adapter
        // (last -1) or a child with no adapter position gets none.
        outRect.set(0, 0, 0, if (position in 0 until last) divider.intrinsicHeight else 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val last = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position < 0 || position >= last) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The line starts just below the child's bottom margin and spans the list's width
            // inside its padding.
            val top = child.bottom + params.bottomMargin
            divider.setBounds(left, top, right, top + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }
}
