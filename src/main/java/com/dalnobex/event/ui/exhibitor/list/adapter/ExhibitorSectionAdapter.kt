/*
 * Wraps ExhibitorListAdapter with section headers, grouped by country or by the first letter of
 * the catalog name depending on sortBy. View type 0 is a header created here. Every other type is
 * shifted down by one and handed to the wrapped adapter, and item positions pass through
 * getSectionedPosition before binding. filter rebuilds both the matching items and the header
 * list, keeping headers and rows in step.
 */
package com.dalnobex.event.ui.exhibitor.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.section.BaseRealmSectionRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.section.CountrySectionViewHolder
import com.dalnobex.event.helper.recyclerview.section.SectionViewHolder
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.utils.gone
import java.util.Locale.ENGLISH

class ExhibitorSectionAdapter(context: Context, exhibitorListAdapter: ExhibitorListAdapter) :
    BaseRealmSectionRecyclerViewAdapter<ExhibitorSection, RMExhibitor, RecyclerView.ViewHolder>(
        context,
        exhibitorListAdapter
    ) {

    /**
     * Holds a menu id. Only R.id.sort_by_country changes the header layout and grouping; any other
     * value groups by initial.
     */
    var sortBy = 0

    private val dimensionPixelSize: Int =
        mContext.resources.getDimensionPixelSize(R.dimen.section_mgn_tp_btm)

    override fun onCreateViewHolder(parent: ViewGroup, typeView: Int): RecyclerView.ViewHolder {
        return if (typeView == 0) {
            when (sortBy) {
                R.id.sort_by_country -> {
                    val rm = LayoutInflater.from(mContext)
                        .inflate(R.layout.country_sec_header_item_view, parent, false)
                    val params = rm.layoutParams as RecyclerView.LayoutParams
                    // Country headers get top and bottom margins of section_mgn_tp_btm.
                    params.setMargins(0,
                        dimensionPixelSize, 0, dimensionPixelSize)
                    CountrySectionViewHolder(rm)
                }
                else -> {
                    val rm = LayoutInflater.from(mContext)
                        .inflate(R.layout.section_header_item_view, parent, false)
                    SectionViewHolder(rm)
                }
            }
        } else mBaseAdapter.onCreateViewHolder(parent, typeView - 1)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (isSectionHeaderPosition(position)) {
            if (viewHolder is CountrySectionViewHolder) {
                // mSections is looked up by adapter position, which matches the sectionedPosition
                // keys that filter uses when appending.
                val section = mSections[position]
                viewHolder.apply {
                    textCountryName.text = section.title
                    val count = section.count
                    textCount.gone()
                    // exhibitors_text is a format string filled with the section count under the
                    // English locale.
                    textCount.text = String.format(
                        ENGLISH, mContext.getString(R.string.exhibitors_text), count
                    )
                    onBindFlagImage(mContext, baseStorageURL + section.flagUrl)
                }
            } else (viewHolder as SectionViewHolder).textTitle.text = mSections[position].title
        } else mBaseAdapter.onBindViewHolder(viewHolder, getSectionedPosition(position))
    }

    fun filter(keyword: String) {
        val mLowerCaseKeyword = keyword.lowercase(ENGLISH)
        val mSets = mBaseAdapter.backupList
        val mItems = ArrayList<RMExhibitor?>()
        mBaseAdapter.filterKeyword = mLowerCaseKeyword
        mSections.clear()
        mItems.clear()
        if (mLowerCaseKeyword.isEmpty()) {
            // An empty keyword restores the saved sections and every item of backupList.
            mSections = mBackupSections.clone()
            mItems.addAll(mSets)
        } else {
            // Rebuild the section headers for the matching items only
            var mPosition = 0
            var mCount = 0
            var mSection = 0
            // hashSet records each key that already has a header, so each key gets one header.
            // Counts are added to the most recent section, so for counts to be right, items with
            // the same key must sit together in backupList.
            val hashSet: HashSet<String> = HashSet()
            var mSectionChild: ExhibitorSection? = null
            for (i in mSets.indices) {
                val item = mSets[i]
                val mLowerCaseItem = item?.catalogName?.lowercase(ENGLISH) ?: String()
                if (mLowerCaseItem.contains(mLowerCaseKeyword)) {
                    if (item != null) mItems.add(item)
                    val mEntity = when (sortBy) {
                        R.id.sort_by_country -> item?.rmCountry?.countryName ?: "Others"
                        else -> item?.catalogName?.substring(0, 1)?.uppercase(ENGLISH) ?: "Others"
                    }
                    if (hashSet.add(mEntity)) {
                        mSectionChild = ExhibitorSection(mPosition, mEntity, 1)
                        mSectionChild.flagUrl = item?.rmCountry?.flagImage
                        // A header's position in the combined list is its first item's index plus
                        // the number of headers before it. For example, with matches Apex, Acme
                        // and Beta, header A sits at 0+0=0 with count 2 and header B at 2+1=3. The
                        // rows then run A, Apex, Acme, B, Beta.
                        mSectionChild.sectionedPosition = mSectionChild.firstPosition + mSection
                        mSections.append(mSectionChild.sectionedPosition, mSectionChild)
                        ++mSection
                        mCount = 1
                    } else mSectionChild?.count = ++mCount
                    // mPosition counts matching items only, giving the index each one will have in
                    // the filtered list.
                    ++mPosition
                }
            }
        }
        mBaseAdapter.addFilterItems(mItems)
    }
}
