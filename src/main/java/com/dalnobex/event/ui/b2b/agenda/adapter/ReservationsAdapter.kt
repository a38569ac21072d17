/*
 * Shows reserved meeting times as rows of the item_meeting_history layout and reports row taps
 * with both a group position and a child position. Each holder sends its tap to the adapter, which
 * it holds as an OnParentChildClickListener. The holder maps the adapter position through the
 * section listener when one is set. The adapter then looks up the item and hands it to the outer
 * listener along with its own parentPosition. onViewClick is a separate path that goes to the base
 * class's recyclerViewClickListener.
 */
package com.dalnobex.event.ui.b2b.agenda.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalnobex.event.R
import com.dalnobex.event.databinding.ItemMeetingHistoryBinding
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnParentChildClickListener
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.section.ISectionPosition
import com.dalnobex.event.networking.b2b.meeting.ReserveMeetingTime
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.gone

/**
 * parentPosition is read again on every click in onItemClick, so changing it redirects later
 * clicks. userSelectedTimeZone is the zone that every date and time in onBindViewHolder is
 * converted into.
 */
class ReservationsAdapter constructor(
    var parentPosition: Int = 0,
    var userSelectedTimeZone: String,
    var isForAll: Boolean = false,
    context: Context,
    onRecyclerViewClickListener: OnRecyclerViewClickListener?,
    private val onParentChildClickListener: OnParentChildClickListener?
) :
    BaseRecyclerViewAdapter<ReserveMeetingTime, RecyclerView.ViewHolder>(context),
    OnViewClickListener,
    OnParentChildClickListener {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(
            R.layout.item_meeting_history,
            parent,
            false
        )
        // The adapter itself becomes the holder's click listener, and parentPosition is copied in
        // only once, here, so later changes to it don't reach holders that already exist.
        return ReservationViewHolder(parentPosition, view, this, sectionListener)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val reservedTime = getItem(position) as ReserveMeetingTime
        val holder = viewHolder as ReservationViewHolder
        holder.binding.txtAgendaType.setLeftIcon(R.drawable.ic_propose_new_time)
        holder.binding.txtAgendaType.setTitle(context.getString(R.string.reserved_time))
        holder.binding.txtMeetingDetail.text = reservedTime.title
        // rRDate with startTime is parsed as "yyyy-MM-dd HH:mm:ss" and shown like "Mon, 05 Jun 2023",
        // converted into userSelectedTimeZone.
        val date = DateTimeUtil.getInstance()
            .getMeetingTimeAsStringUsingUTCConversion(
                "${reservedTime.rRDate} ${reservedTime.startTime}",
                "yyyy-MM-dd HH:mm:ss",
                "E, dd MMM yyyy",
                userSelectedTimeZone
            )
        // Start and end are converted from time-only strings and formatted as hh:mm aa, such as
        // 10:00 AM, after the same zone conversion as the date.
        val startTime = DateTimeUtil.getInstance()
            .getMeetingTimeAsStringUsingUTCConversion(
                reservedTime.startTime,
                "HH:mm:ss",
                "hh:mm aa",
                userSelectedTimeZone
            )
        val endTime = DateTimeUtil.getInstance()
            .getMeetingTimeAsStringUsingUTCConversion(
                reservedTime.endTime,
                "HH:mm:ss",
                "hh:mm aa",
                userSelectedTimeZone
            )
        // The result reads like "Mon, 05 Jun 2023 , 10:00 AM-10:30 AM"; the space before the comma
        // comes from the format string.
        holder.binding.txtMeetingDateTime.text = String.format("%s , %s-%s", date, startTime, endTime)
        // All of the date and time goes into txtMeetingDateTime, so the layout's separate time and
        // location rows are hidden for reservations.
        holder.binding.txtTime.gone()
        holder.binding.txtMeetingLocationOrType.gone()
    }

    /**
     * Passes the item at position to recyclerViewClickListener; the tap is dropped when none is
     * set.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        val meetingTimeProposal = getItem(position) as ReserveMeetingTime
        if (recyclerViewClickListener != null) {
            (recyclerViewClickListener as OnRecyclerViewClickListener).onItemViewClick(
                meetingTimeProposal,
                parent,
                view,
                position
            )
        }
    }

    override fun onItemClick(
        obj: Any,
        view: View,
        parentPosition: Int,
        position: Int
    ) {
        // Without a listener the click is dropped; the item passed on is looked up by the child
        // position, not taken from obj. The group position is the adapter's current one, since
        // the holder's was fixed when it was created and recycled holders move between groups.
        if (onParentChildClickListener != null) {
            val item = getItem(position)
            onParentChildClickListener.onItemClick(item, view, this.parentPosition, position)
        }
    }

    /**
     * Marks itemCount rows starting at index parentPosition as changed; for example,
     * parentPosition 2 and itemCount 3 rebinds rows 2 to 4.
     */
    fun dataRemoved(itemCount: Int) {
        notifyItemRangeChanged(parentPosition, itemCount)
    }

    /**
     * Binds the row layout once at creation and sends taps to the given listener, which
     * onCreateViewHolder sets to the adapter.
     */
    class ReservationViewHolder(
        var parentPosition: Int,
        itemView: View,
        private val onViewClickListener: OnParentChildClickListener?,
        private val sectionListener: ISectionPosition?
    ) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemMeetingHistoryBinding = ItemMeetingHistoryBinding.bind(itemView)

        init {
            binding.itemView.setOnClickListener { this.onItemClick(it) }
        }

        fun onItemClick(view: View) {
            // A tap while the row is being laid out or after it was removed gives NO_POSITION and
            // is ignored.
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            if (sectionListener != null) {
                // With a section listener, the raw position is mapped through
                // getSectionedPosition. A failed mapping shows a toast and drops the tap, which
                // needs the view's context to be a BaseActivity. Forwarding also needs the row's
                // root view to be a ViewGroup.
                val sectionedPosition = sectionListener.getSectionedPosition(position)
                if (sectionedPosition == RecyclerView.NO_POSITION) {
                    (view.context as BaseActivity)
                        .showToastMessage(view.context.getString(R.string.failed_to_find_position))
                    return
                }
                if (onViewClickListener != null) {
                    onViewClickListener.onItemClick(
                        itemView as ViewGroup,
                        view,
                        parentPosition,
                        sectionedPosition
                    )
                }
            } else {
                if (onViewClickListener != null) {
                    onViewClickListener.onItemClick(itemView as ViewGroup, view, parentPosition, position)
                }
            }
        }
    }
}
