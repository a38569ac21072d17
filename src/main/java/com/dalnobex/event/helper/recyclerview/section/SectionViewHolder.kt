/*
 * Looks up the title text view once, when the holder is created, so binding only sets its text.
 */
package com.dalnobex.event.helper.recyclerview.section

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.dihad032019.R

/**
 * Holder of a plain section header (layout section_header_item_view).
 */
class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val textTitle: AppCompatTextView = view.findViewById(R.id.text_section_title)
}
