/*
 * Shows a list of session filter options, with each row displaying the name of one
 * SessionFilterDetail. When a row is tapped, its view holder passes the adapter position to this
 * adapter through the OnViewClickListener interface. The adapter then looks up the item at that
 * position and hands it to the outer OnRecyclerViewClickListener, so callers receive the data
 * object and not just an index.
 */
package com.dalnobex.event.ui.session.list.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalnobex.event.R
import com.dalnobex.event.dao.model.session.SessionFilterDetail
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener

class SessionFilterAdapter(context: Context, onRecyclerViewClickListener: OnRecyclerViewClickListener?) : BaseRecyclerViewAdapter<SessionFilterDetail, SessionFilterAdapter.SessionFilterViewHolder>(context, onRecyclerViewClickListener), OnViewClickListener {

    inner class SessionFilterViewHolder(view: View, val onViewClickListener: OnViewClickListener?) : RecyclerView.ViewHolder(view) {
        var textView: TextView = view.findViewById(R.id.text1)

        init {
            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val position = adapterPosition
                    // A tap that lands after the row is removed but before the next layout reports
                    // NO_POSITION; it is ignored so that getItem is never called with -1.
                    if (position == androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                        return
                    }
                    onViewClickListener?.onViewClick(null, view, position)
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionFilterViewHolder {
        return SessionFilterViewHolder(inflater.inflate(R.layout.layout_session_filter_item_1, parent, false),this);
    }

    override fun onBindViewHolder(viewHolder: SessionFilterViewHolder, position: Int) {
        viewHolder.textView.text = list[position].name
    }

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        // The parent argument is null here because SessionFilterViewHolder always passes null for
        // it.
        recyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position);
    }
}
