/*
 * Shows leads in a sectioned list and filters them by name. Headers live in mSections, and every
 * other row goes to the wrapped LeadListAdapter. filter rebuilds mSections and the base adapter's
 * items together, so header positions match the filtered list.
 */
package com.dalnobex.event.ui.leads.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.section.BaseRealmSectionRecyclerViewAdapter
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMLead
import io.realm.RealmList
import java.util.Locale

class LeadSectionAdapter(context: Context, leadListAdapter: LeadListAdapter) : BaseRealmSectionRecyclerViewAdapter<LeadHeaderSection, RMLead, RecyclerView.ViewHolder>(context, leadListAdapter) {

    private val dimensionPixelSize = mContext.resources.getDimensionPixelSize(R.dimen.section_mgn_tp_btm)
    /**
     * Compared with the sort_by_user, sort_by_alphabet and sort_by_date ids in filter. The default
     * 0 matches none of them, so every filtered lead gets the empty section name and falls under
     * one header.
     */
    var sortBy = 0

    override fun onCreateViewHolder(parent: ViewGroup, typeView: Int): RecyclerView.ViewHolder {
        // Type 0 is a header row with vertical margins; any other type is reduced by one before it
        // is passed to the base adapter.
        return if (typeView == 0) {
            val view = LayoutInflater.from(mContext).inflate(R.layout.lead_section_item_view, parent, false)
            val layoutParams = view.layoutParams as RecyclerView.LayoutParams
            layoutParams.setMargins(0, dimensionPixelSize, 0, dimensionPixelSize)
            SectionViewHolder(view)
        } else mBaseAdapter.onCreateViewHolder(parent, typeView - 1)

    }

    override fun onBindViewHolder(sectionViewHolder: RecyclerView.ViewHolder, position: Int) {
        // Headers are looked up in mSections by list position; item rows go to the base adapter
        // after getSectionedPosition converts the position.
        if (isSectionHeaderPosition(position)) {
            (sectionViewHolder as SectionViewHolder).title.text = mSections[position].title
        } else mBaseAdapter.onBindViewHolder(sectionViewHolder, getSectionedPosition(position))
    }

    fun filter(keyword: String) {
        val mKeyword = keyword.toLowerCase(Locale.ENGLISH)
        val itemList = mBaseAdapter.backupList
        val filteredList = RealmList<RMLead>()
        val textFilter = mKeyword.toLowerCase(Locale.ENGLISH)
        mBaseAdapter.setFilterKeyword(textFilter)
        mSections.clear()
        filteredList.clear()
        // An empty keyword restores the saved sections and every backed-up lead, without
        // regrouping.
        if (textFilter.isEmpty()) {
            mSections = mBackupSections.clone()
            filteredList.addAll(itemList)
        } else {
            var itemRemainingCount = 0
            var sectionCount = 0
            var filteredCount = 0
            var headerSection: LeadHeaderSection? = null
            val nameList = HashSet<String>()
            for (i in itemList.indices) {
                val lead = itemList[i]
                val name = lead?.name?.toLowerCase(Locale.ENGLISH) ?: ""
                // Matching is a case-insensitive substring test on the name. A null name becomes
                // empty and matches only an empty keyword, which never reaches this branch.
                if (name.contains(textFilter)) {
                    filteredList.add(lead)
                    val sectionName = when (sortBy) {
                        R.id.sort_by_user -> lead?.createdByName ?: ""
                        R.id.sort_by_alphabet -> lead?.name?.substring(0, 1)?.toUpperCase(Locale.ENGLISH) ?: ""
                        R.id.sort_by_date -> {
                            val dateString = lead?.updatedAtString
                            // Date sections use the update time and fall back to the creation time
                            // when that is null or empty.
                            if (dateString.isNullOrEmpty()) lead?.createdAtString ?: "" else lead?.updatedAtString
                                    ?: ""
                        }
                        else -> ""
                    }
                    // A new section starts at the first filtered item with an unseen section name
                    if (nameList.add(sectionName)) {
                        headerSection = LeadHeaderSection(filteredCount, sectionName, 1)
                        // A header sits after the items already kept, plus one slot per earlier
                        // header. For example, leads A and B in section X and C in section Y put X
                        // at 0+0=0 and Y at 2+1=3.
                        headerSection.sectionedPosition = headerSection.firstPosition + sectionCount++
                        mSections.append(headerSection.sectionedPosition, headerSection)
                        itemRemainingCount = 1
                    } else headerSection?.count = ++itemRemainingCount
                    ++filteredCount
                }
            }
        }
        mBaseAdapter.addFilterItems(filteredList)
    }

    class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var title: TextView = view.findViewById(R.id.text_section_title)
    }
}
