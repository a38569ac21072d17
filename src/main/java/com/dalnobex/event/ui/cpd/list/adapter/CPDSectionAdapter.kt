/*
 * Adds category header rows between the sponsor rows of a wrapped SponsorListAdapter, and rebuilds
 * those headers when the list is filtered by name. View type 0 and header positions are handled
 * here. Every other type and position is adjusted and handed to the wrapped adapter. filter()
 * gives the keyword to the wrapped adapter, recomputes mSections from backupList, then passes the
 * matching sponsors to addFilterItems.
 */
package com.dalnobex.event.ui.cpd.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.section.BaseSectionRecyclerViewAdapter
import com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsor
import com.dalnobex.event.ui.sponsors.list.adapter.SponsorListAdapter
import com.dalnobex.event.utils.loadImageWithRequestOptions
import java.util.HashSet
import java.util.Locale

class CPDSectionAdapter(context: Context, sponsorListAdapter: SponsorListAdapter) :
        BaseSectionRecyclerViewAdapter<CPDHeaderSection,
                RMSponsor, RecyclerView.ViewHolder>(context, sponsorListAdapter) {


    /**
     * Type 0 is reserved for headers, so any other type is shifted down by one before the wrapped
     * adapter sees it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, typeView: Int): RecyclerView.ViewHolder {
        return if (typeView != 0) {
            mBaseAdapter.onCreateViewHolder(parent, typeView - 1)
        } else {
            val item = LayoutInflater.from(mContext).inflate(R.layout.sponsor_header_item_view, parent, false)
            SectionViewHolder(item)
        }
    }

    /**
     * Header rows read their section straight from mSections by adapter position. Item rows are
     * bound by the wrapped adapter at the position that getSectionedPosition returns.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (isSectionHeaderPosition(position)) {
            (viewHolder as SectionViewHolder).let {
                val section = mSections[position]
                it.onBindThumbnail(mContext, mBaseAdapter.baseStorageURL + section.imageUrl)
                it.title.text = section.title
            }
        } else {
            mBaseAdapter.onBindViewHolder(viewHolder, getSectionedPosition(position))
        }
    }

    /**
     * An empty keyword restores the saved sections and the whole backup list. Otherwise only
     * sponsors whose lowercased name contains the keyword are kept, in backup order. A sponsor
     * with no name is treated as empty, so it never matches.
     */
    fun filter(keyword: String) {

        val query = keyword.toLowerCase(Locale.ENGLISH)
        val backupList = mBaseAdapter.backupList
        mBaseAdapter.setFilterKeyword(query.toLowerCase(Locale.ENGLISH))

        mSections.clear()
        val filterList = mutableListOf<RMSponsor>()
        filterList.clear()

        when (query.isEmpty()) {
            true -> {
                mSections = mBackupSections.clone()
                filterList.addAll(backupList)
            }
            else -> {
                val titleSet: MutableSet<String> = HashSet()
                var itemCount = 0
                var sectionCount = 0
                var filteredPosition = 0
                var section: CPDHeaderSection? = null
                for (i in 0 until backupList.size) {
                    val item = backupList[i]
                    val name = item.name?.toLowerCase(Locale.ENGLISH) ?: ""
                    if (name.contains(query)) {
                        // Sponsors without a category are grouped under the title Others.
                        val sponsorCategoryName = item.sponsorCategory?.name ?: "Others"
                        // A new category opens a section starting at this item's place in the filtered list
                        if (titleSet.add(sponsorCategoryName)) {
                            section = CPDHeaderSection(filteredPosition, sponsorCategoryName, 1)
                            section.imageUrl = item.sponsorCategory?.image
                            // Each earlier header pushes this one down a row. Example: matches A1,
                            // A2, B1 give header A at 0, A1 at 1, A2 at 2, header B at 3
                            // (firstPosition 2 plus 1 earlier header) and B1 at 4.
                            section.sectionedPosition = section.firstPosition + sectionCount
                            mSections.append(section.sectionedPosition, section)
                            sectionCount++
                            itemCount = 1
                        } else {
                            // itemCount counts matches since the last new category and is written
                            // to the most recently opened section.
                            itemCount++
                            section?.count = itemCount
                        }
                        filterList.add(item)
                        filteredPosition++
                    }
                }
            }
        }
        // In the empty-keyword case this list holds every backup item.
        mBaseAdapter.addFilterItems(filterList)
    }

    companion object {

    }

    class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var title: TextView = view.findViewById(R.id.text_section_name)
        private var imgSponsorCategory: ImageView = view.findViewById(R.id.img_sponsor_badge)

        /**
         * override(40) asks Glide for a 40 by 40 pixel image, and centerInside scales it to fit
         * without cropping.
         */
        fun onBindThumbnail(context: Context, imageUrl: String) {
            val options = RequestOptions()
                    .override(40)
                    .centerInside()
            loadImageWithRequestOptions(context, imageUrl, imgSponsorCategory, options)
        }
    }

}
