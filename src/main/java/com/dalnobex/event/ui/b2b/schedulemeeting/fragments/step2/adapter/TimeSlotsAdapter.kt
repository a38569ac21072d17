/*
 * Shows a day's TimeSlots as check boxes and keeps the check state on the TimeSlots objects
 * themselves. A touch reaches onViewClick through SlotViewHolder. onViewClick writes the slot's
 * flag, unchecks the earlier choice in single-select mode, rebinds the changed rows, then tells
 * the outer listener. onBindViewHolder redraws each row from its slot's flag, so the objects
 * rather than the recycled views hold the state while scrolling.
 */
package com.dalnobex.event.ui.b2b.schedulemeeting.fragments.step2.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.networking.b2b.schedulemeeting.TimeSlots

/**
 * The free time slots of a meeting day as checkable chips. Unless isMultiSelect, checking a slot
 * unchecks the one checked before, so getSelected is the one slot the meeting is asked for.
 */
class TimeSlotsAdapter(
    private val isMultiSelect: Boolean = false,
    context: Context,
    listener: OnRecyclerViewClickListener?
) : BaseRecyclerViewAdapter<TimeSlots, RecyclerView.ViewHolder>(context, listener), OnViewClickListener {

    /** Chips can be checked only in edit mode. */
    var editMode: Boolean = false

    /** Position of the last checked slot, -1 when none is. */
    var selectedItemPosition: Int = -1

    /**
     * Null when the remembered position is out of range, as when the list shrank (position 6 with
     * 4 items), or when that slot has since been unchecked.
     */
    val getSelected: TimeSlots?
        get() = if (selectedItemPosition in 0 until itemCount && getItem(selectedItemPosition).checked)
            getItem(selectedItemPosition) else null

    inner class SlotViewHolder(view: View, private val onViewClickListener: OnViewClickListener) :
        RecyclerView.ViewHolder(view) {
        val textTitle: AppCompatCheckBox = view.findViewById(R.id.text_title)

        init {
            textTitle.setOnCheckedChangeListener { buttonView, _ ->
                // Only a touch counts; checks set while binding are not clicks.
                if (buttonView.isPressed && adapterPosition != RecyclerView.NO_POSITION) {
                    onViewClickListener.onViewClick(itemView as ViewGroup, buttonView, adapterPosition)
                }
            }
        }
    }

    fun getCheckedList(): List<TimeSlots> = backupList.filter { it.checked }

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        val slot = getItem(position)
        slot.checked = (view as CheckBox).isChecked
        if (slot.checked) {
            // Single select, slot 1 checked, slot 4 tapped: slot 1 is unchecked and rebound, then
            // selectedItemPosition becomes 4. With isMultiSelect, slot 1 stays checked and only
            // the position moves.
            if (!isMultiSelect && selectedItemPosition != position && selectedItemPosition in 0 until itemCount) {
                getItem(selectedItemPosition).checked = false
                notifyItemChanged(selectedItemPosition)
            }
            selectedItemPosition = position
        } else if (selectedItemPosition == position) {
            // Only unchecking the remembered slot clears the selection; unchecking an older slot
            // in multi-select mode leaves it.
            selectedItemPosition = -1
        }
        notifyItemChanged(position)
        // Runs after the flags and selectedItemPosition are updated, so a listener reading
        // getSelected or getCheckedList sees the new choice.
        recyclerViewClickListener?.onItemViewClick(slot, parent, view, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SlotViewHolder(inflater.inflate(R.layout.layout_chips, parent, false), this)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as SlotViewHolder
        val slot = getItem(position)
        // Setting isChecked here fires the holder's change listener, which ignores it because the
        // box is not pressed. isEnabled keeps touches out unless editMode is on.
        holder.textTitle.isEnabled = editMode
        holder.textTitle.isChecked = slot.checked
        holder.textTitle.setTextColor(
            if (slot.checked) mPrimaryColor
            else ContextCompat.getColor(holder.itemView.context, R.color.md_grey_700)
        )
        holder.textTitle.text = slot.timeStringWithDateForUi ?: slot.timeStringForUi
    }
}
