package com.dalnobex.event.ui.bag.list.adapter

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

class MyBagSectionAdapter(context: Context, sponsorListAdapter: SponsorListAdapter) :
    BaseSectionRecyclerViewAdapter<MyBagHeaderSection, RMSponsor, RecyclerView.ViewHolder>(context, sponsorListAdapter) {

    override fun onCreateViewHolder(parent: ViewGroup, typeView: Int): RecyclerView.ViewHolder {

        val viewHolder: RecyclerView.ViewHolder
        // View type 0 is reserved for section headers, so child view types are shifted up by one
        // here and shifted back before being passed to the wrapped adapter.
        viewHolder = if (typeView != 0) {
            //VIEW TYPE IS CHILD WHEN ITS NOT THE TYPE OF SECTION
            mBaseAdapter.onCreateViewHolder(parent, typeView - 1)
        } else {
            //CREATE HEADER VIEW FOR THE SECTION
            val view = LayoutInflater.from(mContext).inflate(R.layout.sponsor_header_item_view, parent, false)
            SectionViewHolder(view)
        }

        return viewHolder
    }


    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        if (isSectionHeaderPosition(position)) {
            val sectionViewHolder = viewHolder as SectionViewHolder
            // mSections is keyed by sectioned position, which counts header rows as well as items.
            val currentSection = mSections.get(position)

            sectionViewHolder.onBindThumbnail(
                mContext,
                mBaseAdapter.getBaseStorageURL() + currentSection.imageUrl
            )
            sectionViewHolder.title.text = currentSection.getTitle()

        } else {
            // Converts the list position, which includes headers, back to the wrapped adapter's
            // item position before delegating.
            mBaseAdapter.onBindViewHolder(viewHolder, getSectionedPosition(position))
        }
    }

    /**
     * Method to add search keyword
     * @param query Search Keyword
     */
    fun filter(query: String) {

        val filterKeyword = query.toLowerCase(Locale.ENGLISH)
        val backupItems: List<RMSponsor> = mBaseAdapter.backupList

        val newItems = ArrayList<RMSponsor>()
        // The keyword is stored on the wrapped adapter before its items are replaced, so bindings
        // made after the swap see the same keyword.
        mBaseAdapter.setFilterKeyword(filterKeyword)
        mSections.clear()
        newItems.clear()

        //IF THE SEARCH KEYWORD IS EMPTY THEN ADD ALL ITEMS TO CURRENT LIST.....
        if (filterKeyword.isEmpty()) {
            // An empty keyword restores the full section map from the backup instead of rebuilding
            // it.
            mSections = mBackupSections.clone()
            newItems.addAll(backupItems)

        } else {

            // The counters below assume backupItems keeps items of the same category next to each
            // other. Only the most recently created section has its count raised, so a category
            // that appears again later would not be counted correctly.
            val tempSectionNames = HashSet<String>() // STORE ALL THE SECTIONS FROM FILTERED ITEM
            var positionIncrementCount = 0 //TO SET THE SECTIONED POSITION
            var positionCount = 0 //TO SET THE NORMAL ITEM POSITION
            var sectionCount = 0 //TO INCREMENT THE SECTION'S ITEM COUNT
            var section: MyBagHeaderSection? = null

            //LOOP THROUGH THE LIST AND COMPARE THE SEARCH KEYWORD WITH SPONSOR NAME
            for (currentItem in backupItems) {

                //CONVERT TO LOWERCASE FOR COMPARISION.....
                val sectionName = currentItem.getName().toLowerCase(Locale.ENGLISH)

                if (sectionName.contains(filterKeyword)) {
                    newItems.add(currentItem) //ADD THE ITEM WHICH MATCHES TO FILTERED LIST

                    // Items with no category, or a category with no name, are grouped under
                    // "Others".
                    val stringCategory = currentItem.getSponsorCategory()?.getName() ?: "Others"

                    //LOGIC TO ADD UNIQUE SECTION
                    if (tempSectionNames.add(stringCategory)) {

                        section = MyBagHeaderSection(
                            firstPosition = positionCount,
                            title = stringCategory, count = 1
                        )
                        section.imageUrl = currentItem.getSponsorCategory()?.getImage()
                        // Each earlier header shifts this header down by one row. Example: X items
                        // at 0 and 1, then a Y item at 2. X's header sits at 0, and Y's header
                        // sits at 2 + 1 = 3.
                        section.sectionedPosition = section.firstPosition + positionIncrementCount
                        mSections.append(section.sectionedPosition, section)

                        //SET THE SECTION ITEM'S COUNT AS ONE BECAUSE SECTION'S ITEM FIRST ITEMS
                        sectionCount = 1
                        positionIncrementCount++ // INCREMENTING THE POSITION TO SET ANOTHER SECTION POSITION
                    }
                    //IF WE ALREADY HAVE SECTION THEN INCREMENT SECTION'SIZE EVERYTIME WE FOUND AN ITEM
                    else {
                        sectionCount++
                        section?.count = sectionCount
                    }
                    positionCount++ // INCREMENT POSITION OF SECTION ITEM
                }
            }
        }
        // ADD ALL FILTERED ITEM TO NEW ITEMS
        mBaseAdapter.addFilterItems(newItems)
    }

    class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var title: TextView = view.findViewById(R.id.text_section_name)
        private var imgSponsorCategory: ImageView = view.findViewById(R.id.img_sponsor_badge)
        fun onBindThumbnail(context: Context, imageUrl: String) {
            loadImageWithRequestOptions(
                context,
                imageUrl,
                imgSponsorCategory,
                RequestOptions().override(40).centerInside()
            )
        }
    }

    companion object
}
