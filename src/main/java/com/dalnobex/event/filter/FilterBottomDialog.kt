/*
 * Builds a filter bottom sheet from filter_dynamic_layout: init inflates it, exposes the filter
 * list and clear-all label for callers to fill and wire, tints clear-all with primaryColor and
 * makes the close view dismiss the sheet.
 */
package com.dalnobex.event.filter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalnobex.event.R

class FilterBottomDialog(
    primaryColor:Int,
    ctx: Context) :
    BottomSheetDialog(ctx, R.style.AppBottomSheetDialogTheme) {

    /**
     * Both are assigned in init, so callers can use them right after construction.
     */
    lateinit var filtersRecyclerView: RecyclerView
    lateinit var txtClearAll: AppCompatTextView

    init {
        val view:View = layoutInflater.inflate(R.layout.filter_dynamic_layout, null)
        setContentView(view)
        val layout = view.findViewById<ConstraintLayout>(R.id.parent_layout)
        filtersRecyclerView = view.findViewById(R.id.rv_filters)
        val img_close = view.findViewById<AppCompatTextView>(R.id.img_close)
        txtClearAll = view.findViewById(R.id.txt_clear_all)
        txtClearAll!!.setTextColor(primaryColor)
        img_close!!.setOnClickListener { view -> dismiss() }
        // The parent layout's background must be a GradientDrawable or this throws; it is
        // recolored white and keeps its shape.
        val backgroundShape = layout.background as GradientDrawable?
        backgroundShape!!.setColor(ContextCompat.getColor(ctx, R.color.white))
        layout.background = backgroundShape
    }

    fun showDialog() {
        show()
    }

}
