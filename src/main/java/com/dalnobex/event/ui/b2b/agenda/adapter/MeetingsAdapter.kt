/*
 * Shows meetings as cards in a RecyclerView: status, the other people in the meeting, date and
 * times converted to the user's chosen time zone, location and duration. onCreateViewHolder gives
 * each MeetingViewHolder this adapter as its click listener and passes on the inherited section
 * listener. A tap goes from the holder, through an optional section-position mapping, back into
 * onViewClick, which looks up the item and passes it to the registered RecyclerView click
 * listener. isForAll switches between a short card and a full one, and filterOnMeetingStatus
 * rebuilds the visible list from the backup list.
 */
package com.dalnobex.event.ui.b2b.agenda.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.databinding.ItemMeetingHistoryBinding
import com.dalnobex.event.enums.EnumMeetingStatus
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
import com.dalnobex.event.utils.isNotExist
import com.dalnobex.event.utils.pascalCaseWithFirstCapitalAndSpace
import com.dalnobex.event.utils.show

/**
 * userSelectedTimeZone and isForAll are mutable and are read on every bind, so a change only shows
 * on rows that get bound again.
 */
class MeetingsAdapter(
    var userSelectedTimeZone: String,
    var isForAll: Boolean = false,
    context: Context,
    onRecyclerViewClickListener: OnRecyclerViewClickListener?
) : BaseRecyclerViewAdapter<Meeting, RecyclerView.ViewHolder>(context,onRecyclerViewClickListener), OnViewClickListener {

    private val TAG = "MeetingsAdapter"

    /**
     * Joins the two parts with " , " and pascal-cases only the sub-location. Both null gives an
     * empty string, and a null location with a sub-location gives text that starts with the
     * separator.
     */
    private fun getLocationName(location: String?, subLocation: String?): String {
        val sb = StringBuilder()
        location?.let { sb.append(it) }
        subLocation?.let { sb.append(" , ").append(it.pascalCaseWithFirstCapitalAndSpace()) }
        return sb.toString()
    }

    /**
     * Gives a text label used only by the debug log in onBindViewHolder. The host check runs
     * first, so an id matching both host and invitee is labelled host.
     */
    private fun getMeetingRole(context: Context, meeting: Meeting, registrationNumber: Int): String {
        return if (meeting.hostId == registrationNumber) {
            context.getString(R.string.host)
        } else if (meeting.inviteeId == registrationNumber) {
            context.getString(R.string.invitee)
        } else {
            context.getString(R.string.attendee)
        }
    }

    // 1 = host, 2 = invitee, 3 = any other participant
    private fun getMeetingRole(meeting: Meeting, registrationNumber: Int): Int {
        return if (meeting.hostId == registrationNumber) {
            1
        } else if (meeting.inviteeId == registrationNumber) {
            2
        } else {
            3
        }
    }

    private fun isHost(meeting: Meeting, registrationNumber: Int) = meeting.hostId == registrationNumber

    private fun isInvitee(meeting: Meeting, registrationNumber: Int) =
        meeting.inviteeId == registrationNumber

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_meeting_history, parent, false)
        return MeetingViewHolder(itemView,this,sectionListener)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        Log.d("ConcatTest","Meetings onBindViewHolder: $position")
        val tempHolder = viewHolder as MeetingViewHolder
        val meeting = getItem(position)
        // The full card colors only the status part of the title. The short card below shows just
        // the plain meeting label.
        if (!isForAll) {
            tempHolder.binding.txtAgendaType.setLeftIcon(R.drawable.ic_schedule_meeting)
            val color = getMeetingColor(meeting.meetingStatus)
            val meetingStatus = context.getString(R.string.meeting)+"  "+getMeetingStatus(meeting.meetingStatus)
            // The span starts where the meeting label ends, so the two spaces and the status get
            // the status color. For example, a label of length 7 colors index 7 to the end.
            val spannableMeetingStatus = SpannableString(meetingStatus).apply {
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            viewHolder.itemView.context,
                            color
                        )
                    ),
                    context.getString(R.string.meeting).length,
                    length,
                    0
                )
            }
            tempHolder.binding.txtAgendaType.setSpannableText(spannableMeetingStatus)
        } else {
            tempHolder.binding.txtAgendaType.setLeftIcon(R.drawable.ic_schedule_meeting)
            tempHolder.binding.txtAgendaType.setTitle(context.getString(R.string.meeting))
        }


        // Collects the names of everyone except the current user. Host and invitee are skipped
        // when the user holds that role, listed participants are dropped when their registration
        // id equals the user's, and null names are left out. Names are not de-duplicated.
        val participants: MutableList<String> = mutableListOf()
        if (!isHost(meeting, getRegistrationNumber())) {
            meeting.host?.name?.let { participants.add(it) }
        }
        if (!isInvitee(meeting, getRegistrationNumber())) {
            meeting.invitee?.name?.let { participants.add(it) }
        }
        if (!meeting.participants.isNullOrEmpty()) {
            participants.addAll(meeting.participants
                .filterNot { it.maestroRegistrationId == getRegistrationNumber() }
                .mapNotNull { it.details?.name })
        }
        // Role 3 means the user is neither host nor invitee, so the text uses the "between"
        // wording. Otherwise it uses the "with" wording. With no names the detail line is hidden.
        if (participants.isNotEmpty()) {
            tempHolder.binding.txtMeetingDetail.show()
            val role = getMeetingRole(meeting, getRegistrationNumber())
            tempHolder.binding.txtMeetingDetail.text = if (role != 3) {
                participants.getFormattedDetail(context.getString(R.string.meeting_with))
            } else {
                participants.getFormattedDetail(context.getString(R.string.meeting_between))
            }
        } else {
            tempHolder.binding.txtMeetingDetail.gone()
        }

        if (!isForAll) {
            with(tempHolder.binding) {
                // The date, start time and end time are each converted from the same "yyyy-MM-dd
                // HH:mm:ss" form into the selected time zone. The end time is built with
                // dateOfMeeting too.
                val meetingDate =
                    DateTimeUtil.getInstance().getMeetingTimeAsStringUsingUTCConversion(
                        "${meeting.dateOfMeeting} ${meeting.startOfMeeting}",
                        "yyyy-MM-dd HH:mm:ss",
                        "E, dd MMM yyyy",
                        userSelectedTimeZone
                    )

                val meetingStartTime = DateTimeUtil.getInstance().getMeetingTimeAsStringUsingUTCConversion(
                    "${meeting.dateOfMeeting} ${meeting.startOfMeeting}",
                    "yyyy-MM-dd HH:mm:ss",
                    "hh:mm aa", userSelectedTimeZone
                )

                val meetingEndTime = DateTimeUtil.getInstance().getMeetingTimeAsStringUsingUTCConversion(
                    "${meeting.dateOfMeeting} ${meeting.endOfMeeting}",
                    "yyyy-MM-dd HH:mm:ss",
                    "hh:mm aa", userSelectedTimeZone
                )
                // Gives text shaped as "<date> , <start>-<end>". The short card at the else branch
                // drops the date.
                txtMeetingDateTime.text = String.format(
                    "%s , %s-%s",
                    meetingDate, meetingStartTime, meetingEndTime
                )
            }
        } else {
            with(tempHolder.binding) {
                val meetingStartTime = DateTimeUtil.getInstance().getMeetingTimeAsStringUsingUTCConversion(
                    "${meeting.dateOfMeeting} ${meeting.startOfMeeting}",
                    "yyyy-MM-dd HH:mm:ss",
                    "hh:mm aa", userSelectedTimeZone
                )

                val meetingEndTime = DateTimeUtil.getInstance().getMeetingTimeAsStringUsingUTCConversion(
                    "${meeting.dateOfMeeting} ${meeting.endOfMeeting}",
                    "yyyy-MM-dd HH:mm:ss",
                    "hh:mm aa", userSelectedTimeZone
                )
                txtMeetingDateTime.text = String.format("%s-%s", meetingStartTime, meetingEndTime)
            }
        }

        // Location text is rebuilt on every bind, so a recycled row never keeps the previous
        // meeting's location.
        val meetingLocation = getLocationName(meeting.location?.locationName,meeting.subLocation?.subLocationName)

        tempHolder.binding.txtMeetingLocationOrType.text = meetingLocation

        // A duration above 59 uses the hours string with integer division, so 90 shows as 1 and 60
        // as 1. Otherwise the value is shown with the minutes string, so 45 shows as 45.
        tempHolder.binding.txtTime.text = String.format(
            context.getString(
                if (meeting.durationOfMeeting > 59)
                    R.string.meeting_hours
                else R.string.meeting_mins
            ),
            if (meeting.durationOfMeeting > 59)
                meeting.durationOfMeeting / 60
            else meeting.durationOfMeeting
        )

        // SRC_ATOP tints the badge background with the primary color and keeps the drawable's own
        // shape and transparency.
        tempHolder.binding.txtTime.background.colorFilter =
            PorterDuffColorFilter(mPrimaryColor, PorterDuff.Mode.SRC_ATOP)

        Log.d(TAG, "onBindViewHolder: ${getMeetingRole(tempHolder.itemView.context, meeting, getRegistrationNumber())}")

        // This adapter always hides the slanted label.
        tempHolder.binding.slantedTextView.gone()
    }

    class MeetingViewHolder(
        itemView: View,
        private val onViewClickListener: OnViewClickListener?,
        private val sectionListener: ISectionPosition?
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * The binding is created once per holder and reused each time the row is bound.
         */
        var binding: ItemMeetingHistoryBinding = ItemMeetingHistoryBinding.bind(itemView)

        init {
            binding.itemView.setOnClickListener { v -> onItemClick(v) }
        }

        /**
         * adapterPosition is NO_POSITION while the row is being removed or laid out, so such taps
         * are ignored. With a section listener, the adapter position is mapped to a sectioned
         * position before it is reported. If the mapping fails, a toast is shown, and the cast
         * assumes the view's context is a BaseActivity.
         */
        fun onItemClick(view: View) {
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION)
                return
            var mPosition = position
            if (sectionListener != null) {
                mPosition = sectionListener.getSectionedPosition(position)
                if (mPosition == RecyclerView.NO_POSITION) {
                    (view.context as BaseActivity).showToastMessage(view.context.getString(
                        R.string.failed_to_find_position))
                    return
                }
                onViewClickListener?.onViewClick(itemView as ViewGroup, view, mPosition)
            } else {
                onViewClickListener?.onViewClick(itemView as ViewGroup, view, mPosition)
            }
        }
    }

    /**
     * The visible list is cleared first and always refilled from backupList, so filters replace
     * each other instead of stacking. ALL restores every meeting. The three role values compare
     * ids with the user's registration number, and any other value is matched against
     * meetingStatus.
     */
    fun filterOnMeetingStatus(meetingStatus: EnumMeetingStatus) {
        list.clear()
        if (meetingStatus == EnumMeetingStatus.ALL) {
            list.addAll(backupList)
        } else {
            when (meetingStatus.value) {
                EnumMeetingStatus.ROLE_AS_HOST.value -> list.addAll(backupList.filter { it.hostId == getRegistrationNumber() })
                EnumMeetingStatus.ROLE_AS_INVITEE.value -> list.addAll(backupList.filter { it.inviteeId == getRegistrationNumber() })
                EnumMeetingStatus.ROLE_AS_PARTICIPANT.value -> list.addAll(backupList.filter {
                    it.participants.isNotExist("maestroRegistrationId", getRegistrationNumber())
                })
                else -> list.addAll(backupList.filter { it.meetingStatus == meetingStatus.value })
            }
        }

        // The whole list is refreshed because the contents can change completely.
        notifyDataSetChanged()
    }

    /**
     * Uses the position the holder reported, which may be the sectioned position, directly with
     * getItem.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        val item = getItem(position)
        recyclerViewClickListener?.onItemViewClick(item, parent, view, position)
    }
}
