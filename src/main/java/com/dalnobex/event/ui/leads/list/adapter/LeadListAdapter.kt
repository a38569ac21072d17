/*
 * Shows the exhibitor's leads and reports row and message taps. Rows are bound from the base
 * adapter's items, while filter rebuilds items from backupList and remembers the keyword, so
 * onBindViewHolder can highlight it in names. A holder maps its adapter position through the base
 * class's sectionListener, when one is set, before calling back into onViewClick. onViewClick then
 * passes the lead at that position to the OnRecyclerViewClickListener.
 */
package com.dalnobex.event.ui.leads.list.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.databinding.LeadItemViewBinding
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.section.IRealmSectionPosition
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMLead
import com.dalnobex.event.utils.TextColorUtil
import java.util.Locale

/**
 * The exhibitor's leads: name, company, who created it and when, its priority, and a message
 * action for leads that come from a registration.
 */
class LeadListAdapter(context: Context, private val onRecyclerViewClickListener: OnRecyclerViewClickListener?) :
    BaseRealmRecyclerViewAdapter<RMLead, RecyclerView.ViewHolder>(context), OnViewClickListener {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.lead_item_view, parent, false)
        // sectionListener comes from the base adapter and may be null; the holder then uses
        // adapter positions unchanged.
        return LeadVH(view, this, sectionListener)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val lead = getItem(position)
        val binding = (viewHolder as LeadVH).binding
        if (!filter.isNullOrEmpty()) {
            // While a keyword is active, the matching part of the name is coloured in the primary
            // colour. The stored keyword is already lower-cased and trimmed.
            binding.textName.setText(TextColorUtil.getInstance().getSpanText(lead.name, filter, mPrimaryColor), TextView.BufferType.SPANNABLE)
        } else binding.textName.text = lead.name
        // The initial is the name's first character, upper-cased with the English locale; for
        // example, "maria" gives "M", and an empty name gives an empty initial.
        binding.textTitle.text = if (lead.name.isNotEmpty()) lead.name.substring(0, 1).uppercase(Locale.ENGLISH) else ""
        binding.textCompany.text = lead.company
        binding.textCreatedBy.text = lead.createdByName
        // Date and time each prefer the updated value and fall back separately: an empty
        // updatedAtString gives createdAtString, and an empty updatedTime gives createdTime,
        // whatever the other part holds.
        binding.textDateTime.text = "%s %s".format(
            if (lead.updatedAtString.isEmpty()) lead.createdAtString else lead.updatedAtString,
            if (lead.updatedTime.isEmpty()) lead.createdTime else lead.updatedTime
        )
        binding.textStatus.text = lead.leadStatus
        binding.textStatus.setTextColor(mPrimaryColor)
        // The message action appears only for leads that carry a registrationId; leads typed in by
        // hand have none.
        binding.layoutMessage.visibility = if (lead.registrationId != null) View.VISIBLE else View.GONE
        // The icon copies the layout's visibility so the two never disagree.
        binding.imgMessage.visibility = binding.layoutMessage.visibility
    }

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        onRecyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    /**
     * Keeps the leads whose name holds the keyword; an empty keyword brings every lead back.
     */
    fun filter(keyword: String) {
        // Lower-cased with the English locale, and every leading or trailing character up to a
        // space, including control characters, is trimmed. For example, " Jo " becomes "jo", which
        // matches "John" and "Majo".
        val input = keyword.lowercase(Locale.ENGLISH).trim { it <= ' ' }
        // Stored so that onBindViewHolder knows which text to highlight.
        filter = input
        items.clear()
        if (input.isEmpty()) {
            // An empty keyword restores every lead in backupList, in the same order.
            items.addAll(backupList)
        } else {
            for (lead in backupList) {
                if (lead.name.lowercase(Locale.ENGLISH).contains(input)) items.add(lead)
            }
        }
        // The whole list may have changed, so every row is re-bound.
        notifyDataSetChanged()
    }

    class LeadVH(view: View, private val onViewClickListener: OnViewClickListener?, private val sectionListener: IRealmSectionPosition?) :
        RecyclerView.ViewHolder(view) {
        val binding: LeadItemViewBinding = LeadItemViewBinding.bind(view)

        init {
            // All three targets share onItemClick, so the listener tells them apart only by the
            // view it receives.
            binding.itemView.setOnClickListener { onItemClick(it) }
            binding.layoutMessage.setOnClickListener { onItemClick(it) }
            // The icon reports layoutMessage as the clicked view, so the icon and its layout are
            // handled as one target.
            binding.imgMessage.setOnClickListener { onItemClick(binding.layoutMessage) }
        }

        // Maps the adapter position to the lead's position when section headers are shown.
        private fun onItemClick(view: View) {
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) return
            val realPosition = sectionListener?.getSectionedPosition(position) ?: position
            // A position that maps to no lead comes back as NO_POSITION and the tap is dropped.
            if (realPosition == RecyclerView.NO_POSITION) return
            onViewClickListener?.onViewClick(itemView as ViewGroup, view, realPosition)
        }
    }
}
