/*
 * Shows a horizontal-style list of product images, each loaded with Glide from either a local file
 * path or an http URL. A tap on the item frame or on its close icon goes first to the view holder.
 * The holder resolves the adapter position and hands it to this adapter through
 * OnViewClickListener. The adapter then looks up the ImagePath at that position and passes it,
 * with the clicked view, to the outer OnRecyclerViewClickListener, which tells the two taps apart
 * by the view.
 */
package com.dalnobex.event.ui.product.create

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.github.siyamed.shapeimageview.RoundedImageView
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener

class AddImageListAdapter(context: Context, private val onRecyclerViewClickListener: OnRecyclerViewClickListener?) :
        BaseRecyclerViewAdapter<AddProductDetail.ImagePath, RecyclerView.ViewHolder>(context), OnViewClickListener {

    class AddImageViewHolder(itemView: View, private val onViewClickListener: OnViewClickListener?) :
            RecyclerView.ViewHolder(itemView) {

        var imgProduct: ImageView = itemView.findViewById<RoundedImageView>(R.id.img_product)

        init {
            itemView.findViewById<FrameLayout>(R.id.prod_item_view).setOnClickListener { onItemClick(it) }
            itemView.findViewById<AppCompatImageView>(R.id.img_close).setOnClickListener { onItemClick(it) }
        }

        fun onItemClick(v: View) {
            // adapterPosition is NO_POSITION while the holder is being removed or has no pending
            // layout, so returning here keeps getItem from being called with -1.
            val position = adapterPosition

            if (position == RecyclerView.NO_POSITION) {
                return
            }
            // itemView is sent as the parent for both click targets, so only v identifies which
            // one was tapped.
            onViewClickListener?.onViewClick(itemView as ViewGroup, v, position)
        }
    }

    override fun onViewClick(parent: ViewGroup, v: View, position: Int) {
        onRecyclerViewClickListener?.onItemViewClick(getItem(position), parent, v, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            AddImageViewHolder(inflater.inflate(R.layout.add_image_item_view, parent, false), this)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AddImageViewHolder
        val item = getItem(position)

        // Load Image
        val filePath = (item as AddProductDetail.ImagePath).localFilePath
        Glide.with(context).asBitmap().load(if (!filePath!!.startsWith("http")) "file://$filePath" else filePath)
                .apply(RequestOptions().placeholder(R.drawable.product_place_holder))
                .into(viewHolder.imgProduct)
    }
}
