/*
 * Shows a RecyclerView list of ListItem entries as either date section headers or meeting cards.
 * getItemViewType takes each item's own type: type 1 becomes a MeetingViewHolder bound from a
 * GeneralItem's Meeting, and any other value becomes a SectionViewHolder showing a DateItem's
 * date. A tap on a card runs through MeetingViewHolder.onItemClick, which may remap the position
 * through sectionListener, then back into this adapter's onViewClick, which looks up the item and
 * passes it to recyclerViewClickListener. The inherited registrationNumber decides which names
 * appear and whether "with" or "between" wording is used, while isForAll and userSelectedTimeZone
 * shape the header and time text.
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
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.databinding.ItemMeetingHistoryBinding
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.section.ISectionPosition
import com.dalnobex.event.networking.b2b.meeting.Meeting
import com.dalnobex.event.ui.b2b.agenda.model.DateItem
import com.dalnobex.event.ui.b2b.agenda.model.GeneralItem
import com.dalnobex.event.ui.b2b.agenda.model.ListItem
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.getFormattedDetail
import com.dalnobex.event.utils.getMeetingColor
import com.dalnobex.event.utils.getMeetingStatus
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.pascalCaseWithFirstCapitalAndSpace
import com.dalnobex.event.utils.show

/**
 * userSelectedTimeZone and isForAll are mutable and read only during binding. When isForAll is
 * true, the header shows the plain meeting title without a coloured status, and the time line
 * drops the day.
 */
