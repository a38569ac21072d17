/*
 * Renders meeting cards in a RecyclerView, each showing a status-coloured title, the other people
 * in the meeting, times converted with the user's time zone, a location and a duration badge. Rows
 * are read from the inherited list, and filterOnMeetingStatus rebuilds that list from backupList.
 * A tap flows from MeetingViewHolder, through the optional section position mapping, to
 * onViewClick and then to the outer click listener. isForAll switches every row to a compact form
 * with a plain title and no date.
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
 * Both constructor vars are read on each bind, so changing them affects only rows bound
 * afterwards.
 */
class HomeUpcomingMeetingsAdapter(
    var userSelectedTimeZone: String,
    var isForAll: Boolean = false,
    context: Context,
    onRecyclerViewClickListener: OnRecyclerViewClickListener?
) : BaseRecyclerViewAdapter<Meeting, RecyclerView.ViewHolder>(
    context,
    onRecyclerViewClickListener
), OnViewClickListener {

    private val TAG = "MeetingsAdapter"

    override fun getItemId(position: Int): Long {
        // Any failure, such as an index out of range, a bad cast or a null meeting, falls back to
        // the position as the id.
        return try {
            val meeting = getItems()[position] as Meeting?
            meeting!!.meetingId.toLong()
        } catch (e: Exception) {
            position.toLong()
        }
    }

    /**
     * Each holder gets this adapter as its click target, plus the section listener it uses to
     * remap positions before reporting a tap.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        MeetingViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_meeting_history,
                parent,
                false
            ), this, sectionListener
        )

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        Log.d("ConcatTest", "Meetings onBindViewHolder: $position")
        // The cast relies on onCreateViewHolder creating only MeetingViewHolder.
        val meetingViewHolder = viewHolder as MeetingViewHolder
        val meeting = getItem(position) as Meeting
        if (!isForAll) {
            meetingViewHolder.binding.txtAgendaType.setLeftIcon(R.drawable.ic_schedule_meeting)
            val agendaColorType = getMeetingColor(meeting.meetingStatus)
            // The title is the meeting label, two spaces, then the status text.
            val spannableString = SpannableString(
                context.getString(R.string.meeting).toString() + "  " + getMeetingStatus(meeting.meetingStatus)
            )
            val spanStart = context.getString(R.string.meeting).length
            val spanEnd = context.getString(R.string.meeting).length
            val agendaColor =
                ContextCompat.getColor(viewHolder.itemView.context, agendaColorType)
            val agendaForegroundCS =
                ForegroundColorSpan(agendaColor)
            // The span starts where the label ends and runs to the end, so the spaces and status
            // are coloured and the label is not. For a 7-character label and an 8-character
            // status, it covers indexes 7 to 17.
            spannableString.setSpan(
                agendaForegroundCS,
                spanStart,
                spannableString.length,
                0
            )
            meetingViewHolder.binding.txtAgendaType.setSpannableText(spannableString)
        } else {
            meetingViewHolder.binding.txtAgendaType.setLeftIcon(R.drawable.ic_schedule_meeting)
            meetingViewHolder.binding.txtAgendaType.setTitle(context.getString(R.string.meeting))
        }

        val names = ArrayList<String>()
        // The if has an empty body, so the add inside let does the work. It runs only when the
        // user is not the host and the host name is non-null.
        if ((meeting.isHost((getRegistrationNumber())).not()) && meeting.host?.name?.let {
                names.add(
                    it
                )
            } == true
        );
        // The same rule applies to the invitee: the name is added only when the user is not the
        // invitee and the name is present.
        if ((meeting.isInvitee(getRegistrationNumber()).not()) && meeting.invitee?.name?.let {
                names.add(
                    it
                )
            } == true
        );
        // The user is filtered out of the participants, and participants without details or a name
        // are dropped by mapNotNull.
        if (meeting.participants?.isNotEmpty() == true) {
            val filteredParticipants =
                meeting.participants!!.filter { it.maestroRegistrationId != getRegistrationNumber() }
            names.addAll(filteredParticipants.mapNotNull { it.details?.name })
        }
        if (names.isNotEmpty()) {
            meetingViewHolder.binding.txtMeetingDetail.show()
            // Role 3 means the user is neither host nor invitee, so the wording lists the people
            // the meeting is between rather than those it is with.
            if (meeting.getMeetingRole(getRegistrationNumber()) != 3) {
                meetingViewHolder.binding.txtMeetingDetail.text =
                    names.getFormattedDetail(context.getString(R.string.meeting_with))
            } else {
                meetingViewHolder.binding.txtMeetingDetail.text =
                    names.getFormattedDetail(context.getString(R.string.meeting_between))
            }
        } else {
            // The view is hidden, or shown in the other branch, on every bind, so a recycled
            // holder never keeps a previous row's visibility.
            meetingViewHolder.binding.txtMeetingDetail.gone()
        }

        if (!isForAll) {
            // The date and the start time are both parsed from dateOfMeeting plus startOfMeeting
            // in yyyy-MM-dd HH:mm:ss form and formatted with userSelectedTimeZone. The result
            // reads "date , start-end".
            val date = DateTimeUtil.getInstance().getMeetingTimeAsStringUsingUTCConversion(
                meeting.dateOfMeeting + " " + meeting.startOfMeeting,
                "yyyy-MM-dd HH:mm:ss",
                "E, dd MMM yyyy",
                userSelectedTimeZone
            )
            val startTime = DateTimeUtil.getInstance().getMeetingTimeAsStringUsingUTCConversion(
                meeting.dateOfMeeting + " " + meeting.startOfMeeting,
                "yyyy-MM-dd HH:mm:ss",
                "hh:mm aa",
                userSelectedTimeZone
            )
            // The end time is built from dateOfMeeting as well, so start and end share the same
            // stored date.
            val endTime = DateTimeUtil.getInstance().getMeetingTimeAsStringUsingUTCConversion(
                meeting.dateOfMeeting + " " + meeting.endOfMeeting,
                "yyyy-MM-dd HH:mm:ss",
                "hh:mm aa",
                userSelectedTimeZone
            )

            meetingViewHolder.binding.txtMeetingDateTime.text =
                String.format("%s , %s-%s", date, startTime, endTime)

        } else {
            // Compact mode shows only "start-end", with no date.
            val startTime = DateTimeUtil.getInstance().getMeetingTimeAsStringUsingUTCConversion(
                meeting.dateOfMeeting + " " + meeting.startOfMeeting,
                "yyyy-MM-dd HH:mm:ss",
                "hh:mm aa",
                userSelectedTimeZone
            )
            val endTime = DateTimeUtil.getInstance().getMeetingTimeAsStringUsingUTCConversion(
                meeting.dateOfMeeting + " " + meeting.endOfMeeting,
                "yyyy-MM-dd HH:mm:ss",
                "hh:mm aa",
                userSelectedTimeZone
            )

            meetingViewHolder.binding.txtMeetingDateTime.text =
                String.format("%s-%s", startTime, endTime)

        }
        val location = getLocationName(
            meeting.location?.locationName, meeting.subLocation?.subLocationName
        )
        meetingViewHolder.binding.txtMeetingLocationOrType.text = location


        // The format string and its argument use the same 59-minute threshold. A duration of 90
        // uses the hours string with 1, because integer division drops the remainder, and a
        // duration of 45 uses the minutes string with 45.
        meetingViewHolder.binding.txtTime.text = String.format(
            context.getString(
                if (meeting.durationOfMeeting > 59) {
                    R.string.meeting_hours
                } else {
                    R.string.meeting_mins
                }
            ), if (meeting.durationOfMeeting > 59) {
                meeting.durationOfMeeting / 60
            } else {
                meeting.durationOfMeeting
            }
        )
        // SRC_ATOP tints the badge background with the primary colour while keeping the drawable's
        // own shape and transparency.
        meetingViewHolder.binding.txtTime.background.setColorFilter(
            PorterDuffColorFilter(mPrimaryColor, PorterDuff.Mode.SRC_ATOP)
        )

        // The role label is only logged, not shown.
        Log.d(
            TAG,
            "onBindViewHolder: ${
                getMeetingRole(viewHolder.itemView.context, meeting, getRegistrationNumber())
            }"
        )
        // This adapter always hides the slanted label.
        meetingViewHolder.binding.slantedTextView.gone()
    }

    /**
     * The host check comes first, so a user who matches both hostId and inviteeId is reported as
     * host. This function is only used for the log line in onBindViewHolder.
     */
    private fun getMeetingRole(context: Context, meeting: Meeting, registrationNumber: Int) =
        if (meeting.hostId == registrationNumber) {
            context.getString(R.string.host)
        } else if (meeting.inviteeId == registrationNumber) {
            context.getString(R.string.invitee)
        } else context.getString(R.string.attendee)

    private fun Meeting.isHost(registrationNumber: Int) = this.hostId == registrationNumber

    private fun Meeting.isInvitee(registrationNumber: Int) = this.inviteeId == registrationNumber

    // 1 = host, 2 = invitee, 3 = other participant
    private fun Meeting.getMeetingRole(registrationNumber: Int) =
        if (this.hostId == registrationNumber) {
            1
        } else if (this.inviteeId == registrationNumber) {
            // As in the string version, host takes precedence over invitee.
            2
        } else 3

    /**
     * backupList is never changed here, so filters can be switched freely. Each call empties list
     * and refills it from backupList, which must already hold the full set. ALL is matched by
     * identity and the other cases by value. The role cases compare against the user's
     * registration number, and any unmatched status keeps meetings whose meetingStatus equals the
     * enum's value.
     */
    fun filterOnMeetingStatus(meetingStatus: EnumMeetingStatus) {
        list.clear()

        when {
            meetingStatus == EnumMeetingStatus.ALL -> {
                list.addAll(backupList)
            }
            meetingStatus.value == EnumMeetingStatus.ROLE_AS_HOST.value -> {
                list.addAll(backupList.filter { it.hostId == getRegistrationNumber() })
            }
            meetingStatus.value == EnumMeetingStatus.ROLE_AS_INVITEE.value -> {
                list.addAll(backupList.filter { it.inviteeId == getRegistrationNumber() })
            }
            meetingStatus.value == EnumMeetingStatus.ROLE_AS_PARTICIPANT.value -> {
                list.addAll(backupList.filter {
                    // isNotExist is given the field name and the user's registration number, and
                    // meetings for which it returns true are kept.
                    it.participants.isNotExist(
                        "maestroRegistrationId", getRegistrationNumber()
                    )
                })
            }
            else -> {
                list.addAll(backupList.filter { it.meetingStatus == meetingStatus.value })
            }
        }

        // The whole list is replaced, so a full refresh is signalled rather than per-item changes.
        notifyDataSetChanged()
    }


    /**
     * The result is "location , SubLocation", with the sub-location reformatted. With only a
     * sub-location, the text begins with " , ", and with neither name the result is empty.
     */
    private fun getLocationName(locationName: String?, subLocationName: String?): String {
        val location = StringBuilder()
        locationName?.let { location.append(it) }
        subLocationName?.let {
            location.append(" , ")
            location.append(it.pascalCaseWithFirstCapitalAndSpace())
        }
        return location.toString()
    }

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        // The position arrives here already remapped by the section listener when one exists.
        val meeting = getItem(position) as Meeting
        recyclerViewClickListener?.onItemViewClick(meeting, parent, view, position)
    }


    class MeetingViewHolder(
        itemView: View, private val onViewClickListener: OnViewClickListener?, private val sectionListener: ISectionPosition?
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created once per holder and reused across binds.
         */
        var binding: ItemMeetingHistoryBinding =
            ItemMeetingHistoryBinding.bind(itemView)

        init {
            binding.itemView.setOnClickListener { view -> onItemClick(view) }
        }

        fun onItemClick(view: View) {
            // A holder that is being removed or is not yet laid out reports NO_POSITION, and the
            // tap is ignored.
            var adapterPosition = adapterPosition
            if (adapterPosition == RecyclerView.NO_POSITION) return

            if (sectionListener != null) {
                // If the sectioned position cannot be found, a toast is shown and the tap is
                // dropped. That path casts the view's context to BaseActivity, so the hosting
                // activity must be one.
                adapterPosition = sectionListener.getSectionedPosition(adapterPosition)
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    (view.context as BaseActivity).showToastMessage(
                        view.context.getString(R.string.failed_to_find_position)
                    )
                    return
                }
                // The cast requires the item layout's root to be a ViewGroup.
                onViewClickListener?.onViewClick(itemView as ViewGroup, view, adapterPosition)
            } else {
                onViewClickListener?.onViewClick(itemView as ViewGroup, view, adapterPosition)
            }
        }
    }

}
