/*
 * Lists profile rows, each showing a hint and a name, and reports a click on a row to an optional
 * listener together with the row's item and position. The click handler is attached once per
 * created view holder. It reads the holder's current adapter position at click time, so it follows
 * rows after items move.
 */
package com.dalnobex.event.ui.profile

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener

class ProfileRowAdapter(
    context: Context,
    private val onRecyclerViewClickListener: OnRecyclerViewClickListener?
) : BaseRecyclerViewAdapter<ProfileRowDetail, RecyclerView.ViewHolder>(context),
    OnViewClickListener {

    /**
     * Nothing happens when no listener was given.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        onRecyclerViewClickListener?.onItemViewClick(
            getItem(position),
            parent,
            view,
            position
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = inflater.inflate(R.layout.profile_item_view, parent, false)
        val holder = ProfileRowViewHolder(view)
        // Clicks that arrive while the holder has no adapter position, such as during removal, are
        // ignored, which avoids calling getItem with NO_POSITION.
        view.setOnClickListener { v ->
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onViewClick(parent, v, position)
            }
        }
        return holder
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val holder = viewHolder as ProfileRowViewHolder
        val data: ProfileRowDetail = getItem(position)
        holder.textHint.text = data.hint
        holder.textTitle.text = data.name
    }

    /**
     * Holds the hint and title views, looked up once for each inflated row.
     */
    class ProfileRowViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var textHint: TextView
        var textTitle: TextView

        init {
            textHint = view.findViewById(R.id.text_hint)
            textTitle = view.findViewById(R.id.text_title)
        }
    }
}