class MeetingsAdapterWithDates(
    var userSelectedTimeZone: String,
    var isForAll: Boolean = false,
    context: Context,
    listener: OnRecyclerViewClickListener?
) : BaseRecyclerViewAdapter<ListItem, RecyclerView.ViewHolder>(context, listener), OnViewClickListener {

    private val TAG = "MeetingsAdapterWithDates"

    /**
     * The title view is looked up once per holder, not on every bind.
     */
    class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var textTitle: AppCompatTextView

        init {
            textTitle = view.findViewById(R.id.text_section_title)
        }
    }

    /**
     * The click listener is attached once in init. The position is read when the tap happens, so
     * recycled holders report the row they currently show.
     */
    class MeetingViewHolder(
        itemView: View,
        private val onViewClickListener: OnViewClickListener?,
        private val sectionListener: ISectionPosition?,
    ) : RecyclerView.ViewHolder(itemView) {

        var binding: ItemMeetingHistoryBinding

        init {
            binding = ItemMeetingHistoryBinding.bind(itemView)
            binding.itemView.setOnClickListener { onItemClick(it) }
        }

        /**
         * adapterPosition is NO_POSITION while a row is being removed or laid out, so such taps
         * are dropped. When sectionListener is set, the raw position is translated first, and a
         * failed translation shows a toast. The view's context must be a BaseActivity for that
         * cast to work.
         */
        fun onItemClick(view: View) {
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) return
            if (sectionListener != null) {
                val sectionedPosition = sectionListener!!.getSectionedPosition(position)
                if (sectionedPosition == RecyclerView.NO_POSITION) {
                    (view.context as BaseActivity).showToastMessage(view.context.getString(R.string.failed_to_find_position))
                    return
                }
                onViewClickListener?.onViewClick(itemView as ViewGroup, view, sectionedPosition)
            } else {
                onViewClickListener?.onViewClick(itemView as ViewGroup, view, position)
            }
        }
    }

    /**
     * Only view type 1 inflates a meeting card. The adapter passes itself as the holder's
     * OnViewClickListener so taps come back to onViewClick.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType != 1) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.section_header_item_view, parent, false)
            SectionViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_meeting_history, parent, false)
            MeetingViewHolder(view, this, sectionListener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Log.d("ConcatTest", "Meetings onBindViewHolder: $position")
        // The registration number is read once per bind and reused for every host, invitee and
        // participant check below.
        val registrationNumber:Int = registrationNumber

        if (holder.itemViewType != 1) {
                val dateItemViewHolder: SectionViewHolder = holder as SectionViewHolder
                // Any item whose type is not 1 must be a DateItem, or this cast throws.
                val dateItem = getItem(position) as DateItem
                dateItemViewHolder.textTitle.setText(dateItem.date)
        } else {
                val meetingViewHolder: MeetingViewHolder = (holder as MeetingViewHolder)
                val item = getItem(position) as GeneralItem
                val meeting: Meeting = item.meeting

                if (!isForAll) {
                    meetingViewHolder.binding.txtAgendaType.setLeftIcon(R.drawable.ic_schedule_meeting)
                    val meetingStatusColor = getMeetingColor(meeting.meetingStatus)
                    val headerTitle = context.getString(R.string.meeting) + "  " + getMeetingStatus(meeting.meetingStatus)
                    val style = SpannableString(headerTitle)
                    // The span starts right after the meeting title and runs to the end. With a
                    // 7-character title it covers index 7 onward, which is the two spaces plus the
                    // status text, so only the status is coloured.
                    val startIndex: Int = context.getString(R.string.meeting).length
                    val endIndex: Int = context.getString(R.string.meeting).length
                    style.setSpan(ForegroundColorSpan(
                        ContextCompat.getColor(holder.itemView.context, meetingStatusColor)),
                        startIndex,
                        style.length,
                        0
                    )
                    meetingViewHolder.binding.txtAgendaType.setSpannableText(style)
                } else {
                    meetingViewHolder.binding.txtAgendaType.setLeftIcon(R.drawable.ic_schedule_meeting)
                    meetingViewHolder.binding.txtAgendaType.setTitle(context.getString(R.string.meeting))
                }

                // Collects the names of everyone except the current user, in order: host, invitee,
                // then participants.
                val to: ArrayList<String> = arrayListOf()

                // A null host or host name adds nothing.
                if (!isHost(meeting, registrationNumber)) {

                    meeting.host?.name?.let { to.add(it) }
                }
                if (!isInvitee(meeting, registrationNumber)) {

                    meeting.invitee?.name?.let { to.add(it) }
                }
                if (meeting.participants?.isNotEmpty() ==  true) {
                    // Participants whose registration id matches the user are dropped, and those
                    // with null details or name are skipped by mapNotNull.
                    val filteredList = meeting.participants.filter { participant ->
                        participant.maestroRegistrationId != registrationNumber
                    }
                    val names = filteredList.mapNotNull { participant ->
                        participant.details?.name
                    }
                    to.addAll(names)
                }

                // With no other names, the detail line is hidden.
                if (to.isNotEmpty()) {
                    meetingViewHolder.binding.txtMeetingDetail.show()
                    // Role 3 means the user is neither host nor invitee, so the text uses the
                    // "between" wording instead of "with".
                    if (getMeetingRole(meeting, registrationNumber) != 3) {
                        meetingViewHolder.binding.txtMeetingDetail.setText(
                            to.getFormattedDetail(context.getString(R.string.meeting_with))
                        )
                    } else {
                        meetingViewHolder.binding.txtMeetingDetail.setText(to.getFormattedDetail(context.getString(R.string.meeting_between)))
                    }
                } else {
                    meetingViewHolder.binding.txtMeetingDetail.gone()
                }

                if (!isForAll) {
                    // Date and start time are joined and converted together, so a start near
                    // midnight can move the shown day in the target zone.
                    val meetingDate = DateTimeUtil.getInstance().getMeetingTimeAsStringUsingUTCConversion(
                        meeting.dateOfMeeting + " " + meeting.startOfMeeting, "yyyy-MM-dd HH:mm:ss", "E, dd MMM yyyy",
                        userSelectedTimeZone
                    )
                    // The day, start and end are converted from UTC into userSelectedTimeZone, so
                    // changing that field needs a rebind to refresh them on screen.
                    val startTime = DateTimeUtil.getInstance().getMeetingTimeAsStringUsingUTCConversion(
                        meeting.startOfMeeting,
                        "HH:mm:ss",
                        "hh:mm aa",
                        userSelectedTimeZone
                    )
                    // The end time is converted without its date, so only the clock time changes.
                    val endTime = DateTimeUtil.getInstance().getMeetingTimeAsStringUsingUTCConversion(
                        meeting.endOfMeeting,
                        "HH:mm:ss",
                        "hh:mm aa",
                        userSelectedTimeZone
                    )

                    // Produces "<day> , <start>-<end>".
                    meetingViewHolder.binding.txtMeetingDateTime.text = String.format(
                        "%s , %s-%s",
                        meetingDate,
                        startTime,
                        endTime
                    )
                } else {
                    // In the isForAll mode only the start–end range is shown, still converted to
                    // userSelectedTimeZone.
                    val startTime = DateTimeUtil.getInstance().getMeetingTimeAsStringUsingUTCConversion(
                        meeting.startOfMeeting,
                        "HH:mm:ss",
                        "hh:mm aa",
                        userSelectedTimeZone
                    )
                    val endTime = DateTimeUtil.getInstance().getMeetingTimeAsStringUsingUTCConversion(
                        meeting.endOfMeeting,
                        "HH:mm:ss",
                        "hh:mm aa",
                        userSelectedTimeZone
                    )
                    meetingViewHolder.binding.txtMeetingDateTime.setText(String.format("%s-%s", startTime, endTime))
                }
                // Gives an empty string when both names are null.
                val meetingLocationName = getLocationName(meeting.location?.locationName, meeting.subLocation?.subLocationName)
                meetingViewHolder.binding.txtMeetingLocationOrType.text = meetingLocationName
                // Durations above 59 minutes use the hours string with integer division: 90
                // becomes 1, and 45 stays 45 with the minutes string.
                meetingViewHolder.binding.txtTime.text = String.format(
                    (if (meeting.durationOfMeeting > 59) context.getString(R.string.meeting_hours) else context.getString(R.string.meeting_mins)),
                    if (meeting.durationOfMeeting > 59) (meeting.durationOfMeeting / 60) else meeting.durationOfMeeting
                )
                // Tints the duration badge background with the inherited primary colour, keeping
                // the drawable's shape.
                meetingViewHolder.binding.txtTime.background.setColorFilter(
                    PorterDuffColorFilter(
                        mPrimaryColor,
                        PorterDuff.Mode.SRC_ATOP
                    )
                )
                // Uses the String overload of getMeetingRole only to log the localized role label.
                Log.d(TAG, "onBindViewHolder: ${getMeetingRole(holder.itemView.context, meeting, registrationNumber)}")

                // The slanted label is hidden on every bind, so recycled cards never keep it
                // visible.
                meetingViewHolder.binding.slantedTextView.gone()
        }
    }

    /**
     * Host wins over invitee when both ids match. Anyone else is labelled as an attendee.
     */
    private fun getMeetingRole(context: Context, meeting: Meeting, registrationNumber:Int): String {
        return if (meeting.hostId ==  registrationNumber) {
            context.getString(R.string.host)
        } else if (meeting.inviteeId == registrationNumber) {
            context.getString(R.string.invitee)
        } else {
            context.getString(R.string.attendee)
        }
    }

    private fun isHost(meeting: Meeting, registrationNumber: Int): Boolean {
        return meeting.hostId ==  registrationNumber
    }

    private fun isInvitee(meeting: Meeting, registrationNumber: Int): Boolean {
        return meeting.inviteeId ==  registrationNumber
    }

    // 1 = host, 2 = invitee, 3 = attendee
    private fun getMeetingRole(meeting: Meeting, registrationNumber: Int): Int {
        // The host check comes first, so a user who is both host and invitee gets 1.
        return if (meeting.hostId == registrationNumber) {
            1
        } else if (meeting.inviteeId == registrationNumber) {
            2
        } else {
            3
        }
    }

    /**
     * Appends the sub-location after " , ", so a null location with a sub-location gives a leading
     * " , ". For example, location "Hall" with no sub-location gives just "Hall".
     */
    private fun getLocationName(location: String?, subLocation: String?): String {
        val sb = StringBuilder()
        if (location != null) {
            sb.append(location)
        }
        if (subLocation != null) {
            sb.append(" , " + subLocation.pascalCaseWithFirstCapitalAndSpace())
        }
        return sb.toString()
    }

    /**
     * The type comes from the item itself, and onCreateViewHolder and onBindViewHolder branch on
     * whether it equals 1.
     */
    override fun getItemViewType(position: Int): Int {
        return list.get(position).getType();
    }

    /**
     * The position may already be the sectioned one from MeetingViewHolder. When no
     * recyclerViewClickListener is set, the tap is ignored.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        val listItem:ListItem =  getItem(position) as ListItem
        if (recyclerViewClickListener != null) {
            recyclerViewClickListener!!.onItemViewClick(listItem, parent, view, position)
        }
    }

    /**
     * Ids follow the row position rather than the meeting, so an item gets a different id when
     * rows shift.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
