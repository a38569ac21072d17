/*
 * Shows exhibitor products from a Realm-backed list as rows of name, first category and thumbnail.
 * Each holder gets this adapter as its OnViewClickListener. A tap on a row's item_view runs
 * holder.onItemClick and then onViewClick here, which looks the product up by position and hands
 * it to the optional OnRecyclerViewClickListener. Thumbnail URLs are baseStorageURL plus the first
 * image path, and Glide loads them.
 */
package com.dalnobex.event.ui.exhibitor.detail.adapter

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct

class ExProductListAdapter(context: Context, listener: OnRecyclerViewClickListener?) :
    BaseRealmRecyclerViewAdapter<RMExhibitorProduct, RecyclerView.ViewHolder>(context),
    OnViewClickListener {

    private val onRecyclerViewClickListener: OnRecyclerViewClickListener?

    init {
        onRecyclerViewClickListener = listener
    }

    /**
     * Every row inflates ex_product_item_view whatever the viewType, and this adapter becomes the
     * holder's click target.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.ex_product_item_view, parent, false)
        return ExProductViewHolder(itemView, mPrimaryColor, this)
    }

    /**
     * Name is always set, while category and image are cleared to empty text and the placeholder
     * when absent.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The text fields read item null-safely, but item!! below throws when getItem returns null
        // for this position.
        val item = getItem(position)
        val eProdViewHolder = viewHolder as ExProductViewHolder
        eProdViewHolder.textProdName.text = item?.name
        // Uses only the first category's name; a null or empty list clears the field.
        if (item?.exProductsCategoriesList != null && !item?.exProductsCategoriesList!!.isEmpty()) {
            eProdViewHolder.textProdCategory.text = item?.exProductsCategoriesList?.first()?.name
        } else {
            eProdViewHolder.textProdCategory.text = ""
        }
        // An empty image list passes null, and Glide shows the fallback drawable for it.
        if (item!!.productImages.size > 0) {
            // Only the first image is used; a base of "B/" and a path of "x.jpg" give "B/x.jpg".
            val imagePath = baseStorageURL + item!!.productImages!!.first()?.path
            Log.d("ProductImageURL", "$imagePath")
            eProdViewHolder.onBindThumbnail(context, "$imagePath")
        } else {
            eProdViewHolder.onBindThumbnail(context, null)
        }
    }

    /**
     * Receives positions the holder has already checked; without a listener the tap is dropped.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        if (null == onRecyclerViewClickListener) return
        onRecyclerViewClickListener!!.onItemViewClick(getItem(position), parent, view, position)
    }

    class ExProductViewHolder(
        itemView: View,
        primaryColor: Int,
        viewClickListener: OnViewClickListener?
    ) : RecyclerView.ViewHolder(itemView) {
        var textProdName: TextView
        var textProdCategory: TextView
        private var imgExProd: ImageView
        private val viewClickListener: OnViewClickListener?
        fun onItemClick(view: View) {
            // adapterPosition is NO_POSITION once the holder no longer maps to an adapter item,
            // such as during removal, and such taps are ignored.
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION || null == viewClickListener) return
            // The cast requires the inflated layout's root view to be a ViewGroup.
            viewClickListener!!.onViewClick(itemView as ViewGroup, view, position)
        }

        /**
         * One placeholder drawable covers loading, load failure and a null URL.
         */
        fun onBindThumbnail(context: Context, imageUrl: String?) {
            Glide.with(context).asBitmap().load(imageUrl).apply(
                RequestOptions().placeholder(
                    R.drawable.product_place_holder
                ).error(R.drawable.product_place_holder).fallback(R.drawable.product_place_holder)
            ).into(imgExProd)
        }

        init {
            this.viewClickListener = viewClickListener
            textProdName = itemView.findViewById<AppCompatTextView>(R.id.text_prod_name)
            this.textProdCategory = itemView.findViewById<AppCompatTextView>(R.id.text_prod_category)
            this.imgExProd = itemView.findViewById<AppCompatImageView>(R.id.img_ex_prod)
            // Views are looked up once per holder rather than on each bind, and only taps on
            // item_view reach onItemClick.
            itemView.findViewById<ConstraintLayout>(R.id.item_view).setOnClickListener { view -> onItemClick(view) }
        }
    }
}
