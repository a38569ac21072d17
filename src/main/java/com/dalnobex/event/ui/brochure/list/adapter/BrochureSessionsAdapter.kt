/*
 * Shows CME sessions in a RecyclerView, with each row holding the session name, its CME code and
 * an arrow tinted in the primary color. A row click goes from the holder, through optional section
 * position mapping, back to this adapter. The adapter then looks up the item and passes it to the
 * outer click listener. The filter method rebuilds the visible list from backupList and stores the
 * keyword that binding uses to style names.
 */
package com.dalnobex.event.ui.brochure.list.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.section.ISectionPosition
import com.dalnobex.event.networking.response.syncresponse.cme.RMCmeSession
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.TextColorUtil

import java.util.Locale

class BrochureSessionsAdapter(context: Context, private val onRecyclerViewClickListener: OnRecyclerViewClickListener?)
    : BaseRecyclerViewAdapter<RMCmeSession, RecyclerView.ViewHolder>(context), OnViewClickListener {

    fun ViewGroup.inflate(layoutRes: Int): View {
        return LayoutInflater.from(context).inflate(layoutRes, this, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SponsorVH {
        return SponsorVH(parent.inflate(R.layout.cpd_item_view), mPrimaryColor, this, sectionListener)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val vH = viewHolder as SponsorVH
        val item = this.getItem(position)
        val name = item.session?.name
        // filter holds the lowercased, trimmed keyword set by filter(). While it is non-empty, the
        // name is shown as spannable text built from the name, the keyword and the primary color.
        if (!filter.isNullOrEmpty()) {
            vH.textName.setText(TextColorUtil.getInstance().getSpanText(name, filter, mPrimaryColor), TextView.BufferType.SPANNABLE)
        } else {
            vH.textName.text = name
        }
        vH.textDescription.setText(item.cmeCode)
    }


    class SponsorVH(view: View, val primaryColor: Int, private val onViewClickListener: OnViewClickListener?, private val sectionListener: ISectionPosition?) : RecyclerView.ViewHolder(view) {
        var textName: TextView
        var textDescription: TextView
        var imgArrow: ImageView

        init {
            textName = view.findViewById(R.id.text_name)
            textDescription = view.findViewById(R.id.text_title)
            imgArrow = view.findViewById(R.id.img_arrow)
            // The listener sits on the item_view child, so that child is the view reported to
            // onViewClick.
            view.findViewById<View>(R.id.item_view).setOnClickListener { onItemClick(it) }
            ImageViewCompat.setImageTintList(imgArrow, ColorStateList.valueOf(primaryColor))
        }

        fun onItemClick(view: View) {
            val position = this.adapterPosition
            // adapterPosition is NO_POSITION while an item is pending layout or being removed, so
            // such clicks are dropped.
            if (position == RecyclerView.NO_POSITION) return
            if (sectionListener != null) {
                // With sections, the adapter position is mapped first. A result of -1 shows a
                // toast instead, which needs the context to be a BaseActivity.
                val sectionPosition = sectionListener.getSectionedPosition(position)
                if (sectionPosition != -1) {
                    onViewClickListener?.onViewClick(itemView as ViewGroup, view, sectionPosition)
                } else {
                    (view.context as BaseActivity).showToastMessage(view.context.getString(R.string.failed_to_find_position))
                }
            } else {
                onViewClickListener?.onViewClick(itemView as ViewGroup, view, position)
            }
        }
    }

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        // The position may already be the sectioned one mapped by the holder, and it is used
        // directly as the index for getItem.
        onRecyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    fun filter(keyword: String) {
        // Trimming drops leading and trailing characters up to ' '. For example, "  Cardio "
        // becomes "cardio".
        filter = keyword.toLowerCase(Locale.ENGLISH).trim { it <= ' ' }

        list.clear()

        if (filter.isEmpty()) {
            // backupList must hold the full data, since list is cleared and refilled from it.
            list.addAll(backupList)
        } else {
            for (model in backupList) {
                // Models without a session are skipped only while a keyword is set.
                val session = model.session ?: continue
                if (session.name.toLowerCase(Locale.ENGLISH).contains(filter)) {
                    list.add(model)
                }
            }
        }
        notifyDataSetChanged()
    }
}
