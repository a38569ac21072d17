/*
 * Binds announcements from a Realm-backed list into inbox rows and routes their taps. Each
 * NotificationViewHolder reports a tap on its item_view back to the adapter, which acts as its
 * OnViewClickListener. The adapter then looks up the announcement at that position and passes it,
 * with the views and position, to the OnRecyclerViewClickListener it was built with. The dot
 * colour is read from mPrimaryColor at bind time, so the owner sets it before rows are bound.
 */
package com.dalnobex.event.ui.inbox.notification

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.networking.response.announcements.RMNotification
import com.dalnobex.event.utils.DateTimeUtil

/**
 * The edition's announcements; an unread one carries the dot in the primary colour.
 */
class NotificationAdapter(context: Context, recyclerViewClickListener: OnRecyclerViewClickListener) :
    BaseRealmRecyclerViewAdapter<RMNotification, RecyclerView.ViewHolder>(context, recyclerViewClickListener), OnViewClickListener {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.inbox_item_view, parent, false)
        // The adapter itself is handed in as the holder's click listener, so every row tap comes
        // back through onViewClick below.
        return NotificationViewHolder(view, this)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as NotificationViewHolder
        val item = getItem(position)
        holder.textTitle.text = item.title
        holder.textDescription.text = item.body
        // Full date and time on one line: two-digit day, short month name, year, then the 12-hour
        // time with its AM/PM marker.
        holder.textDate.text = DateTimeUtil.getInstance().getServiceDateAsString(item.createdAt, "dd MMM yyyy, hh:mm aa", false)
        // The colour is set on every bind because recycled rows keep whatever was set before.
        holder.viewCircle.setBackgroundColor(mPrimaryColor)
        // INVISIBLE rather than GONE keeps the dot's space, so read and unread rows stay aligned.
        holder.viewCircle.visibility = if (item.isRead) View.INVISIBLE else View.VISIBLE
    }

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        // The item is looked up again from the position, so the listener receives the
        // RMNotification itself and not just an index; with no listener, the tap does nothing.
        recyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    class NotificationViewHolder(view: View, private val onViewClickListener: OnViewClickListener) : RecyclerView.ViewHolder(view) {
        var textTitle: TextView = view.findViewById(R.id.text_title)
        var textDescription: TextView = view.findViewById(R.id.text_description)
        var textDate: TextView = view.findViewById(R.id.text_date)
        var viewCircle: View = view.findViewById(R.id.view_circle)

        init {
            // Only the item_view child is clickable, not the whole row root.
            view.findViewById<View>(R.id.item_view).setOnClickListener { onItemClick(it) }
        }

        private fun onItemClick(view: View) {
            val position = adapterPosition
            // A row that is being removed or re-laid out reports NO_POSITION; its tap is dropped
            // so getItem is never called with -1.
            if (position == RecyclerView.NO_POSITION) return
            // The cast requires the row layout's root to be a ViewGroup.
            onViewClickListener.onViewClick(itemView as ViewGroup, view, position)
        }
    }
}
