/*
 * Shows product categories as checkable chips from the layout_chips_v2 layout, keeps each item's
 * checked flag in sync with user taps, and filters the visible list by a keyword. A tap on a chip
 * goes to the holder's listener, then to the adapter's onViewClick. That method stores the state
 * in the item, rebinds the row and notifies the outer click listener. Rows take no per-item text
 * colour when they are bound.
 */
package com.dalnobex.event.ui.profile

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalnobex.dihad032019.R
import com.dalnobex.event.dao.model.product.ProdCategoryResponse.ProductCategoryDetail
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener

import java.util.Locale

class ViewProductCategoryAdapter(
        context: Context,
        onRecyclerViewClickListener: OnRecyclerViewClickListener?
) : BaseRecyclerViewAdapter<ProductCategoryDetail, RecyclerView.ViewHolder>(
        context, onRecyclerViewClickListener
), OnViewClickListener {

    /**
     * Read only when a view holder is created, so later changes do not reach holders that already
     * exist.
     */
    var isEditMode: Boolean = false

    inner class InterestViewHolder(
            view: View, isEditMode: Boolean,
            private val onViewClickListener: OnViewClickListener?
    ) : RecyclerView.ViewHolder(view) {
        var textTitle: AppCompatCheckBox

        init {
            textTitle = view.findViewById(com.dalnobex.event.R.id.text_title)
            textTitle.setOnCheckedChangeListener { buttonView, isChecked -> onInterestCheckedChanged(buttonView, isChecked) }
            val colorStateList = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(-android.R.attr.state_checked)), //states
                    intArrayOf(ContextCompat.getColor(view.context, android.R.color.white), //color corresponds with state in checked
                            ContextCompat.getColor(view.context, com.dalnobex.event.R.color.md_grey_700)) //color corresponds with state unchecked
            )
            // When not in edit mode the chip cannot be toggled, and onViewClick is never reached
            // from it.
            textTitle.isEnabled = isEditMode
        }

        fun onInterestCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // Only press-driven changes go on; the isChecked assignment in onBindViewHolder also
            // triggers this listener, but with isPressed false.
            val pressed = buttonView.isPressed
            println("####pressed = $pressed")
            if (!pressed) {
                return
            }
            val position = adapterPosition
            // No adapter row for this holder, so the toggle is undone rather than stored.
            if (position == RecyclerView.NO_POSITION) {
                // undo changes
                buttonView.isChecked = !isChecked
                return
            }
            if (null != onViewClickListener) {
                onViewClickListener.onViewClick(itemView as ViewGroup, buttonView, position)
            }
        }
    }

    fun getCheckedList(): List<ProductCategoryDetail> {
        // Uses the unfiltered backup list, so checked items hidden by a search are included.
        return getBackupList().filter { it.isChecked }
    }

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        val product = getItem(position)
        if (view.id == R.id.text_title) {
            // Stores the checkbox state on the item, then rebinds that row.
            product.isChecked = (view as CheckBox).isChecked
            notifyItemChanged(position)
        }
        // Called for any clicked view, whatever its id.
        recyclerViewClickListener?.onItemViewClick(product, parent, view, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = inflater.inflate(com.dalnobex.event.R.layout.layout_chips_v2, parent, false)
        return InterestViewHolder(v, isEditMode, this)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as InterestViewHolder
        val item = getItem(position)
        holder.textTitle.isChecked = item.isChecked
        holder.textTitle.text = item.name
    }

    //region searching
    fun filter(keyword: String) {
        // "  Sea " becomes "sea" here, and then matches the name "Seafood".
        filter = keyword.toLowerCase(Locale.ENGLISH).trim { it <= ' ' }

        list.clear()
        // A blank keyword shows the full backup list again.
        if (filter.isEmpty()) {
            list.addAll(backupList)
        } else {
            backupList.filterTo(list) { it.name.toLowerCase(Locale.ENGLISH).contains(filter) }
        }
        notifyDataSetChanged()
    }
    //endregion
}
