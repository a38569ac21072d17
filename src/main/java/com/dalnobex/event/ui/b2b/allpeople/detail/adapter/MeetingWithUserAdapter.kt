/*
 * Binds each Meeting to a history row that shows its time range in the user's selected time zone,
 * a status colored with getMeetingStatus and getMeetingColor, the other people in the meeting and
 * a meeting-type icon. Clicks go from MeetingViewHolder.onItemClick to this adapter's onViewClick.
 * onItemClick turns the adapter position into a sectioned position when a section listener exists.
 * onViewClick looks up the item and hands it to recyclerViewClickListener. userSelectedTimeZone is
 * a mutable property read on every bind, so a change only shows in rows bound after it.
 */
package com.dalnobex.event.ui.b2b.allpeople.detail.adapter

import android.content.Context
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalnobex.event.R
import com.dalnobex.event.databinding.ItemMeetingHistoryPeopleDetailBinding
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.section.ISectionPosition
import com.dalnobex.event.networking.b2b.meeting.Meeting
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.getFormattedDetail
import com.dalnobex.event.utils.getMeetingColor
import com.dalnobex.event.utils.getMeetingStatus
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.show

class MeetingWithUserAdapter(
    var userSelectedTimeZone: String,
    context: Context,
    onRecyclerViewClickListener: OnRecyclerViewClickListener
) :
    BaseRecyclerViewAdapter<Meeting, RecyclerView.ViewHolder>(context, onRecyclerViewClickListener),
    OnViewClickListener {


    /**
     * Holds the view binding for one row and routes taps on it back through OnViewClickListener.
     */
    class MeetingViewHolder(
        itemView: View,
        private val onViewClickListener: OnViewClickListener?,
        private val sectionListener: ISectionPosition?
    ) : RecyclerView.ViewHolder(itemView) {
        lateinit var binding: ItemMeetingHistoryPeopleDetailBinding

        init {
            binding = ItemMeetingHistoryPeopleDetailBinding.bind(itemView)

            // The lambda calls onItemClick, which reads adapterPosition when the tap happens
            // rather than when the holder is created, so the position follows later moves of the
            // row.
            binding.itemView.setOnClickListener { view -> this.onItemClick(view) }
        }

        fun onItemClick(view: View) {
            val adapterPosition = adapterPosition
            // NO_POSITION means the row has no current place in the adapter, such as while it is
            // being removed, so the tap is dropped.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return
            }
            sectionListener?.let {
                val sectionedPosition = sectionListener.getSectionedPosition(adapterPosition)
                // A -1 from the section listener means no item maps to this row, so the tap ends
                // with a toast; the cast requires the view's context to be a BaseActivity.
                if (sectionedPosition == -1) {
                    (view.context as BaseActivity).showToastMessage(view.context.getString(R.string.failed_to_find_position))
                    return
                }
                onViewClickListener?.onViewClick(itemView as ViewGroup, view, sectionedPosition)
            }
                ?: onViewClickListener?.onViewClick(itemView as ViewGroup, view, adapterPosition)
        }
    }

    override fun getItemId(position: Int): Long {
        // An item that is null or has no meetingId maps to id 0.
        return (this.items[position]?.meetingId ?: 0).toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_meeting_history_people_detail, parent, false)
        return MeetingViewHolder(view, this, sectionListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MeetingViewHolder
        val meeting = getItem(position)

        val currentMeeting = meeting

        viewHolder.binding.txtAgendaType.setLeftIcon(R.drawable.ic_schedule_meeting)
        val meetingStatusColor =
            getMeetingColor(currentMeeting.meetingStatus)
        val completeMeetingStatus =
            "${context.getString(R.string.meeting)}  ${
                getMeetingStatus(currentMeeting.meetingStatus)
            }"
        val spannableMeetingStatus = SpannableString(completeMeetingStatus)
        val startIndexOfMeetingStatus = context.getString(R.string.meeting).length
        val color =
            ContextCompat.getColor(viewHolder.itemView.context, meetingStatusColor)
        spannableMeetingStatus.setSpan(
            ForegroundColorSpan(color),
            startIndexOfMeetingStatus,
            spannableMeetingStatus.length,
            0
        )
        viewHolder.binding.txtAgendaType.setSpannableText(spannableMeetingStatus)
        viewHolder.binding.txtAgendaType.gone()


        // The date and start time are joined into one yyyy-MM-dd HH:mm:ss string and converted
        // with userSelectedTimeZone. This call keeps only the day part, while the next two keep
        // the hour in 12-hour form.
        val meetingDateTime = DateTimeUtil.getInstance().getMeetingTimeAsStringUsingUTCConversion(
            "${currentMeeting.dateOfMeeting} ${currentMeeting.startOfMeeting}",
            "yyyy-MM-dd HH:mm:ss",
            "E, dd MMM yyyy",
            userSelectedTimeZone
        )
        val meetingTime = DateTimeUtil.getInstance().getMeetingTimeAsStringUsingUTCConversion(
            "${currentMeeting.dateOfMeeting} ${currentMeeting.startOfMeeting}",
            "yyyy-MM-dd HH:mm:ss",
            "hh:mm aa",
            userSelectedTimeZone
        )
        // The end time is paired with dateOfMeeting, so it is parsed on the same calendar day as
        // the start.
        val meetingEndTime = DateTimeUtil.getInstance().getMeetingTimeAsStringUsingUTCConversion(
            "${currentMeeting.dateOfMeeting} ${currentMeeting.endOfMeeting}",
            "yyyy-MM-dd HH:mm:ss",
            "hh:mm aa",
            userSelectedTimeZone
        )
        val meetingStatusColorDateTime =
            getMeetingColor(currentMeeting.meetingStatus)
        val completeMeetingDateTime =
            "${String.format("%s-%s, %s", meetingTime, meetingEndTime, meetingDateTime)}  ${
                getMeetingStatus(currentMeeting.meetingStatus)
            }"
        val spannableMeetingStatusDateTime = SpannableString(completeMeetingDateTime)
        // The color span starts right after the formatted time range, so it covers the two spaces
        // and the status. With a 30-character prefix and an 8-character status, the span runs from
        // index 30 to 40.
        val startIndexOfMeetingStatusDateTime =
            String.format("%s-%s, %s", meetingTime, meetingEndTime, meetingDateTime).length
        val colorDateTime =
            ContextCompat.getColor(viewHolder.itemView.context, meetingStatusColorDateTime)
        spannableMeetingStatusDateTime.setSpan(
            ForegroundColorSpan(colorDateTime),
            startIndexOfMeetingStatusDateTime,
            spannableMeetingStatusDateTime.length,
            0
        )
        viewHolder.binding.txtMeetingDateTime.text = spannableMeetingStatusDateTime


        // Collects the names of everyone in the meeting except the current user, in host, invitee,
        // participant order; entries with a null name are skipped.
        val namesList: MutableList<String> = mutableListOf()

        // The host is listed only when the current registration number differs from hostId, and
        // the invitee check below works the same way with inviteeId.
        if (!isHost(currentMeeting, getRegistrationNumber())) {
            currentMeeting.host?.name?.let { namesList.add(it) }
        }


        if (!isInvitee(currentMeeting, getRegistrationNumber())) {
            currentMeeting.invitee?.name?.let { namesList.add(it) }
        }


        // Participants are matched on maestroRegistrationId, so the current user is removed from
        // this list by its own filter.
        if (!currentMeeting.participants.isNullOrEmpty()) {
            val listOfNames =
                currentMeeting.participants
                    .filter { it.maestroRegistrationId != getRegistrationNumber() }
                    .mapNotNull { it.details?.name }
            namesList.addAll(listOfNames)
        }
        // With no other names the detail line is hidden rather than showing only the meeting_with
        // prefix.
        if (namesList.isNotEmpty()) {
            viewHolder.binding.txtMeetingDetail.show()
            viewHolder.binding.txtMeetingDetail.text =
                namesList.getFormattedDetail(context.getString(R.string.meeting_with))
        } else {
            viewHolder.binding.txtMeetingDetail.gone()
        }

        // Only the value 1 counts as virtual; any other value shows the participants icon.
        if (currentMeeting.isVirtual == 1) {
            viewHolder.binding.imgMeetingType.setImageResource(R.drawable.ic_virtual_meeting)
        } else {
            viewHolder.binding.imgMeetingType.setImageResource(R.drawable.ic_add_participants)
        }
    }


    /**
     * position is whatever the holder reported, sectioned or adapter position, and it is used
     * as-is to look up the item.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        val currentItem = getItem(position)
        recyclerViewClickListener?.onItemViewClick(currentItem, parent, view, position)
    }

    /**
     * onBindViewHolder passes getRegistrationNumber() as userId.
     */
    private fun isHost(meeting: Meeting, userId: Int): Boolean {
        return meeting.hostId == userId
    }

    private fun isInvitee(meeting: Meeting, userId: Int): Boolean {
        return meeting.inviteeId == userId
    }

}
