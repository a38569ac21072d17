/*
 * Lists CPD session entries, highlights the current filter text in their names, and forwards row
 * clicks to an optional OnRecyclerViewClickListener. Each SponsorVH reports a click back to this
 * adapter through OnViewClickListener, mapping the position with the section listener when one is
 * set. onViewClick then looks up the item and passes it on. filter() rebuilds items from
 * backupList and stores the keyword that onBindViewHolder highlights.
 */
package com.dalnobex.event.ui.cpd.list.adapter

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
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.section.IRealmSectionPosition
import com.dalnobex.event.networking.response.syncresponse.cme.RMCmeSession
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.TextColorUtil
import java.util.Locale

class CPDSessionsAdapter(context: Context, private val onRecyclerViewClickListener: OnRecyclerViewClickListener?) : BaseRealmRecyclerViewAdapter<RMCmeSession,
        RecyclerView.ViewHolder>(context), OnViewClickListener {

    class SponsorVH(view: View, val primaryColor: Int, private val onViewClickListener: OnViewClickListener?, private val sectionListener: IRealmSectionPosition?) : RecyclerView.ViewHolder(view) {
        var textName: TextView = view.findViewById(R.id.text_name)
        var textDescription: TextView = view.findViewById(R.id.text_title)
        var imgArrow: ImageView = view.findViewById(R.id.img_arrow)

        init {
            view.findViewById<View>(com.dalnobex.dihad032019.R.id.item_view).setOnClickListener { v -> onItemClick(v) }
            val stateList = ColorStateList.valueOf(primaryColor)
            ImageViewCompat.setImageTintList(imgArrow, stateList)
        }

        /**
         * Clicks are dropped while the holder has no adapter position. With a section listener the
         * position is mapped first, and a failed mapping shows a toast instead of a click.
         */
        fun onItemClick(view: View) {
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) return
            if (sectionListener != null) {
                val sectionPosition = sectionListener.getSectionedPosition(position)
                if (sectionPosition == RecyclerView.NO_POSITION) {
                    (view.context as BaseActivity)
                            .showToastMessage(view.context.getString(R.string.failed_to_find_position))
                } else {
                    onViewClickListener?.onViewClick(itemView as ViewGroup, view, sectionPosition)
                }
            } else onViewClickListener?.onViewClick(itemView as ViewGroup, view, position)
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself. The parent is still
     * passed so the layout params from the XML are kept.
     */
    fun ViewGroup.inflate(layoutRes: Int): View {
        return LayoutInflater.from(context).inflate(layoutRes, this, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SponsorVH {
        return SponsorVH(parent.inflate(R.layout.cpd_item_view), mPrimaryColor, this, sectionListener)
    }

    /**
     * With no filter, a null session gives empty text. With a filter, TextColorUtil builds spanned
     * text from the name, the filter and mPrimaryColor, and SPANNABLE keeps those spans.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val vh = viewHolder as SponsorVH
        val item = getItem(position)
        val session = item.session

        val name = session?.name
        if (filter.isNullOrEmpty()) vh.textName.text = name
        else {
            val highlightText = TextColorUtil.getInstance().getSpanText(name,
                    filter, mPrimaryColor)
            vh.textName.setText(highlightText, TextView.BufferType.SPANNABLE)
        }
        vh.textDescription.text = item.cmeCode
    }

    /**
     * position is the value chosen in SponsorVH.onItemClick, already mapped when a section
     * listener exists.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        onRecyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    fun filter(keyword: String) {

        // Trimming removes spaces and control characters at both ends, so a keyword of only spaces
        // shows the full list.
        val query = keyword.toLowerCase(Locale.ENGLISH).trim { it <= ' ' }
        filter = query
        items.clear()
        if (query.isEmpty()) items.addAll(backupList)
        else {
            // Entries without a session are skipped.
            for (cmeSession in backupList) {
                val session = cmeSession.session
                if (session != null) {
                    val name = session.name.toLowerCase(Locale.ENGLISH)
                    if (name.contains(query)) items.add(cmeSession)
                }
            }
        }
        // The whole list was replaced, so every row is rebound, which also redraws highlights for
        // the new filter.
        notifyDataSetChanged()
    }
}
