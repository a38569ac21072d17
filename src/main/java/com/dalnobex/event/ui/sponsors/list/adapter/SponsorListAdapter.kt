/*
 * Shows a flat list of sponsors with name, description and logo, and narrows it by a name search.
 * filter rebuilds the shown list from backupList and stores the keyword, which onBindViewHolder
 * then uses to highlight matches in the primary colour. A click travels from SponsorVH.onItemClick
 * to this adapter's onViewClick, which looks up the sponsor and passes it to the outer listener.
 * When the adapter has a sectionListener, the holder first converts the row position into a
 * flat-list index. This lets the same holder work when SponsorSectionAdapter wraps this adapter.
 */
package com.dalnobex.event.ui.sponsors.list.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.section.ISectionPosition
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsor
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.TextColorUtil

import java.util.Locale

class SponsorListAdapter(context: Context,
                                  private val onRecyclerViewClickListener: OnRecyclerViewClickListener?) :
        BaseRecyclerViewAdapter<RMSponsor, RecyclerView.ViewHolder>(context), OnViewClickListener {


    /**
     * Inflates with attachToRoot false, because RecyclerView attaches the item view itself.
     */
    fun ViewGroup.inflate(layoutRes: Int): View {
        return LayoutInflater.from(context).inflate(layoutRes, this, false)
    }

    /**
     * viewType is ignored, so every row built here is a SponsorVH; SponsorSectionAdapter forwards
     * only its non-header types to this method.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SponsorVH {
        return SponsorVH(parent.inflate(R.layout.sponsor_item_view), mPrimaryColor, this,this.sectionListener);
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because rows bound here come from this onCreateViewHolder, directly or
        // through the section adapter.
        val holder = viewHolder as (SponsorVH)
        val sponsor = getItem(position)
        val name = (sponsor as RMSponsor).name
        //highlight search key when search sponsor list
        if (filter != null && filter!!.isNotEmpty()) {
            val spanText = TextColorUtil.getInstance().getSpanText(name, filter, mPrimaryColor)
            holder.textName.setText(spanText, TextView.BufferType.SPANNABLE)
        } else {
            holder.textName.text = name
        }
        holder.textDescription.text = sponsor.description
        val logoThumbnail = sponsor.logoThumbnail
        // The thumbnail is a path, not a full URL; onBindThumbnail resolves it through
        // NetworkController.
        holder.onBindThumbnail(context, logoThumbnail)
    }

    /**
     * position is already a flat-list index, because the holder converts it first when rows are
     * sectioned.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        if (onRecyclerViewClickListener != null) {
            onRecyclerViewClickListener.onItemViewClick(getItem(position), parent, view, position)
        }
    }

    /**
     * Example: " Gold " becomes "gold" and matches "Golden Partner" but not "Silver Co". An empty
     * key restores the full backupList, and notifyDataSetChanged redraws everything because the
     * whole list is replaced.
     */
    fun filter(keyword: String) {
        var key = keyword.lowercase(Locale.ENGLISH)
        // Strips spaces and control characters (code points up to a space) from both ends only.
        key = key.trim { it <= ' ' }
        filter = key
        list.clear()
        if (key.isEmpty()) {
            list.addAll(backupList)
        } else {
            for (item in backupList) {
                if (item.name.lowercase(Locale.ENGLISH).contains(key)) {
                    list.add(item)
                }
            }
        }
        notifyDataSetChanged()
    }


    class SponsorVH(view: View, val primaryColor: Int, private val onViewClickListener: OnViewClickListener?, private val sectionListener : ISectionPosition?) : RecyclerView.ViewHolder(view) {

        var textName: TextView = view.findViewById(R.id.text_name)
        var textDescription: TextView =
            view.findViewById(R.id.text_description)
        var imgArrow: ImageView = view.findViewById(R.id.img_arrow)
        private var imgSponsor: ImageView = view.findViewById(R.id.img_sponsor)

        init {
            // The click is taken from the item_view child. The arrow is tinted once here because
            // primaryColor is the same for every row.
            view.findViewById<View>(com.dalnobex.dihad032019.R.id.item_view).setOnClickListener { v -> onItemClick(v) }
            ImageViewCompat.setImageTintList(imgArrow, ColorStateList.valueOf(primaryColor))
        }

        fun onItemClick(view: View) {
            val position = adapterPosition
            // A holder being removed or not yet laid out reports NO_POSITION, so such clicks are
            // dropped.
            if (position == RecyclerView.NO_POSITION)
                return
            if(this.sectionListener != null){
                // The adapter position counts header rows, so it is mapped to the sponsor's flat
                // index, the same mapping SponsorSectionAdapter.onBindViewHolder uses. NO_POSITION
                // means no sponsor maps to this row, and a toast is shown instead of a click.
                val sectionPosition = this.sectionListener.getSectionedPosition(position)
                if (sectionPosition == RecyclerView.NO_POSITION) {
                    (view.context as BaseActivity).showToastMessage(
                        view.context.getString(R.string.failed_to_find_position))
                    return
                }
                onViewClickListener?.onViewClick(itemView as ViewGroup, view, sectionPosition)

            }else{
                onViewClickListener?.onViewClick(itemView as ViewGroup, view, position)
            }
        }

        fun onBindThumbnail(context: Context, imageUrl: String?) {
            // override(400) limits the decoded size, centerInside keeps the aspect ratio, and the
            // placeholder shows while the logo loads.
            Glide.with(context).asBitmap().load(NetworkController.getInstance().makeUrl(imageUrl))
                .apply(RequestOptions().override(400).centerInside()
                    .placeholder(R.drawable.sponsor_place_holder)).into(
                    imgSponsor)
        }


    }

}
