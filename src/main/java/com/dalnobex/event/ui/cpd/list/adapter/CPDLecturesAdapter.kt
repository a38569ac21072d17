/*
 * Shows lecture records from a Realm-backed list and lets the user filter them by lecture name,
 * highlighting the matched text. filter rebuilds the visible items from backupList, and binding
 * reads the stored filter to decide on highlighting. Clicks go from the view holder back to the
 * adapter's onViewClick and then to the outer listener. When a section listener is present, the
 * adapter position is first mapped to a sectioned position.
 */
package com.dalnobex.event.ui.cpd.list.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.section.IRealmSectionPosition
import com.dalnobex.event.networking.response.syncresponse.cme.RMCmeLecture
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.TextColorUtil
import java.util.Locale

class CPDLecturesAdapter(
    context: Context,
    private val onRecyclerViewClickListener: OnRecyclerViewClickListener?
) : BaseRealmRecyclerViewAdapter<RMCmeLecture, RecyclerView.ViewHolder>(context), OnViewClickListener {

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself.
     */
    fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View {
        return LayoutInflater.from(context).inflate(layoutRes, this, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SponsorVH {
        return SponsorVH(
            parent.inflate(R.layout.cpd_item_view),
            mPrimaryColor,
            this,
            sectionListener
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates SponsorVH.
        val vh = viewHolder as SponsorVH
        val cmeSectionRFItem = getItem(position)
        // The name is null when the record has no lecture.
        val name = cmeSectionRFItem.lecture?.name

        // With an active filter, TextColorUtil builds a span that marks the filter text in the
        // primary colour.
        if (filter.isNullOrEmpty()) {
            vh.textName.text = name
        } else {
            val spannableString = TextColorUtil.getInstance()
                .getSpanText(name, filter, mPrimaryColor)
            vh.textName.setText(spannableString, TextView.BufferType.SPANNABLE)
        }

        vh.textDescription.text = cmeSectionRFItem.cmeCode
    }

    /**
     * The position arrives from SponsorVH.onItemClick. It is the sectioned position when a section
     * listener is set, otherwise the adapter position, and it is passed to getItem unchanged.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        onRecyclerViewClickListener?.onItemViewClick(
             getItem(position), parent, view, position
        )
    }

    fun filter(keyword: String) {
        // The keyword is lowercased with the English locale and trimmed of characters up to space.
        // For example, "  Card " becomes "card".
        val filterText: String = keyword.lowercase(Locale.ENGLISH).trim { it <= ' ' }

        filter = filterText

        // Items are rebuilt from backupList on every call, so successive filters do not narrow
        // each other. An empty keyword restores the full list.
        items.clear()

        if (filterText.isEmpty()) {
            items.addAll(backupList)
        } else {
            for (sponsorItem in backupList) {
                sponsorItem.lecture?.let {
                    // Matching is a case-insensitive substring test, so "card" matches "Cardiac
                    // Care". Records without a lecture are left out.
                    val name = it.name.lowercase(Locale.ENGLISH)
                    if (name.contains(filterText)) {
                        items.add(sponsorItem)
                    }
                }
            }
        }
        // The whole list is refreshed because any subset of rows may have changed.
        notifyDataSetChanged()
    }

    class SponsorVH(
        view: View,
        val primaryColor: Int,
        private val onViewClickListener: OnViewClickListener?,
        private val sectionListener: IRealmSectionPosition?
    ) : RecyclerView.ViewHolder(view) {

        var textName: TextView = view.findViewById(R.id.text_name)

        var textDescription: TextView = view.findViewById(R.id.text_title)

        var imgArrow: ImageView = view.findViewById(R.id.img_arrow)

        init {
            // The listener is attached to the item_view child, which is looked up through a
            // different R class than the other views.
            view.findViewById<View>(com.dalnobex.dihad032019.R.id.item_view).setOnClickListener {
                onItemClick(it)
            }

            ImageViewCompat.setImageTintList(imgArrow, ColorStateList.valueOf(primaryColor))
        }

        fun onItemClick(view: View) {
            // NO_POSITION happens while the row is being removed or awaiting layout, so the click
            // is ignored.
            val adapterPos = adapterPosition
            if (adapterPos == RecyclerView.NO_POSITION) return

            sectionListener?.let {
                val sectionedPosition = it.getSectionedPosition(adapterPos)

                // A result of -1 means the section listener found no mapping. A toast is shown
                // through the context cast to BaseActivity, and no click is forwarded.
                if (sectionedPosition == -1) {
                    (view.context as BaseActivity).showToastMessage(view.context.getString(R.string.failed_to_find_position))
                    return
                }

                onViewClickListener?.onViewClick(itemView as ViewGroup, view, sectionedPosition)
            } ?: run {
                onViewClickListener?.onViewClick(itemView as ViewGroup, view, adapterPos)
            }
        }
    }
}
