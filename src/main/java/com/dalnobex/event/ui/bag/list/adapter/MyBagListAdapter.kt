/*
 * Shows brochures in a RecyclerView, highlights the current search keyword in names and forwards
 * row clicks to a caller-supplied listener. filter() rebuilds items from backupList and stores the
 * keyword, which onBindViewHolder then reads to decide on highlighting. A click travels from
 * BrochureVH.onItemClick, which may map the adapter position through the section listener, to this
 * adapter's onViewClick, which looks up the item and calls onRecyclerViewClickListener.
 */
package com.dalnobex.event.ui.bag.list.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.section.IRealmSectionPosition
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMExhibitorBrochure
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.TextColorUtil
import com.dalnobex.event.utils.getFormattedStringWithReg
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.show
import java.util.Locale

class MyBagListAdapter(context: Context, private val onRecyclerViewClickListener: OnRecyclerViewClickListener?)
    : BaseRealmRecyclerViewAdapter<RMExhibitorBrochure, RecyclerView.ViewHolder>(context), OnViewClickListener {

    /**
     * Inflates without attaching, because RecyclerView adds the returned view itself.
     */
    fun ViewGroup.inflate(layoutRes: Int): View {
        return LayoutInflater.from(context).inflate(layoutRes, this, false)
    }

    /**
     * Every view type gets the same brochure row layout and holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrochureVH {
        return BrochureVH(parent.inflate(R.layout.brochure_item_view), mPrimaryColor, this, sectionListener)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val vh = viewHolder as BrochureVH

        val item = getItem(position)

        val name = item.name
        // A null or empty filter shows the plain name; otherwise the matched keyword is tinted
        // with the primary color.
        filter?.let {
            if (it.isNotEmpty()) {
                val spanText = TextColorUtil.getInstance().getSpanText(name, filter, mPrimaryColor)
                vh.textName.setText(spanText, TextView.BufferType.SPANNABLE)
            } else
                vh.textName.text = name
        } ?: run { vh.textName.text = name }

        vh.textDescription.text = item.description?.getFormattedStringWithReg() ?: ""
        vh.imgAddToBag.show()

        // Shows the remove icon when a bag record exists with any status other than 3, and the add
        // icon when the record is missing or has status 3.
        item.myBag?.let {
            if (it.status != 3)
                vh.imgAddToBag.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_remove))
            else
                vh.imgAddToBag.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_add))
        } ?: run {
            vh.imgAddToBag.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_add))
        }
        // The button is left hidden after every bind, whatever icon was set above.
        vh.imgAddToBag.gone()
    }

    /**
     * position is whatever BrochureVH passes, which is the sectioned position when a section
     * listener is set.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        val data = getItem(position)
        onRecyclerViewClickListener?.onItemViewClick(data, parent, view, position)
    }

    fun filter(keyword: String) {
        // For example, " Expo " becomes "expo" and matches the name "Expo Guide" through the
        // case-insensitive contains check below; an empty keyword restores all of backupList.
        filter = keyword.lowercase(Locale.ENGLISH).trim { it <= ' ' }
        items.clear()
        if (filter!!.isEmpty())
            items.addAll(backupList)
        else {
            for (data in backupList) {
                val text = data.name.lowercase(Locale.ENGLISH)
                if (text.contains(filter!!)) {
                    items.add(data)
                }
            }
        }
        notifyDataSetChanged()
    }

    class BrochureVH(itemView: View, val primaryColor: Int, private val onViewClickListener: OnViewClickListener?,
                     private val sectionListener: IRealmSectionPosition?) : RecyclerView.ViewHolder(itemView) {
        var textName: TextView = itemView.findViewById<AppCompatTextView>(R.id.text_name)
        var textDescription: TextView = itemView.findViewById<AppCompatTextView>(R.id.text_title)
        var imgArrow: ImageView = itemView.findViewById<AppCompatImageView>(R.id.img_arrow)
        var imgAddToBag: ImageView = itemView.findViewById<AppCompatImageView>(R.id.img_add_to_bag)

        init {
            imgAddToBag.setOnClickListener { onItemClick(it) }
            itemView.findViewById<View>(com.dalnobex.dihad032019.R.id.item_view).setOnClickListener { onItemClick(it) }
            ImageViewCompat.setImageTintList(imgAddToBag, ColorStateList.valueOf(primaryColor))
        }

        fun onItemClick(view: View) {
            // -1 means the holder currently has no adapter position, so the click is dropped.
            val adapterPos = adapterPosition
            if (adapterPos == -1)
                return
            sectionListener?.apply {
                val position = this.getSectionedPosition(adapterPos)
                // When the section mapping fails, a toast is shown and the click is not forwarded.
                if (position == -1) {
                    ((view.context) as BaseActivity).showToastMessage(view.context.getString(R.string.failed_to_find_position))
                    return
                }
                onViewClickListener?.onViewClick(itemView as ViewGroup, view, position)
            } ?: run {
                // Without a section listener, the raw adapter position is passed on.
                onViewClickListener?.onViewClick(itemView as ViewGroup, view, adapterPos)
            }
        }
    }
}
