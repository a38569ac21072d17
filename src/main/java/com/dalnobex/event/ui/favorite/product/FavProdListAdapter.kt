/*
 * Adapter that lists favorite products from a Realm-backed base adapter, showing each product's
 * first exhibitor catalog name, its name with the current filter highlighted in the primary color,
 * and a thumbnail built from baseStorageURL. Clicks flow from a holder's item_view to onItemClick,
 * which checks the position, then back to this adapter as OnViewClickListener, which looks up the
 * item and forwards it to the optional outer listener.
 */
package com.dalnobex.event.ui.favorite.product

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.RequestOptions
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.utils.TextColorUtil
import com.dalnobex.event.utils.loadImageWithRequestOptions

class FavProdListAdapter(context: Context, private val onRecyclerViewClickListener: OnRecyclerViewClickListener?) : BaseRealmRecyclerViewAdapter<RMExhibitorProduct, RecyclerView.ViewHolder>(context), OnViewClickListener {

    /**
     * The item is looked up at click time, so it matches the data now bound at that position; a
     * null outer listener drops the click.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        if (onRecyclerViewClickListener != null) {
            onRecyclerViewClickListener.onItemViewClick(getItem(position), parent, view, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.fav_prod_item_view, parent, false)
        return FavProdViewHolder(itemView, mPrimaryColor, this)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only FavProdViewHolder.
        viewHolder as FavProdViewHolder
        val productTable = getItem(position)
        val nameVal = productTable.name

        // When exhibitorList is null neither branch runs and textTitle keeps whatever text the
        // recycled holder last displayed.
        if (productTable.exhibitorList != null) {
            if (productTable.exhibitorList!!.size > 0) {

                // Only the first exhibitor's catalog name is shown; a null name becomes an empty
                // string.
                val product = productTable.exhibitorList!!.getOrNull(0)

                val catatlogName = if (product != null) product.getCatalogName() else ""
                viewHolder.textTitle.text = catatlogName ?: ""
            } else {
                viewHolder.textTitle.text = ""
            }
        }

        // Highlight the current search filter inside the product name
        if (!filter.isNullOrEmpty()) {
            val spannableString = TextColorUtil.getInstance().getSpanText(nameVal, filter, mPrimaryColor)
            viewHolder.textName.setText(spannableString, TextView.BufferType.SPANNABLE)
        } else {
            viewHolder.textName.text = nameVal
        }

        // With no images, getOrNull yields null and the template appends the text "null" to the
        // base URL; the placeholder drawable shows while Glide loads.
        viewHolder.onBindThumbnail(context, "$baseStorageURL${productTable.productImages.getOrNull(0)?.path}")
    }

    class FavProdViewHolder(itemView: View, primaryColor: Int, private val onViewClickListener: OnViewClickListener?) : RecyclerView.ViewHolder(itemView) {

        var textTitle: TextView = itemView.findViewById(R.id.text_title)
        var textName: TextView = itemView.findViewById(R.id.text_prod_name)
        var imgProduct: AppCompatImageView = itemView.findViewById(R.id.img_product)

        fun onItemClick(view: View) {
            val position: Int = adapterPosition
            // NO_POSITION arises when the holder is being removed or the data changed before
            // layout, so such clicks are ignored.
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            // The item layout's root must be a ViewGroup, otherwise this cast throws.
            onViewClickListener?.onViewClick(itemView as ViewGroup, view, position)
        }

        init {
            // The listener is set once per holder, not per bind, because the position is read when
            // the click happens.
            itemView.findViewById<View>(R.id.item_view).setOnClickListener(this::onItemClick)
        }


        fun onBindThumbnail(context: Context, imageUrl: String) {
            loadImageWithRequestOptions(context, imageUrl, imgProduct, RequestOptions().placeholder(R.drawable.product_place_holder))
        }
    }
}
