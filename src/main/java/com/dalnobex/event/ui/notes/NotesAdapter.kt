/*
 * Shows notes in a RecyclerView, each with its title, text and update time, and filters them by a
 * title keyword. items is the list on screen and backupList holds every note. filter rebuilds
 * items from backupList and stores the query in filter, which onBindViewHolder uses to highlight
 * matches in the title. A tap on an item's item_view goes from the holder to the adapter's
 * onViewClick. That method looks up the note and passes it to recyclerViewClickListener.
 */
package com.dalnobex.event.ui.notes

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.networking.response.notes.RMNote
import com.dalnobex.event.utils.TextColorUtil
import java.util.Locale

class NotesAdapter(context: Context, recyclerViewClickListener: OnRecyclerViewClickListener) :
    BaseRealmRecyclerViewAdapter<RMNote, RecyclerView.ViewHolder>(context, recyclerViewClickListener), OnViewClickListener {
     override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        recyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.notes_item_view, parent, false)
        // The adapter passes itself as the holder's click listener, so row taps come back to
        // onViewClick.
        return ConnectionViewHolder(view, mPrimaryColor, this)

    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ConnectionViewHolder
        val item = getItem(position)
        val title = item.title

        // With no active filter the title is plain text. Otherwise TextColorUtil builds a
        // spannable title that marks the query in the primary color.
        if (filter.isNullOrEmpty()) {
            holder.textTitle.text = title
        } else {
            holder.textTitle.setText(
                TextColorUtil.getInstance().getSpanText(title, filter, mPrimaryColor),
                TextView.BufferType.SPANNABLE
            )
        }
        holder.txtNotes.text = item.notes
        holder.txtDateTime.text = item.updatedAtTimeString.toString()
    }

     fun filter(keyword: String) {
        // Lowercases with Locale.ENGLISH and trims characters up to space, so "  Keynote " becomes
        // "keynote".
        val query = keyword.lowercase(Locale.ENGLISH).trim { it <= ' ' }
        filter = query
        // items is rebuilt from backupList on every call, so a new query searches all notes, not
        // only the last results.
        items.clear()
        if (query.isEmpty()) items.addAll(backupList)
        else {
            for (note in backupList) {
                val title = note.title.lowercase(Locale.ENGLISH)
                // The match is a case-insensitive substring test on the title only; the note text
                // is never searched.
                if (title.contains(query)) items.add(note)
            }
        }
        notifyDataSetChanged()
    }

    class ConnectionViewHolder(
        view: View,
        primaryColor: Int,
        private val onViewClickListener: OnViewClickListener?
    ) : RecyclerView.ViewHolder(view) {
        var textTitle: TextView = view.findViewById(R.id.text_title)
        var txtNotes: TextView = view.findViewById(R.id.text_notes)
        var txtDateTime: TextView = view.findViewById(R.id.text_date_time)
        init {
            (view.findViewById(R.id.item_view) as ConstraintLayout).setOnClickListener { view -> onItemClick(view) }
        }

        fun onItemClick(view: View) {
            val position = adapterPosition
            // A position of -1 (RecyclerView.NO_POSITION) means the holder is not bound to an item
            // right now, so the tap is ignored.
            if (position == -1) return
            onViewClickListener?.onViewClick(itemView as ViewGroup, view, position)
        }
    }
}
