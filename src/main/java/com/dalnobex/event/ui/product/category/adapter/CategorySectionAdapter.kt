/*
 * Interleaves header rows with the category rows of a ProductCategoryListAdapter. It builds the
 * header holders itself and hands every other row to that base adapter, after mapping the position
 * through getSectionedPosition. filter rebuilds the header sections and then passes the matching
 * categories and the keyword to the base adapter, so the headers and the item rows stay aligned
 * only when both come from the same call.
 */
package com.dalnobex.event.ui.product.category.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.section.BaseRealmSectionRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.section.SectionViewHolder
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductCategory

import java.util.HashSet
import java.util.Locale

class CategorySectionAdapter(
    context: Context,
    productListAdapter: ProductCategoryListAdapter
) :
    BaseRealmSectionRecyclerViewAdapter<CategoryHeaderSection, RMProductCategory, RecyclerView.ViewHolder>(
        context, productListAdapter
    ) {
    private val dimensionPixelSize: Int = mContext.resources.getDimensionPixelSize(R.dimen.section_mgn_tp_btm)

    override fun onCreateViewHolder(parent: ViewGroup, typeView: Int): RecyclerView.ViewHolder {
        val vh: RecyclerView.ViewHolder
        // View type 0 is the section header; item view types are shifted by one
        if (typeView == 0) {
            val view = LayoutInflater.from(mContext).inflate(R.layout.section_header_item_view, parent, false)
            vh = SectionViewHolder(view)
        } else {
            vh = mBaseAdapter.onCreateViewHolder(parent, typeView - 1)
        }

        return vh
    }

    override fun onBindViewHolder(sectionViewHolder: RecyclerView.ViewHolder, position: Int) {
        if (isSectionHeaderPosition(position)) {
            (sectionViewHolder as SectionViewHolder).textTitle.text = mSections.get(position).title
        } else {
            mBaseAdapter.onBindViewHolder(sectionViewHolder, getSectionedPosition(position))
        }
    }

    fun filter(keyword: String) {
        val lowerCaseText: String = keyword.lowercase(Locale.ENGLISH)

        mBaseAdapter.getSortBy()

        val productList = mBaseAdapter.getBackupList()

        val categoryList: ArrayList<RMProductCategory> = ArrayList()

        mBaseAdapter.setFilterKeyword(lowerCaseText)

        mSections.clear()
        if (lowerCaseText.isEmpty()) {
            // An empty keyword brings back every category, together with a clone of the backup
            // sections rather than the backup itself.
            mSections = mBackupSections.clone()
            categoryList.addAll(productList)
        } else {
            // One header section per distinct first letter of the matching names
            var index: Int = 0
            var section:CategoryHeaderSection? = null
            val captions = HashSet<String>()
            var sectionCount:Int = 0
            var itemCount:Int = 0
            for (i in 0..productList.size-1) {
                val product = productList.get(i)
                val name: String? = product?.name?.lowercase(Locale.ENGLISH)
                if (name != null && name.contains(lowerCaseText)) {
                    categoryList.add(product)
                    // The caption is the first character of the original name, not of the
                    // lowercased one, so 'Apple' and 'apple' get separate headers.
                    val caption: String = product.name.substring(0, 1)
                    if (captions.add(caption)) {
                        section = CategoryHeaderSection(index, caption, 1)
                        itemCount = 1
                        // A header's list position is its first item's index among the matches
                        // plus the number of headers already placed. For the matches Art, Arm and
                        // Bag, the headers land at 0 and 3, and the items at 1, 2 and 4.
                        section.setSectionedPosition(section.firstPosition + sectionCount)
                        mSections.append(section.getSectionedPosition(), section)
                        sectionCount++
                    } else {
                        // A repeated caption adds to the count of the most recently created
                        // section, so the counts follow the order of the backup list.
                        itemCount++
                        section?.count = itemCount
                    }
                    index++
                }
            }
        }
        // The base adapter receives the matches in the same order as the index values recorded as
        // each section's firstPosition.
        mBaseAdapter.addFilterItems(categoryList)
    }
}
