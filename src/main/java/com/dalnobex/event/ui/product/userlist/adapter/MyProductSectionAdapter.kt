/*
 * Shows the user's product list split into headed sections by wrapping MyProductListAdapter.
 * Header rows come from this adapter, and every other row is created and bound by the wrapped
 * adapter. The filter method rebuilds the sections from the wrapped adapter's backup list, hands
 * the matching products back to it and stores the keyword there, so the headers and the items stay
 * in step. Section headers live in mSections, keyed by their adapter position, and mBackupSections
 * supplies the unfiltered set when the keyword is cleared.
 */
package com.dalnobex.event.ui.product.userlist.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.section.BaseRealmSectionRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.section.SectionViewHolder
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.ui.product.list.adapter.ProductSection

import java.util.Locale

class MyProductSectionAdapter(
    context: Context,
    productListAdapter: MyProductListAdapter
) : BaseRealmSectionRecyclerViewAdapter<ProductSection, RMExhibitorProduct, RecyclerView.ViewHolder>(
    context,
    productListAdapter
) {

    /**
     * View type 0 is a section header. Any other type is shifted down by one before the wrapped
     * adapter sees it, so the wrapped adapter's own types start again at 0.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        typeView: Int
    ): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (typeView == 0) {
            val view = LayoutInflater.from(mContext)
                .inflate(R.layout.section_header_item_view, parent, false)
            viewHolder = SectionViewHolder(view)
        } else {
            viewHolder = mBaseAdapter.onCreateViewHolder(parent, typeView - 1)
        }
        return viewHolder
    }

    override fun onBindViewHolder(
        sectionViewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // A header row shows its section title. The product count is added in parentheses, such as
        // "Snacks (3)", only when the list is sorted by product category.
        if (isSectionHeaderPosition(position)) {
            val holder = sectionViewHolder as SectionViewHolder
            val section = mSections[position]
            holder.textTitle.text =
                if (mBaseAdapter.sortBy == R.id.sort_by_product_category) String.format(
                    Locale.ENGLISH,
                    "%s (%d)",
                    section.title,
                    section.count
                ) else section.title
        } else {
            // Item positions are passed through getSectionedPosition before the wrapped adapter
            // binds them.
            mBaseAdapter.onBindViewHolder(sectionViewHolder, getSectionedPosition(position))
        }
    }

    /**
     * Matching is a case-insensitive substring test on the product name, with both the keyword and
     * the name lowercased in the English locale.
     */
    fun filter(keyword: String) {
        val newKeyword = keyword.toLowerCase(Locale.ENGLISH)
        val sortBy = mBaseAdapter.sortBy
        val productList = mBaseAdapter.backupList
        val matchedList = ArrayList<RMExhibitorProduct>()
        val sectionNames = HashSet<String>()
        var newSection: ProductSection? = null
        var sectionedPosition = 0
        var position = 0
        var sectionCount = 0
        var sectionName: String

        mBaseAdapter.filterKeyword = newKeyword.toLowerCase(Locale.ENGLISH)
        mSections.clear()

        // An empty keyword restores the saved sections and the full backup list instead of
        // rebuilding the sections.
        if (newKeyword.isEmpty()) {
            mSections = mBackupSections.clone()
            matchedList.addAll(productList)
            mBaseAdapter.addFilterItems(matchedList)
            return
        }

        productList.indices.forEach {
            val product = productList[it]

            if (product?.name?.toLowerCase(Locale.ENGLISH)?.contains(newKeyword) == true) {
                product.let { matchedProduct -> matchedList.add(matchedProduct) }
                when (sortBy) {
                    // When sorting by category, a product goes under the name of its first
                    // category, or under "Other" when it has none. Otherwise it goes under the
                    // first character of its name.
                    R.id.sort_by_product_category ->
                        sectionName =
                            product.exProductsCategoriesList?.firstOrNull()?.name ?: "Other"

                    else -> sectionName = product.name?.substring(0, 1) ?: ""
                }
                sectionName.apply sectionAdd@{
                    // A section is created only the first time its name is met
                    if (sectionNames.add(this)) {
                        // sectionedPosition is the product's index among the matches plus the
                        // number of headers already placed. For example, matches Apple, Avocado
                        // and Banana sorted by name give A at 0 with count 2 and B at 2 + 1 = 3,
                        // so the rows run header A, Apple, Avocado, header B, Banana.
                        newSection = ProductSection(position, this, 1)
                        newSection?.let { findSection ->
                            findSection.sectionedPosition =
                                findSection.firstPosition + sectionedPosition
                            sectionedPosition++
                            mSections.append(
                                findSection.sectionedPosition,
                                findSection
                            )
                            sectionCount = 1
                        }
                    } else {
                        // A repeated name raises the count of the most recently created section,
                        // so counts follow runs of equal names in list order.
                        sectionCount++
                        newSection?.count = sectionCount
                    }
                    // position counts matched products only, and it becomes the firstPosition of
                    // the next new section.
                    position++
                }

            }
        }
        mBaseAdapter.addFilterItems(matchedList)
    }

}
