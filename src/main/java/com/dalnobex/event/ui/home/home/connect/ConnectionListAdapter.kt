/*
 * Shows connections from a Realm list and filters them by name as the user types. filter rebuilds
 * items from backupList and stores the lowercased keyword. onBindViewHolder then uses that keyword
 * to highlight the match in each name in the primary colour. A tap on a row goes from the holder
 * to onViewClick and then to the listener, along with the connection.
 */
package com.dalnobex.event.ui.home.home.connect

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.databinding.ConnectionsItemViewBinding
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewHolder
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMConnection
import com.dalnobex.event.utils.TextColorUtil
import java.util.Locale

/**
 * The user's connections: name and company; a tap offers to save the person to the phone's
 * contacts or to delete the connection.
 */
class ConnectionListAdapter(context: Context, private val onRecyclerViewClickListener: OnRecyclerViewClickListener?) :
    BaseRealmRecyclerViewAdapter<RMConnection, RecyclerView.ViewHolder>(context), OnViewClickListener {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ConnectionVH(inflater.inflate(R.layout.connections_item_view, parent, false), this, mPrimaryColor)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ConnectionVH).onBindView(getItem(position), position)
        // The plain name set by onBindView is replaced with a spanned copy only while a keyword is
        // active, so recycled rows go back to plain text once the filter is cleared.
        if (!filter.isNullOrEmpty()) {
            viewHolder.binding.textName.setText(
                TextColorUtil.getInstance().getSpanText(getItem(position).name, filter, mPrimaryColor), TextView.BufferType.SPANNABLE
            )
        }
    }

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        onRecyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    fun filter(keyword: String) {
        // Lowercases with Locale.ENGLISH and trims spaces and control characters (anything <= '
        // '). For example, "  Ann " becomes "ann", which then matches "Joanna".
        val input = keyword.lowercase(Locale.ENGLISH).trim { it <= ' ' }
        filter = input
        items.clear()
        // An empty keyword restores every connection from backupList. Otherwise items keeps only
        // the names that contain the keyword, in backupList order.
        if (input.isEmpty()) items.addAll(backupList)
        else for (connection in backupList) if (connection.name.lowercase(Locale.ENGLISH).contains(input)) items.add(connection)
        // The whole list is redrawn because items was rebuilt in place.
        notifyDataSetChanged()
    }

    class ConnectionVH(view: View, onViewClickListener: OnViewClickListener, primaryColor: Int) :
        BaseRealmRecyclerViewHolder<RMConnection>(view, onViewClickListener) {
        val binding: ConnectionsItemViewBinding = ConnectionsItemViewBinding.bind(view)

        init {
            binding.itemView.setOnClickListener { onClickPerform(it) }
            // The arrow is tinted once per holder, because the colour is the same for every row.
            ImageViewCompat.setImageTintList(binding.imgArrow, ColorStateList.valueOf(primaryColor))
        }

        override fun onBindView(item: RMConnection, position: Int) {
            binding.textName.text = item.name
            binding.textTitle.text = item.company
        }
    }
}
