/*
 * Lists exhibitor brands as rows of name and thumbnail. Each BrandsViewHolder gets this adapter as
 * its OnViewClickListener. A tap on a row's item_view runs onItemClick, which passes the adapter
 * position to onViewClick here, and the brand at that position goes to the optional
 * OnRecyclerViewClickListener. Images load through Glide from baseStorageURL joined with the
 * brand's image field.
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
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.networking.b2b.exhibitor.Brands

class ExhibitorBrandsAdapter(context: Context, listener: OnRecyclerViewClickListener?) :
    BaseRecyclerViewAdapter<Brands, RecyclerView.ViewHolder?>(context), OnViewClickListener {
    private val onRecyclerViewClickListener: OnRecyclerViewClickListener?

    init {
        onRecyclerViewClickListener = listener
    }

    /**
     * All rows inflate ex_brands_item_view, and the adapter itself is handed to each holder as its
     * click target.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.ex_brands_item_view, parent, false)
        return BrandsViewHolder(itemView, mPrimaryColor, this)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The holder cast and item!! throw on null; no empty check guards the image, so the URL is
        // always baseStorageURL followed by item.image.
        val brandsViewHolder = viewHolder as BrandsViewHolder?
        val item = getItem(position)
        brandsViewHolder!!.textProdName.text = item!!.name
        // A base of "B/" and an image of "logo.png" give "B/logo.png".
        val imagePath = baseStorageURL + item.image
        Log.d("BRANDS_IMAGE", "onBindViewHolder: $imagePath")
        brandsViewHolder.onBindThumbnail(context, "$imagePath")
    }

    /**
     * Resolves the brand at the position the holder reported and forwards it; with no listener the
     * tap is ignored.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        if (null == onRecyclerViewClickListener) return
        onRecyclerViewClickListener!!.onItemViewClick(getItem(position), parent, view, position)
    }

    class BrandsViewHolder(
        itemView: View,
        primaryColor: Int,
        viewClickListener: OnViewClickListener?
    ) : RecyclerView.ViewHolder(itemView) {
        var textProdName: TextView
        var textProdCategory: TextView
        private var imgExProd: ImageView
        private val viewClickListener: OnViewClickListener?
        fun onItemClick(view: View) {
            // Taps on a holder without a bound adapter position, or without a click target, return
            // early.
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION || null == viewClickListener) return
            viewClickListener!!.onViewClick(itemView as ViewGroup, view, position)
        }

        /**
         * Glide shows product_place_holder while loading, on failure and for a null URL.
         */
        fun onBindThumbnail(context: Context, imageUrl: String?) {
            Glide.with(context).asBitmap().load(imageUrl)
                .apply(
                    RequestOptions().placeholder(R.drawable.product_place_holder)
                        .error(R.drawable.product_place_holder)
                        .fallback(R.drawable.product_place_holder)
                )
                .into(imgExProd)
        }

        init {
            this.viewClickListener = viewClickListener
            textProdName = itemView.findViewById<AppCompatTextView>(R.id.text_prod_name)
            this.textProdCategory = itemView.findViewById<AppCompatTextView>(R.id.text_prod_category)
            this.imgExProd = itemView.findViewById<AppCompatImageView>(R.id.img_ex_prod)
            // Only item_view gets the click listener; each tap goes through onItemClick, so the
            // position is read at tap time, not at bind time.
            itemView.findViewById<ConstraintLayout>(R.id.item_view)
                .setOnClickListener(
                    View.OnClickListener { view ->
                        onItemClick(
                            view
                        )
                    })
        }
    }
}
