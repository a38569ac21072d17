/*
 * Groups a list of people under section headers shown above the rows of a wrapped FavoriteAdapter,
 * and rebuilds those headers when a name filter is applied. Adapter positions mix header rows and
 * person rows: view type 0 marks a header, and other types are passed to the wrapped adapter one
 * lower. Both filter methods read the wrapped adapter's backup list, rebuild mSections keyed by
 * sectioned position, and pass the matching people back through addFilterItems. sortBy should be
 * set before headers are created, since it picks both the header layout and how filtered names are
 * grouped.
 */
package com.dalnobex.event.ui.b2b.favorite.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.section.BaseSectionRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.section.CountrySectionViewHolder
import com.dalnobex.event.helper.recyclerview.section.SectionViewHolder
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.utils.gone

import java.util.Locale

class FavoriteSectionAdapter(context: Context, listAdapter: FavoriteAdapter) :
    BaseSectionRecyclerViewAdapter<FavoriteSection, AllPeople, RecyclerView.ViewHolder>(context, listAdapter) {

    /**
     * Read once at construction and applied as top and bottom margin on country headers only.
     */
    private val dimensionPixelSize: Int = mContext.resources.getDimensionPixelSize(R.dimen.section_mgn_tp_btm)

    /**
     * Holds a menu id such as R.id.sort_by_country or R.id.sort_by_alphabet; 0 matches neither, so
     * headers use the plain layout and filtered names fall under one "Other" header.
     */
    var sortBy: Int = 0

    /**
     * Type 0 is the header type; any other type is decremented by one before delegation, so the
     * wrapped adapter sees its own type numbering.
     */
    override fun onCreateViewHolder(parent: ViewGroup, typeView: Int): RecyclerView.ViewHolder {
        return if (typeView == 0) {
            if (sortBy == R.id.sort_by_country) {
                val layout = LayoutInflater.from(mContext).inflate(R.layout.country_sec_header_item_view, parent, false)
                // Because parent is passed with attachToRoot false, the inflated view already
                // carries RecyclerView.LayoutParams, so the cast works and the margins take effect
                // before the holder is built.
                val layoutParams = layout.layoutParams as RecyclerView.LayoutParams
                layoutParams.setMargins(0, dimensionPixelSize, 0, dimensionPixelSize)
                layout.layoutParams = layoutParams
                CountrySectionViewHolder(layout)
            } else {
                val layout = LayoutInflater.from(mContext).inflate(R.layout.section_header_item_view, parent, false)
                SectionViewHolder(layout)
            }
        } else mBaseAdapter.onCreateViewHolder(parent, typeView - 1)
    }

    /**
     * Header rows are recognised by position and filled from mSections; all other rows are mapped
     * through getSectionedPosition before the wrapped adapter binds them.
     */
    override fun onBindViewHolder(sectionViewHolder: RecyclerView.ViewHolder, position: Int) {
        if (isSectionHeaderPosition(position)) {
            if (sectionViewHolder is SectionViewHolder) {
                sectionViewHolder.textTitle.text = mSections[position].title
            } else if (sectionViewHolder is CountrySectionViewHolder) {
                val model = mSections[position]
                sectionViewHolder.textCountryName.text = model.title
                // The count view is hidden but its text is still formatted with the speakers
                // string, with English digits whatever the device locale.
                sectionViewHolder.textCount.gone()
                sectionViewHolder.textCount.text = String.format(
                    Locale.ENGLISH,
                    mContext.getString(R.string.speakers_text),
                    model.count
                )

                val imageName = model.image
                // The flag image path is the section's image name appended to baseStorageURL.
                sectionViewHolder.onBindFlagImage(mContext, baseStorageURL + imageName)
            }
        } else {
            val updatedPosition = getSectionedPosition(position)
            mBaseAdapter.onBindViewHolder(sectionViewHolder, updatedPosition)
        }
    }


    /**
     * Same grouping as filter, but lowercases the query with the device locale, and a null entry
     * returns from the method at once, before addFilterItems is reached.
     */
    fun filterNew(keyword: String) {
        var keyword = keyword
        keyword = keyword.toLowerCase(Locale.getDefault())
        val fullList = mBaseAdapter.backupList
        val filteredList = ArrayList<AllPeople>()
        val query = keyword.toLowerCase(Locale.getDefault())
        mBaseAdapter.setFilterKeyword(query)
        mSections.clear()
        filteredList.clear()
        var positionIndex = 0
        // An empty query restores the saved sections and the full list unchanged.
        if (query.isEmpty()) {
            mSections = mBackupSections.clone()
            filteredList.addAll(fullList)
        } else {
            val headers: MutableSet<String?> = HashSet()
            var lastHeader: FavoriteSection? = null
            var lastHeaderCount = 0
            var headerIndex = 0

            for (i in fullList.indices) {
                val item = fullList[i] ?: return

                val text = item.completeName.toLowerCase(Locale.ENGLISH)
                if (text.contains(query)) {
                    filteredList.add(item)
                    // Alphabet sort groups by the upper-cased first letter of the name; any other
                    // sort puts every match under one "Other" header.
                    val header =
                        if (sortBy == R.id.sort_by_alphabet) item.completeName.substring(0, 1).uppercase(Locale.ENGLISH) else "Other"
                    // Set.add returns true only for a header not seen yet, so a new section starts
                    // at the current filtered index; a later match under that header only raises
                    // the count.
                    if (headers.add(header)) {
                        val model = FavoriteSection(positionIndex, header)
                        model.image = ""
                        model.count = 1

                        // headers placed before this one shift its position in the adapter
                        model.sectionedPosition = model.firstPosition + headerIndex
                        // Example: matches Anna, Ben, Bob give section A with firstPosition 0 and
                        // sectioned position 0, and section B with firstPosition 1 and sectioned
                        // position 1 + 1 = 2.
                        mSections.append(model.sectionedPosition, model)
                        lastHeader = model
                        headerIndex++
                        lastHeaderCount = 1
                    } else {
                        lastHeaderCount++
                        lastHeader?.count = lastHeaderCount
                    }
                    // Counts only matched people, so firstPosition is an index into the filtered
                    // list.
                    positionIndex++
                }
            }
        }
        mBaseAdapter.addFilterItems(filteredList)
    }

    /**
     * Lowercases with Locale.ENGLISH for both query and names, and skips null entries rather than
     * stopping.
     */
    fun filter(keyword: String) {
        var keyword = keyword
        keyword = keyword.toLowerCase(Locale.ENGLISH)
        val fullList = mBaseAdapter.backupList
        val filteredList = ArrayList<AllPeople>()
        val query = keyword.toLowerCase(Locale.ENGLISH)
        mBaseAdapter.setFilterKeyword(query)
        mSections.clear()
        filteredList.clear()
        var positionIndex = 0
        if (query.isEmpty()) {
            mSections = mBackupSections.clone()
            filteredList.addAll(fullList)
        } else {
            val headers: MutableSet<String?> = HashSet()
            var lastHeader: FavoriteSection? = null
            var lastHeaderCount = 0

            for (i in fullList.indices) {
                val item = fullList[i] ?: continue

                val text = item.completeName.toLowerCase(Locale.ENGLISH)
                if (text.contains(query)) {
                    filteredList.add(item)
                    val header =
                        if (sortBy == R.id.sort_by_alphabet) item.completeName.substring(0, 1).uppercase(Locale.ENGLISH) else "Other"
                    if (headers.add(header)) {
                        val model = FavoriteSection(positionIndex, header)
                        model.image = ""
                        model.count = 1

                        // headers placed before this one shift its position in the adapter
                        model.sectionedPosition = model.firstPosition + headers.size - 1
                        // headers.size - 1 equals the number of headers created before this one,
                        // because this header was just added to the set.
                        mSections.append(model.sectionedPosition, model)
                        lastHeader = model
                        lastHeaderCount = 1
                    } else {
                        lastHeaderCount++
                        lastHeader?.count = lastHeaderCount
                    }
                    positionIndex++
                }
            }
        }
        // Hands the filtered people to the wrapped adapter; mSections must already match them,
        // since header positions were computed from this list's indices.
        mBaseAdapter.addFilterItems(filteredList)
    }
}
