/*
 * Puts section header rows between chat messages in a RecyclerView. Header rows are inflated and
 * bound here. Every other row is created and bound by the wrapped adapter, after its view type and
 * position are mapped back to that adapter's own numbering.
 */
package com.dalnobex.event.ui.virtual.socket.chat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.section.BaseSectionRecyclerViewAdapter
import com.dalnobex.event.networking.response.messaging.SocketMessage

class SocketChatSectionAdapter(
        context: Context,
        socketChatWithBaseAdapter: SocketChatWithBaseAdapter) : BaseSectionRecyclerViewAdapter<ChatHeaderSection, SocketMessage, RecyclerView.ViewHolder>(context, socketChatWithBaseAdapter) {

    /**
     * Header top and bottom margin in pixels, read once from resources at construction and reused
     * for every header inflated.
     */
    private val dimensionPixelSize: Int
    var sortBy: Int = 0

    init {
        dimensionPixelSize = mContext.resources.getDimensionPixelSize(R.dimen.section_mgn_tp_btm)
    }

    override fun onCreateViewHolder(parent: ViewGroup, typeView: Int): RecyclerView.ViewHolder {

        val sectionViewHolder: RecyclerView.ViewHolder

        // View type 0 is the section header; base adapter view types are shifted by one.
        if (typeView == 0) {

            val view: View = LayoutInflater.from(mContext).inflate(R.layout.lead_section_item_view, parent, false)

            // Inflating with the parent but with attachToRoot false gives the view RecyclerView
            // layout params, so this cast holds and the margins apply to this row only.
            val params = view.layoutParams as RecyclerView.LayoutParams
            params.setMargins(0, dimensionPixelSize, 0, dimensionPixelSize)

            sectionViewHolder = SectionViewHolder(view)

        } else {
            // For example, a base view type of 2 arrives here as 3 and is passed on as 2.
            sectionViewHolder = mBaseAdapter.onCreateViewHolder(parent, typeView - 1)
        }

        return sectionViewHolder
    }

    override fun onBindViewHolder(sectionViewHolder: RecyclerView.ViewHolder, position: Int) {

        if (isSectionHeaderPosition(position)) {
            (sectionViewHolder as SectionViewHolder).title.text = mSections.get(position).getTitle()
        } else {
            // The wrapped adapter receives the position returned by getSectionedPosition, not the
            // raw list position.
            mBaseAdapter.onBindViewHolder(sectionViewHolder, getSectionedPosition(position))
        }
    }

    /**
     * Holds the header's title view; onBindViewHolder casts to this type only at header positions.
     */
    class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var title: TextView = view.findViewById<AppCompatTextView>(R.id.text_section_title)
    }

}
