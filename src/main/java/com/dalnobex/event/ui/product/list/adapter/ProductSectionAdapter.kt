/*
 * Wraps a ProductListAdapter so its products appear under section headers, and rebuilds those
 * headers when the list is filtered. Positions that are headers bind a title from mSections, which
 * is keyed by sectioned position. All other positions go to the wrapped adapter. filter matches
 * product names against the wrapped adapter's backup list. It groups the matches by first letter
 * or by first exhibitor's catalog name, following that adapter's sortBy, and returns them through
 * addFilterItems.
 */
package com.dalnobex.event.ui.product.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.section.BaseSectionRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.section.SectionViewHolder
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct

import java.util.Locale

class ProductSectionAdapter(context: Context, productListAdapter: ProductListAdapter)
    : BaseSectionRecyclerViewAdapter<ProductSection, RMExhibitorProduct, RecyclerView.ViewHolder>(context, productListAdapter) {
    private val dimensionPixelSize: Int

    init {
        dimensionPixelSize = mContext.resources.getDimensionPixelSize(
            R.dimen.section_mgn_tp_btm
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, typeView: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // view type 0 is a section header, the rest are shifted item types
        if (typeView == 0) {
            val view = LayoutInflater.from(mContext).inflate(
                R.layout.section_header_item_view,
                parent,
                false
            )
            holder = SectionViewHolder(view)
        } else {
            holder = mBaseAdapter.onCreateViewHolder(parent, typeView - 1)
        }
        return holder
    }

    override fun onBindViewHolder(sectionViewHolder: RecyclerView.ViewHolder, position: Int) {
        // A header takes its title from mSections at the same adapter position; an item row is
        // bound by the wrapped adapter at the position getSectionedPosition maps it to.
        if (isSectionHeaderPosition(position)) {
            (sectionViewHolder as SectionViewHolder).textTitle.text = mSections[position].title
        } else {
            mBaseAdapter.onBindViewHolder(sectionViewHolder, getSectionedPosition(position))
        }
    }

    fun filter(keyword: String) {
        var query = keyword
        // Lowercasing with Locale.ENGLISH keeps matching the same whatever the device locale is.
        val locale = Locale.ENGLISH
        query = query.toLowerCase(locale)

        val sortBy = mBaseAdapter.sortBy
        val originalBackupList = mBaseAdapter.backupList
        val list = ArrayList<RMExhibitorProduct>()
        val filterKeyword = query.toLowerCase(locale)
        mBaseAdapter.filterKeyword = filterKeyword
        mSections.clear()

        if (filterKeyword.isEmpty()) {

            // A clone rather than the backup itself, so the clear() at the start of the next
            // filter cannot empty mBackupSections.
            mSections = mBackupSections.clone()

            list.addAll(originalBackupList)
        } else {
            // temp holds titles that already have a section; titles keep the name's original case,
            // so "a" and "A" would make two sections.
            val temp = HashSet<String>()
            var tempFirstPosition = 0
            var tempSectionCount = 0
            var tempSection: ProductSection? = null
            var numItemsInCurrentSection = 0
            for (item in originalBackupList) {
                val nameLowerCase = item.name.toLowerCase(locale)
                if (nameLowerCase.contains(filterKeyword)) {
                    list.add(item)
                    var sectionTitle: String
                    when (sortBy) {
                        R.id.sort_by_alphabet -> {
                            sectionTitle = item.name.substring(0, 1)
                        }
                        R.id.sort_by_exhibitor -> {
                            // Falls back to "Other" when the product has no exhibitors or the
                            // first one has no catalog name.
                            sectionTitle = item.exhibitorList?.firstOrNull()?.catalogName ?: "Other"
                        }
                        else -> {
                            sectionTitle = item.name.substring(0, 1)
                        }
                    }

                    if (temp.add(sectionTitle)) {
                        // new section
                        tempSection = ProductSection(tempFirstPosition, sectionTitle, 1)
                        // Each earlier header pushes the items down by one, so a header sits at
                        // its item index plus the headers so far; e.g. matches Apple, Avocado,
                        // Banana give A at 0 with count 2, then B with firstPosition 2 and
                        // sectionedPosition 3.
                        tempSection.sectionedPosition = tempFirstPosition + tempSectionCount
                        // add this initial section to the list
                        mSections.append(tempSection.sectionedPosition, tempSection)
                        // increment the section index
                        tempSectionCount++
                        numItemsInCurrentSection = 1

                    } else {
                        // increment count
                        tempSection?.count = ++numItemsInCurrentSection
                    }
                    // increment position
                    tempFirstPosition++
                }
            }
        }

        val copyOfList = list
        mBaseAdapter.addFilterItems(copyOfList)
    }
}
