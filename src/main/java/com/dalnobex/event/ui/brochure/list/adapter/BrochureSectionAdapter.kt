/*
 * Wraps a SponsorListAdapter in a sectioned adapter, inserting category header rows between
 * sponsor rows. View type 0 is a header, any other type is passed to the wrapped adapter minus
 * one, and non-header positions are translated with getSectionedPosition before binding is
 * delegated. filter rebuilds the header map mSections and the wrapped adapter's items together
 * from its backup list, so headers and rows stay in step.
 */
package com.dalnobex.event.ui.brochure.list.adapter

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

import java.util.Locale

class BrochureSectionAdapter(context: Context, sponsorListAdapter: SponsorListAdapter) :
    BaseSectionRecyclerViewAdapter<BrochureHeaderSection, RMSponsor, RecyclerView.ViewHolder>(
        context,
        sponsorListAdapter
    ) {

    companion object {
        private const val SECTION_VIEW_TYPE: Int = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, typeView: Int): RecyclerView.ViewHolder {
        val view: RecyclerView.ViewHolder
        if (typeView != SECTION_VIEW_TYPE)
            view = mBaseAdapter.onCreateViewHolder(parent, typeView - 1)
        else {
            val itemView: View =
                LayoutInflater.from(mContext).inflate(R.layout.sponsor_header_item_view, parent, false)

            view = SectionViewHolder(itemView)
        }

        return view
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (isSectionHeaderPosition(position)) {
            val holder: SectionViewHolder = viewHolder as SectionViewHolder
            // mSections is keyed by sectioned position, so the raw adapter position finds the
            // header directly.
            val section = mSections[position]

            val imgUrl = mBaseAdapter.baseStorageURL + section.imageUrl

            holder.onBindThumbnail(mContext, imgUrl)
            holder.title.text = section.title
        } else
        //Cast adjusted position to un-adjusted position
            mBaseAdapter.onBindViewHolder(viewHolder, getSectionedPosition(position))
    }

    fun filter(keyword: String) {

        val query = keyword.toLowerCase(Locale.ENGLISH)
        val itemList = this.mBaseAdapter.backupList
        val filteredList = ArrayList<RMSponsor>()

        // The wrapped adapter receives the lowercased keyword so its rows can highlight matches.
        mBaseAdapter.setFilterKeyword(query.toLowerCase(Locale.ENGLISH))
        mSections.clear()
        filteredList.clear()

        if (query.isEmpty()) {
            // A clone of the backup sections is used so that later changes to mSections leave the
            // backup unchanged.
            mSections = mBackupSections.clone()
            filteredList.addAll(itemList)
        } else {

            // Example with matching sponsors A (Gold), B (Gold), C (Silver): A creates Gold at
            // firstPosition 0 and sectionedPosition 0, B raises Gold's count to 2, and C creates
            // Silver at firstPosition 2 and sectionedPosition 2 + 1 = 3, giving header, A, B,
            // header, C.
            val mCategoryList = HashSet<String>()
            var sectionIndex = 0
            var curSection: BrochureHeaderSection? = null
            var filterCount = 0
            var sectionCount = 0
            itemList.forEach {
                if (it.name!!.toLowerCase(Locale.ENGLISH).contains(query)) {
                    filteredList.add(it)

                    // Sponsors with no category are grouped under "Others".
                    val categoryName = it.sponsorCategory?.name ?: "Others"
                    when(mCategoryList.add(categoryName)){
                        true ->{
                            curSection = BrochureHeaderSection(
                                sectionIndex,
                                categoryName,
                                1
                            )
                            curSection?.imageUrl = it.sponsorCategory?.image
                            curSection?.let { section ->
                                // every earlier header shifts this one by a row
                                section.sectionedPosition = section.firstPosition + sectionCount
                                mSections.append(section.sectionedPosition, section)
                                sectionCount++
                            }
                            filterCount = 1
                        }

                        false ->{
                             // The count is raised on the header that was created last, not looked
                             // up by categoryName.
                             curSection?.let { section ->
                                section.count = ++filterCount
                             }
                        }
                    }
                    // sectionIndex counts only matching items, so firstPosition is an index into
                    // filteredList.
                    sectionIndex++
                }
            }
        }
        // The filtered rows go to the wrapped adapter only after mSections has been rebuilt for
        // the same query.
        mBaseAdapter.addFilterItems(filteredList)
    }

    class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private var imgSponsorCategory: ImageView = view.findViewById(R.id.img_sponsor_badge)
        var title: TextView = view.findViewById(R.id.text_section_name)

        /**
         * The badge is requested at an override size of 40 and scaled with centerInside, so the
         * whole image fits inside that size.
         */
        fun onBindThumbnail(context: Context, imageUrl: String) {
            val requestOptions = RequestOptions().override(40).centerInside()
            context.loadImageWithRequestOptions(imageUrl, imgSponsorCategory, requestOptions)
        }
    }
}
