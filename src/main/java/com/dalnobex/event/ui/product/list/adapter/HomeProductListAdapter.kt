/*
 * Shows exhibitor products as rows, each with a name, a category line and a thumbnail, built on
 * BaseRealmRecyclerViewAdapter, and lets the list be narrowed by a name query. filter rebuilds
 * items from backupList and stores the query, which onBindViewHolder then reads to decide whether
 * to style the name. A tap goes from ProductViewHolder.onItemClick, through this adapter's
 * onViewClick, to the OnRecyclerViewClickListener given to the constructor. When a sectionListener
 * is set, the position is first mapped through it.
 */
package com.dalnobex.event.ui.product.list.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.section.IRealmSectionPosition
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.TextColorUtil
import java.util.Locale

/**
 * The adapter passes itself to each holder as its OnViewClickListener, so row taps come back to
 * onViewClick below.
 */
class HomeProductListAdapter(context: Context, private val onRecyclerViewClickListener: OnRecyclerViewClickListener?) :
    BaseRealmRecyclerViewAdapter<RMExhibitorProduct, RecyclerView.ViewHolder>(context), OnViewClickListener {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.home_item_view, parent, false)
        // sectionListener is read once, when the holder is made, so a holder keeps the listener it
        // was built with.
        return ProductViewHolder(view, mPrimaryColor, this, sectionListener)
    }

    /**
     * Example: filter("  Chair ") stores "chair", and a product named "Office Chair" is kept
     * because "office chair" contains it.
     */
    fun filter(keyword: String) {
        // The trim drops spaces and control characters at both ends, so an input of only blanks
        // counts as an empty query.
        val query = keyword.lowercase(Locale.ENGLISH).trim { it <= ' ' }
        // Stored for onBindViewHolder: any non-empty value turns name styling on, and an empty one
        // turns it off.
        filter = query
        items.clear()

        if (query.isEmpty()) {
            // An empty query restores every product from backupList.
            items.addAll(backupList)
        } else {
            for (item in backupList) {
                // Every product in backupList needs a non-null name, because the !! throws on
                // null.
                val name = item.name!!.lowercase(Locale.ENGLISH)
                if (name.contains(query)) {
                    items.add(item)
                }
            }
        }
        // A full refresh is needed because both the set of rows and the name styling may have
        // changed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        val viewHolder: ProductViewHolder = viewHolder as ProductViewHolder
        val item: RMExhibitorProduct = getItem(position)


        val entityName: String? = item?.name

        // Only the first category is shown. With no categories, the booth text is cleared.
        if (!item.exProductsCategoriesList.isNullOrEmpty()) {
            viewHolder.textBooth.text = item.exProductsCategoriesList.first()?.name
        } else {
            viewHolder.textBooth.text = ""
        }


        //Change text color while searching
        if (!filter.isNullOrEmpty()) {
            // The name, the stored query and the primary color go to TextColorUtil, and the
            // returned span is shown as spannable text.
            val styledText: SpannableString = TextColorUtil.getInstance().getSpanText(entityName, filter, mPrimaryColor)
            viewHolder.textName.setText(styledText, TextView.BufferType.SPANNABLE)
        } else {
            viewHolder.textName.text = entityName
        }

        Log.d("ImageSize", item.productImages?.size.toString() + "")
        if (item.productImages != null && item.productImages.size > 0) {
            // Only the first image is loaded, and its path is appended to baseStorageURL.
            viewHolder.onBindThumbnail(context, baseStorageURL + item.productImages.first()?.path)
        } else {
            // A null URL makes Glide show the fallback drawable.
            viewHolder.onBindThumbnail(context, null)
        }

    }

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        // The position comes from the holder and is the sectioned position when a sectionListener
        // is set; it is used both to look up the item and as the reported position.
        onRecyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }


    class ProductViewHolder(
        itemView: View,
        primaryColor: Int,
        private val onViewClickListener: OnViewClickListener?,
        private val sectionListener: IRealmSectionPosition?
    ) :
        RecyclerView.ViewHolder(itemView) {
        var textName: TextView = itemView.findViewById<AppCompatTextView>(R.id.text_ex_name)
        var textBooth: TextView = itemView.findViewById<AppCompatTextView>(R.id.text_booth)
        var imgExhibitor: ImageView = itemView.findViewById<AppCompatImageView>(R.id.img_exhibitor)

        init {
            val view = itemView.findViewById<ConstraintLayout>(R.id.item_view)
            view.setOnClickListener {
                onItemClick(it)
            }
        }

        fun onItemClick(view: View) {
            val position = getAdapterPosition()
            // -1 means the holder has no adapter position, so the tap is ignored.
            if (position != -1) {
                if (sectionListener != null) {
                    val sectionedPosition: Int = sectionListener.getSectionedPosition(position)
                    // A position that cannot be mapped stops the click and shows a toast instead.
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

            // The image is resized to 200 px and centre-cropped, and the placeholder drawable is
            // shown while loading, on error and for a null URL.
            Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .apply(
                    RequestOptions().override(200).centerCrop()
                        .placeholder(R.drawable.product_place_holder)
                )
                .error(R.drawable.product_place_holder)
                .fallback(R.drawable.product_place_holder)
                .into(imgExhibitor)
        }
    }
}
