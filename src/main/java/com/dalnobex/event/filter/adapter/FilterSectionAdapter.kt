/*
 * A sectioned list for the filter sheet: it wraps FilterListAdapter and puts section headers
 * between its rows. Header positions get their own view holder and show the section title. Every
 * other position and view type is handed to the wrapped adapter after being converted back to its
 * own numbering.
 */
package com.dalnobex.event.filter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.filter.FilterModel
import com.dalnobex.event.filter.FilterSection
import com.dalnobex.event.helper.recyclerview.section.BaseSectionRecyclerViewAdapter

/**
 * The filter sheet's list: the filter options of FilterListAdapter under their group headers
 * (layout filter_section).
 */
class FilterSectionAdapter(context: Context, filterListAdapter: FilterListAdapter) :
    BaseSectionRecyclerViewAdapter<FilterSection, FilterModel, RecyclerView.ViewHolder>(context, filterListAdapter) {

    /**
     * Holds the header's title view, found once when the header is inflated.
     */
    private class FilterSectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtSectionName: AppCompatTextView = view.findViewById(R.id.txt_section_name)
    }

    /**
     * Non-header view types are passed to the wrapped adapter reduced by one.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == SECTION_TYPE)
            /**
             * attachToRoot is false because the RecyclerView attaches the row itself.
             */
            FilterSectionViewHolder(LayoutInflater.from(mContext).inflate(R.layout.filter_section, parent, false))
        else mBaseAdapter.onCreateViewHolder(parent, viewType - 1)

    /**
     * The adapter position is used directly to look up the header, while a row's position is first
     * converted into the wrapped adapter's numbering with getSectionedPosition.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (isSectionHeaderPosition(position)) {
            (holder as FilterSectionViewHolder).txtSectionName.text = mSections[position].title
        } else {
            // The holder came from the wrapped adapter's onCreateViewHolder, so that adapter can
            // bind it.
            mBaseAdapter.onBindViewHolder(holder, getSectionedPosition(position))
        }
    }
}
