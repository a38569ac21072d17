/*
 * Shows exhibitor products as rows with a category title, a name and a round thumbnail, built on
 * BaseRecyclerViewAdapter, and supports narrowing by a name query. filter refills list from
 * backupList and stores the query, which onBindViewHolder reads to decide whether the name is
 * styled. Taps go from ProductViewHolder.onItemClick, to this adapter's onViewClick, and then to
 * the OnRecyclerViewClickListener passed in. When a sectionListener is present, the position is
 * mapped through it first.
 */
package com.dalnobex.event.ui.product.list.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.section.ISectionPosition
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.TextColorUtil
import com.mikhaellopez.circularimageview.CircularImageView
import java.util.Locale

/**
 * Acts as the OnViewClickListener for its own holders, so a holder's click returns here through
 * onViewClick.
 */
class ProductListAdapter(context: Context, private val onRecyclerViewClickListener: OnRecyclerViewClickListener?) :
    BaseRecyclerViewAdapter<RMExhibitorProduct, RecyclerView.ViewHolder>(context), OnViewClickListener {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.product_item_view, parent, false)
        // The holder captures sectionListener at creation and does not see later changes to it.
        return ProductViewHolder(view, mPrimaryColor, this, sectionListener)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        val viewHolder: ProductViewHolder = viewHolder as ProductViewHolder
        val item: RMExhibitorProduct = (getItem(position))


        val entityName: String? = item?.name

        // Only the first category name is shown, as the title. With no categories, the title is
        // cleared.
        if (!item.exProductsCategoriesList.isNullOrEmpty()) {
            viewHolder.textTitle.text = item.exProductsCategoriesList.first()?.name
        } else {
            viewHolder.textTitle.text = ""
        }


        //Change text color while searching
        if (!filter.isNullOrEmpty()) {
            // The query and primary color go to TextColorUtil along with the name, and the result
            // is set as spannable text.
            val styledText: SpannableString = TextColorUtil.getInstance().getSpanText(entityName, filter, mPrimaryColor)
            viewHolder.textName.setText(styledText, TextView.BufferType.SPANNABLE)
        } else {
            viewHolder.textName.text = entityName
        }
        // With no images, null is passed and Glide shows the fallback drawable; otherwise the
        // first image's path is appended to baseStorageURL.
        if (item.productImages == null || item.productImages.isEmpty()) {
            viewHolder.onBindThumbnail(context, null)

        }else {
            viewHolder.onBindThumbnail(context, baseStorageURL + item.productImages.first()?.path)
        }

    }

    /**
     * Example: filter(" Lamp") stores "lamp", and "Desk LAMP" stays because its lowercase form
     * "desk lamp" contains "lamp".
     */
    fun filter(keyword: String) {
        // Characters up to and including space are trimmed from both ends, so a blank input gives
        // an empty query.
        val query = keyword.lowercase(Locale.ENGLISH).trim { it <= ' ' }
        // onBindViewHolder styles names whenever this value is non-empty.
        filter = query
        list.clear()

        if (query.isEmpty()) {
            // An empty query puts every product from backupList back.
            list.addAll(backupList)
        } else {
            for (item in backupList) {
                // A product with a null name throws here, so names must be set.
                val name = item.name!!.lowercase(Locale.ENGLISH)
                if (name.contains(query)) {
                    list.add(item)
                }
            }
        }
        // All rows are rebound because both membership and name styling can change.
        notifyDataSetChanged()
    }

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        // getItem is given the position the holder reported, which is already the sectioned
        // position when a sectionListener exists.
        onRecyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }


    class ProductViewHolder(
        itemView: View,
        primaryColor: Int,
        private val onViewClickListener: OnViewClickListener?,
        private val sectionListener: ISectionPosition?
    ) :
        RecyclerView.ViewHolder(itemView) {

        var imgProduct: CircularImageView = itemView.findViewById(R.id.img_product)
        var textTitle: TextView = itemView.findViewById<AppCompatTextView>(R.id.text_title)
        var textName: TextView = itemView.findViewById<AppCompatTextView>(R.id.text_prod_name)

        init {
            val view = itemView.findViewById<ConstraintLayout>(R.id.item_view)
            view.setOnClickListener {
                onItemClick(it)
            }
        }

        fun onItemClick(view: View) {
            val position = getAdapterPosition()
            // A position of -1 means the holder is not currently bound to a position, so the tap
            // does nothing.
            if (position != -1) {
                if (sectionListener != null) {
                    val sectionedPosition: Int = sectionListener.getSectionedPosition(position)
                    // When the mapping fails, no click is forwarded and a toast is shown instead.
                    if (sectionedPosition == -1) {
                        (view.context as BaseActivity).showToastMessage(view.context.getString(R.string.failed_to_find_them))
                        return
                    }
                    onViewClickListener?.onViewClick(itemView as ViewGroup, view, sectionedPosition)
                } else {
                    onViewClickListener?.onViewClick(itemView as ViewGroup, view, position)
                }
            }
        }

        fun onBindThumbnail(context: Context, imageUrl: String?) {

            val colors = intArrayOf(
                ContextCompat.getColor(context, R.color.md_red_500),
                ContextCompat.getColor(context, R.color.md_blue_500),
                ContextCompat.getColor(context, R.color.publish_status_color)
            )
            val gd = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
            gd.cornerRadius = 100f
            gd.gradientType = GradientDrawable.LINEAR_GRADIENT

            // Unlike the home list, no size override is applied, and the placeholder drawable
            // covers loading, errors and a null URL.
            Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.product_place_holder)
                )
                .error(R.drawable.product_place_holder)
                .fallback(R.drawable.product_place_holder)
                .into(imgProduct)
        }
    }
}
