/*
 * Shows partners in a RecyclerView split into sections headed by partner type, wrapping a
 * PartnerListAdapter that draws the partner rows. View type 0, and positions found in mSections,
 * belong to header rows inflated here; every other type and position is handed to the wrapped
 * adapter. filter rebuilds mSections from the wrapped adapter's backupList for a name keyword, or
 * restores mBackupSections when the keyword is empty. It then pushes the matching partners to the
 * wrapped adapter with addFilterItems.
 */
package com.dalnobex.event.ui.partners.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.RequestOptions
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.section.BaseRealmSectionRecyclerViewAdapter
import com.dalnobex.event.networking.response.syncresponse.partners.RMPartner
import com.dalnobex.event.utils.loadImageWithRequestOptions

import java.util.ArrayList
import java.util.HashSet
import java.util.Locale

class PartnerSectionAdapter(context: Context, listAdapter: PartnerListAdapter) :
    BaseRealmSectionRecyclerViewAdapter<PartnerHeaderSection, RMPartner, RecyclerView.ViewHolder>(
        context,
        listAdapter
    ) {

    /**
     * Header row holder that shows the type title and a badge image; its gray background is set
     * once, when the holder is created.
     */
    class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var title: TextView = view.findViewById(R.id.text_section_name)
        private var typeOrCategoryImage: ImageView = view.findViewById(R.id.img_sponsor_badge)
        private var parentLayout: ConstraintLayout = view.findViewById(R.id.parent_layout)
        /**
         * Loads the badge with an override size of 40, centered inside the view, through the
         * shared loadImageWithRequestOptions helper.
         */
        fun onBindThumbnail(context: Context, imageUrl: String) {
            val requestOptions = RequestOptions().override(40).centerInside()
            loadImageWithRequestOptions(context, imageUrl, typeOrCategoryImage, requestOptions)
        }

        init {
            parentLayout.setBackgroundColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.gray_color
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, typeView: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        // View type 0 is the section header; the rest are shifted by one for the wrapped adapter
        viewHolder = if (typeView != 0) {
            // A wrapped-adapter type of 0 arrives here as 1, so subtracting one restores the
            // original type before delegating.
            mBaseAdapter.onCreateViewHolder(
                parent,
                typeView - 1
            )
        } else {
            val view = LayoutInflater.from(mContext).inflate(
                R.layout.sponsor_header_item_view, parent, false
            )
            SectionViewHolder(view)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (isSectionHeaderPosition(position)) {
            val sectionViewHolder = holder as SectionViewHolder
            // mSections is keyed by sectioned position, so the header for this row is read
            // directly with the adapter position.
            val section = mSections[position]
            sectionViewHolder.onBindThumbnail(mContext, mBaseAdapter.baseStorageURL + section.imageUrl)
            sectionViewHolder.title.text = section.title
        } else {
            // Item rows are bound by the wrapped adapter at the position returned by
            // getSectionedPosition.
            mBaseAdapter.onBindViewHolder(holder, getSectionedPosition(position))
        }
    }

    fun filter(keyword: String) {
        val text = keyword.lowercase(Locale.ENGLISH)

        val fullList = mBaseAdapter.backupList
        val filterList = ArrayList<RMPartner>()
        val areaType: String = text.lowercase(Locale.ENGLISH)
        // The wrapped adapter receives the keyword before the lists change, ahead of the
        // addFilterItems call at the end.
        mBaseAdapter.setFilterKeyword(areaType)

        mSections.clear()
        filterList.clear()
        if (areaType.isEmpty()) {
            // An empty keyword restores the full section layout from a clone, so a later clear of
            // mSections leaves the backup untouched.
            mSections = mBackupSections.clone()
            filterList.addAll(fullList)
        } else {
            // Rebuild the sections by partner type from the matching partners
            val headerSet: MutableSet<String> = HashSet()
            var header: PartnerHeaderSection? = null
            var headerItemCount = 0

            // filterPosition counts matches so far and gives a header's first item index in the
            // filtered list; headerPosition counts headers so far, which is how far that item is
            // pushed down by earlier header rows.
            var filterPosition = 0
            var headerPosition = 0
            val size = fullList.size
            for(i in 0 until size) {
                val item: RMPartner? = fullList[i]
                val filterText = item?.name?.lowercase(Locale.ENGLISH) ?: ""
                // A null partner yields an empty name, which never contains the non-empty keyword,
                // so the !! below is never reached with null.
                if (filterText.contains(areaType)) {
                    filterList.add(item!!)

                    val sectionHeading = item.linkOfPartnerType?.name ?: "Others"
                    // A new type starts a header with count 1; a later match of an already seen
                    // type adds to the count of the most recently created header. Example: matches
                    // A and B of type X, then C of type Y, give X at firstPosition 0, sectioned 0,
                    // count 2, and Y at firstPosition 2, sectioned 3.
                    if (headerSet.add(sectionHeading)) {
                        header = PartnerHeaderSection(
                            filterPosition,
                            sectionHeading,
                            1
                        )
                        header.imageUrl = item.linkOfPartnerType?.image
                        header.sectionedPosition = header.firstPosition + headerPosition
                        mSections.append(header.sectionedPosition, header)
                        headerPosition++
                        headerItemCount = 1
                    } else {
                        headerItemCount++
                        header?.count = headerItemCount
                    }
                    filterPosition++
                }
            }
        }

        // Hands the matched partners, or all of them for an empty keyword, to the wrapped adapter.
        mBaseAdapter.addFilterItems(filterList)
    }
}
