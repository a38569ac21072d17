/*
 * Holds the same click forwarding as the Realm holder, but for items of any type. Subclasses bind
 * through `onBindView`, and clicks reach the listener only while the holder has a valid adapter
 * position.
 */
package com.dalnobex.event.helper.recyclerview

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

@Suppress("DEPRECATION")
abstract class BaseRecyclerViewHolder<M> constructor(view: View, protected val onViewClickListener: OnViewClickListener?) : RecyclerView.ViewHolder(view) {

    abstract fun onBindView(item: M, position: Int)

    fun onClickPerform(v: View) {
        val position = adapterPosition
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        if (onViewClickListener != null) {
            // Casting requires the row's root view to be a `ViewGroup`, or this throws.
            onViewClickListener.onViewClick(itemView as ViewGroup, v, position)
        }
    }
}
