/*
 * Shows product categories as rows with a title and a product-count label, and sends row clicks to
 * the OnRecyclerViewClickListener passed in. A tap starts in the view holder, which maps its
 * adapter position through the optional IRealmSectionPosition, and reaches onViewClick, which
 * looks up the item at the mapped position and forwards it. While a filter keyword is set, each
 * title is bound as a spannable built from the name, the keyword and the primary colour. filter
 * narrows the backup list by case-insensitive substring match and hands the result to
 * addFilterItems.
 */
package com.dalnobex.event.ui.product.category.adapter

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.section.IRealmSectionPosition
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductCategory
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.TextColorUtil

import java.util.Locale

class ProductCategoryListAdapter(
    context: Context,
    recyclerViewClickListener: OnRecyclerViewClickListener
) : BaseRealmRecyclerViewAdapter<RMProductCategory, RecyclerView.ViewHolder>(
    context,
    recyclerViewClickListener
), OnViewClickListener {
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        recyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.product_category_item_view, parent, false)
        return ProductCategoryViewHolder(view, mPrimaryColor, this, sectionListener)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ProductCategoryViewHolder
        val item = getItem(position)
        val name = item.name
        if (filter.isNullOrEmpty()) {
            holder.textTitle.text = name
        }else {
            holder.textTitle.setText(
                TextColorUtil.getInstance()
                    .getSpanText(
                        name, filter,
                        mPrimaryColor
                    ), TextView.BufferType.SPANNABLE
            )
        }

        val productCount = item.productCount
        // A count of one uses the singular format and more than one the plural format, so 3 gives
        // products_text filled with 3, while zero or less shows txt_no_products.
        holder.textCount.text =
            if (productCount > 0) if (productCount == 1) String.format(
                Locale.ENGLISH,
                context.getString(R.string.product_text),
                productCount
            ) else String.format(
                Locale.ENGLISH, context.getString(R.string.products_text), productCount
            ) else (context.getString(R.string.txt_no_products))
    }

    fun filter(keyword: String) {
        // Lowercasing with Locale.ENGLISH keeps the match independent of the device locale, which
        // matters for letters such as the Turkish dotted i.
        val lowerCaseText: String = keyword.lowercase(Locale.ENGLISH)

        val productList = getBackupList_2()

        val categoryList: ArrayList<RMProductCategory> = ArrayList()

        setFilterKeyword(lowerCaseText)

        categoryList.clear()
        // An empty keyword restores the whole backup list.
        if (lowerCaseText.isEmpty()) {
            categoryList.addAll(productList)
        } else {
            for (i in 0..productList.size-1) {
                val product = productList.get(i)
                if (product.name.lowercase(Locale.ENGLISH)?.contains(lowerCaseText) == true) {
                    categoryList.add(product)
                }
            }
        }
        addFilterItems(categoryList)
    }
    /**
     * Running total of recycled holders, read only by the debug log below.
     */
    var count:Int =0;
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        Log.d("onViewRecycled",""+(++count))
        super.onViewRecycled(holder)
    }

    class ProductCategoryViewHolder(
        view: View,
        primaryColor: Int,
        private val onViewClickListener: OnViewClickListener?,
        private val sectionListener: IRealmSectionPosition?
    ) : RecyclerView.ViewHolder(view) {
        var textTitle: TextView = view.findViewById(R.id.text_title)
        var textCount: TextView = view.findViewById(R.id.text_count)
        var imgArrow: ImageView = view.findViewById(R.id.img_arrow)

        init {
            // Only the item_view layout takes clicks, not the whole row.
            view.findViewById<RelativeLayout>(R.id.item_view).setOnClickListener { view ->
                onItemClick(view)
            }
        }

        fun onItemClick(view: View) {
            val position = adapterPosition
            // NO_POSITION means the holder is not bound to an adapter item at the moment, for
            // example while it is being removed, so the tap is dropped.
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            val actualPosition: Int
            if (sectionListener != null) {
                actualPosition = sectionListener.getSectionedPosition(position)
                if (actualPosition == RecyclerView.NO_POSITION) {
                    (view.context as BaseActivity).showToastMessage(view.context.getString(R.string.failed_to_find_position))
                    return
                }
            } else {
                actualPosition = position
            }
            // The row's root view must be a ViewGroup for this cast to succeed.
            onViewClickListener?.onViewClick(itemView as ViewGroup, view, actualPosition)
        }
    }

}
