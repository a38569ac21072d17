/*
 * Wraps SponsorListAdapter so a category header row sits before each group of sponsors. Rows whose
 * position is a key in mSections are headers of view type 0; all other rows are delegated to the
 * base adapter after their positions are mapped. filter rebuilds both the base adapter's items and
 * mSections from backupList, and restores mBackupSections when the keyword is empty.
 */
package com.dalnobex.event.ui.sponsors.list.adapter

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
import com.dalnobex.event.helper.recyclerview.section.BaseSectionRecyclerViewAdapter
import com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsor
import com.dalnobex.event.utils.loadImageWithRequestOptions

import java.util.Locale

/**
 * This class is for showing the sponsors with their categories
 * heading is for show the sponsor category and the other items are for the sponsor list
 * It extends the BaseSectionRecyclerViewAdapter
 */
class SponsorSectionAdapter (context: Context, sponsorListAdapter: SponsorListAdapter) : BaseSectionRecyclerViewAdapter<SponsorHeaderSection, RMSponsor, RecyclerView.ViewHolder> (context, sponsorListAdapter){
    /**
     * Type 0 is a header, and any other type is passed down reduced by one, undoing the offset
     * this adapter gives the base adapter's types.
     */
    override fun onCreateViewHolder(parent: ViewGroup, typeView: Int): RecyclerView.ViewHolder {
        // view type 0 is the section header, the others belong to the base adapter
        return if (typeView == 0) {
            val view = LayoutInflater.from(mContext)
                    .inflate(R.layout.sponsor_header_item_view, parent, false)
            SectionViewHolder(view)
        } else
            mBaseAdapter.onCreateViewHolder(parent, typeView - 1)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // mSections is keyed by sectioned position, so a header is found directly by its adapter
        // position. Its image is baseStorageURL plus the category image path.
        if (isSectionHeaderPosition(position)) {
            (viewHolder as SectionViewHolder)
                    .onBindThumbnail(mContext, mBaseAdapter.baseStorageURL + mSections.get(position).imageUrl)
            viewHolder.title.text = mSections[position].title


        } else
            mBaseAdapter.onBindViewHolder(viewHolder, getSectionedPosition(position))
    }

    /**
     * Example with key "a" and backupList Alpha(Gold), Beta(Gold), Gamma(no category): Gold gets
     * firstPosition 0 and sectionedPos 0, and Beta raises its count to 2. Others gets
     * firstPosition 2 and sectionedPos 2+1=3, giving the rows Gold, Alpha, Beta, Others, Gamma.
     */
    fun filter(keyword: String) {
        var key = keyword.lowercase(Locale.ENGLISH)

        val backupList = mBaseAdapter.backupList

        val itemList = ArrayList<RMSponsor>()

        // Unlike SponsorListAdapter.filter, the key is not trimmed, so surrounding spaces take
        // part in the match.
        key = key.lowercase(Locale.ENGLISH)
        mBaseAdapter.setFilterKeyword(key)

        mSections.clear()
        var uniqueSectionItemCount = 0

        itemList.clear()
        if (key.isEmpty()) {
            // Cloned so that clearing mSections on a later filter does not empty the backup.
            mSections = mBackupSections.clone()
            itemList.addAll(backupList)
        } else {
            val duplicateDetectingSectionSet = HashSet<String>()
            var section: SponsorHeaderSection? = null
            var dummySectionCount = 0
            var sectionCount = 0
            for (i in backupList.indices) {
                val item = backupList[i]
                val sectionName = item.getSponsorCategory()?.name
                // Only the sponsor name is matched, not its category or description.
                if ((item.name.lowercase(Locale.ENGLISH) ?: "").contains(key)) {
                    itemList.add(item)
                    // Sponsors without a category are grouped under "Others".
                    var name = "Others"
                    if(sectionName != null){
                        name = sectionName
                    }
                    // Counts assume each category's matches are adjacent in backupList, because a
                    // repeated name increments only the most recently created section.
                    if (duplicateDetectingSectionSet.add(name)) {
                        // section is added so initialized the count to 1
                        uniqueSectionItemCount = 1
                        //create a section and save to mSections
                        section = SponsorHeaderSection(dummySectionCount, name, 1)
                        section.imageUrl =  item.getSponsorCategory()?.image
                        //this is for recyclerView adapter to set dummy values for section
                        val sectionedPos = section.firstPosition + sectionCount++
                        section.sectionedPosition = sectionedPos

                        mSections.append(sectionedPos, section)

                    } else {
                        //section already added just add count
                        uniqueSectionItemCount++

                        if (section != null) {
                            section.count = uniqueSectionItemCount
                        }
                    }
                    // Counts matched sponsors so far, which is the flat index where the next new
                    // section starts.
                    dummySectionCount++

                }
            }
        }
        // Runs after mSections is complete, so the sections match the list handed to the base
        // adapter.
        mBaseAdapter.addFilterItems(itemList)
    }


    class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var title: TextView = view.findViewById(R.id.text_section_name)
        private var imgSponsorCategory: ImageView = view.findViewById(R.id.img_sponsor_badge)
        private var parentLayout: ConstraintLayout = view.findViewById(R.id.parent_layout)
        init {
            // The gray background is set once per holder, since it is the same for every header.
            parentLayout.setBackgroundColor(ContextCompat.getColor(view.context, R.color.gray_color))

        }
        /**
         * override(40) keeps the category badge small and centerInside preserves its aspect ratio.
         */
        fun onBindThumbnail(context: Context, imageUrl: String) {
            context.loadImageWithRequestOptions(imageUrl, imgSponsorCategory,
                RequestOptions().override(40).centerInside())
        }
    }

    companion object
}
