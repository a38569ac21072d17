package com.dalnobex.event.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewHolder
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener

/**
 * The privileges of the user's registration on the e-badge screen, one text row each; the same
 * rows as OptionsAdapterV2 in the privilege layout.
 */
class ItemsAdapterV2(
    context: Context,
    onRecyclerViewClickListener: OnRecyclerViewClickListener
) :
    BaseRecyclerViewAdapter<String, BaseRecyclerViewHolder<String>>(
        context,
        onRecyclerViewClickListener
    ), OnViewClickListener {

    class GridVH(itemView: View, primaryColor: Int, viewClickListener: OnViewClickListener) :
        BaseRecyclerViewHolder<String>(itemView, viewClickListener) {

        private var textTitle: TextView  = itemView.findViewById(R.id.txt_item_text)

        init {

            // The click target is the item_view child looked up through the com.dalnobex.dihad032019
            // R class, not the whole row, so taps outside that child do not reach onClickPerform.
            val view = itemView.findViewById<View>(com.dalnobex.dihad032019.R.id.item_view)
            view.setOnClickListener { onClickPerform(it) }

        }

        override fun onBindView(item: String, position: Int) {

            textTitle.text = item

        }

    }

    /**
     * Inflates with the parent's context, so the row takes the RecyclerView's theme rather than
     * the adapter's context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<String> {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_privilige, parent, false)
        // The adapter itself is the OnViewClickListener, so every holder reports taps back through
        // onViewClick.
        return GridVH(itemView, mPrimaryColor, this)

    }

    override fun onBindViewHolder(viewHolder: BaseRecyclerViewHolder<String>, position: Int) {

        val item = getItem(position)
        viewHolder.onBindView(item, position)
    }

    /**
     * Forwards a row tap to the adapter's listener with the String at that position; with no
     * listener set the tap is dropped.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {

        if (recyclerViewClickListener != null)
            // The property is read again after the check, and !! asserts it is still set at that
            // moment.
            recyclerViewClickListener!!.onItemViewClick(getItem(position), parent, view, position)

    }
}
