/*
 * Shows one flat RecyclerView list of date headers and agenda entries, choosing a row layout and a
 * bind method for each entry kind. A ListItem of type 0 is a DateGenericItem whose date string
 * becomes a header, and one of type 1 is a GeneralGenericItem wrapping an AgendaWithMeeting. For
 * the latter, the first non-null of pendingMeeting, lectureDetail, reservations and meeting,
 * tested in that order, decides the item id, the view type and the bind method, so getItemId,
 * getItemViewType and onBindViewHolder must keep that order in step. Meeting and reservation rows
 * format their times with DateTimeUtil, passing userSelectedTimeZone. Taps flow from each holder
 * back into onViewClick, which hands the item to the outer listener, and removals report an
 * emptied list through onDataRemoved.
 */
package com.dalnobex.event.ui.agenda.multiviewagenda

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalnobex.event.R
import com.dalnobex.event.custom.CardAgendaTypeView
import com.dalnobex.event.databinding.ItemMeetingHistoryBinding
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.section.ISectionPosition
import com.dalnobex.event.networking.b2b.meeting.Meeting
import com.dalnobex.event.networking.b2b.meeting.ReserveMeetingTime
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.ui.b2b.agenda.model.DateGenericItem
import com.dalnobex.event.ui.b2b.agenda.model.GeneralGenericItem
import com.dalnobex.event.ui.b2b.agenda.model.ListItem
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.getFormattedDetail
import com.dalnobex.event.utils.getMeetingColor
import com.dalnobex.event.utils.getMeetingStatus
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.nullSafe
import com.dalnobex.event.utils.pascalCaseWithFirstCapitalAndSpace
import com.dalnobex.event.utils.show

/**
 * Adapter over ListItem rows that is also the OnViewClickListener given to every entry holder. The
 * isForAll property changes only lecture rows, because both meeting bind methods take a parameter
 * of the same name that hides it.
 */
class AgendasAndMeetingsSubListSingleAdapter(
    var userSelectedTimeZone: String,
    var isForAll: Boolean = false,
    context: Context,
    private val onRecyclerViewClickListener: OnRecyclerViewClickListener?
) : BaseRecyclerViewAdapter<ListItem, RecyclerView.ViewHolder>(context), OnViewClickListener {

    /**
     * View type codes for entry rows; header rows use 0, which matches none of these and so
     * reaches the else branch of onCreateViewHolder.
     */
    private val PENDING_VIEW = 3
    private val LECTURE_VIEW = 4
    private val MEETING_VIEW = 5
    private val RESERVATION_VIEW = 6

    private val TAG = "AgendasAndMeetingsSubLi"
    var parentPosition: Int = 0

    /**
     * Called from removeItem and lastItemRemoved once the list has no rows left; when null,
     * emptying the list notifies nobody.
     */
    var onDataRemoved: AllDataRemoved? = null

    /**
     * Entry ids come from the payload picked in the same order as getItemViewType: pending
     * meetingId, lecture id, reservedRestrictedTimeId, then meeting meetingId, each widened to
     * Long. A meeting and a pending meeting with the same meetingId therefore share an id.
     */
    override fun getItemId(position: Int): Long {
        var id: Long
        val type = getItem(position).type
        Log.d(TAG, "getItemId: $type")
        if (type == 1) {
            val item = getItem(position) as GeneralGenericItem<*>
            if ((item.data as AgendaWithMeeting).pendingMeeting != null) {
                id = (item.data as AgendaWithMeeting).pendingMeeting!!.meetingId.toLong()
            } else if ((item.data as AgendaWithMeeting).lectureDetail != null) {
                id = (item.data as AgendaWithMeeting).lectureDetail!!.id.toLong()
            } else if ((item.data as AgendaWithMeeting).reservations != null) {
                id = (item.data as AgendaWithMeeting).reservations!!.reservedRestrictedTimeId.toLong()
            } else if ((item.data as AgendaWithMeeting).meeting != null) {
                id = (item.data as AgendaWithMeeting).meeting!!.meetingId.toLong()
            } else {
                id = View.generateViewId().toLong() + position
            }
        } else {
            val item = getItem(position) as DateGenericItem<*>
            // Header ids are the hashCode of the date string, so two headers with equal date text
            // get equal ids.
            val itemId = (item.date as String).hashCode()
            id = itemId.toLong()
        }
        return id
    }

    /**
     * Three entry kinds inflate item_meeting_history but get separate holder classes, so the
     * is-checks in onBindViewHolder can tell them apart. Lectures inflate agenda_sub_item_view,
     * and every other code, including header code 0, inflates section_header_item_view. Each entry
     * holder receives this adapter as its click target, and the meeting-style holders also get
     * sectionListener for position mapping.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        Log.d("ABCDEFGH", "onCreateViewHolder: VIEW HOLDER CREATE" + viewType)
        val viewHolder: RecyclerView.ViewHolder
        when {
            viewType == PENDING_VIEW -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_meeting_history, parent, false)
                viewHolder = PendingMeetingViewHolder(
                    view,
                    this@AgendasAndMeetingsSubListSingleAdapter,
                    sectionListener
                )
            }
            viewType == LECTURE_VIEW -> {
                val view = LayoutInflater.from(context).inflate(
                    R.layout.agenda_sub_item_view, parent,
                    false
                )
                viewHolder = LectureViewHolder(
                    view,
                    this@AgendasAndMeetingsSubListSingleAdapter,
                    mPrimaryColor
                )
            }
            viewType == RESERVATION_VIEW -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_meeting_history, parent, false)
                viewHolder = ReservationViewHolder(
                    view,
                    this@AgendasAndMeetingsSubListSingleAdapter,
                    sectionListener
                )
            }
            viewType == MEETING_VIEW -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_meeting_history, parent, false)
                viewHolder = MeetingViewHolder(
                    view,
                    this@AgendasAndMeetingsSubListSingleAdapter,
                    sectionListener
                )
            }
            else -> {
                val sectionItemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.section_header_item_view, parent, false)
                viewHolder =
                    SectionViewHolder(sectionItemView)
            }
        }
        return viewHolder
    }

    /**
     * Binding runs only when the holder class and the payload agree. Because getItemViewType tests
     * payloads in the same order, a holder always matches its item's first non-null payload,
     * except for a MEETING_VIEW item whose meeting is also null, which is left unbound.
     */
    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val type = getItem(position).type
        if (type == 1) {
            val generalItem =
                getItem(position) as GeneralGenericItem<*>
            if (viewHolder is PendingMeetingViewHolder && (generalItem.data as AgendaWithMeeting).pendingMeeting != null) {
                // Pending rows are bound with isForAll false and meeting rows with true, whatever
                // the adapter's own isForAll says. As a result, pending rows show the full date
                // line and meeting rows show only the time range.
                onBindPendingMeetingsView(
                    false,
                    viewHolder,
                    (generalItem.data as AgendaWithMeeting).pendingMeeting!!
                )
            } else if (viewHolder is LectureViewHolder && (generalItem.data as AgendaWithMeeting).lectureDetail != null) {
                onBindLectures(viewHolder, (generalItem.data as AgendaWithMeeting).lectureDetail!!)
            } else if (viewHolder is MeetingViewHolder && (generalItem.data as AgendaWithMeeting).meeting != null) {
                onBindMeetingsView(
                    true,
                    viewHolder,
                    (generalItem.data as AgendaWithMeeting).meeting!!
                )
            } else if (viewHolder is ReservationViewHolder && (generalItem.data as AgendaWithMeeting).reservations != null) {
                onBindReservationsView(
                    viewHolder,
                    (generalItem.data as AgendaWithMeeting).reservations!!
                )
            }
        } else if (type == 0) {
            val dateGenericItem =
                getItem(position) as DateGenericItem<*>
            if (viewHolder is SectionViewHolder) {
                onBindDatesView(viewHolder, dateGenericItem)
            }
        }
    }

    /**
     * Fills a lecture row and reads the course from the name of the first entry in the session's
     * itemsList. The course view is hidden when that name is empty or absent, and the agenda type
     * chip shows only when the adapter's isForAll is true.
     */
    private fun onBindLectures(viewHolder: RecyclerView.ViewHolder, rmLecture: RMLecture) {
        val agendasHolder = viewHolder as LectureViewHolder
        agendasHolder.textLtName.text = rmLecture.name
        // An absent session or session name leaves the session text empty.
        agendasHolder.mInfoSession.text = rmLecture.session?.name ?: ""
        val course = rmLecture.session?.itemsList?.getOrNull(0)?.name ?: ""
        agendasHolder.mInfoCourse.visibility = if (TextUtils.isEmpty(course)) View.GONE else View.VISIBLE
        agendasHolder.mInfoCourse.text = course

        // An absent or empty location name shows the fixed text "Others".
        val location = rmLecture.location?.name.nullSafe()
        agendasHolder.mInfoLocation.text = if (TextUtils.isEmpty(location)) {
            "Others"
        } else {
            location
        }

        // Start and end arrive preformatted in startUITime and endUITime and are joined as "start
        // - end".
        agendasHolder.infoDateTime.text = java.lang.String.format(
            "%s - %s",
            rmLecture.startUITime,
            rmLecture.endUITime
        )
        if (isForAll) {
            agendasHolder.txtAgenndaType.show()
        } else {
            agendasHolder.txtAgenndaType.gone()
        }

        // Duration is end minus start, read as milliseconds by the divisors: whole hours first,
        // then leftover minutes modulo 60. For 10:00 to 11:45 the gap is 6,300,000, giving 1 hour
        // and 105 % 60 = 45 minutes. Seconds are dropped, so a gap under one minute leaves the
        // chip text empty.
        val timeDiff = rmLecture.endtime.time - rmLecture.starttime.time
        val hoursDiff = (timeDiff / (1000 * 60 * 60)).toInt()
        val minutesDiff = (timeDiff / (1000 * 60)).toInt() % 60


        var durationStr = ""
        if (hoursDiff > 0) {
            durationStr += hoursDiff.toString() + " " + context.getString(R.string.hr)
        }
        if (minutesDiff > 0) {
            // Minutes use the singular min string when there is no hour part, so a 30-minute
            // lecture reads "30" plus min. After an hour part they follow a comma with the plural
            // mins string, so the 1h45 example reads "1" plus hr, ", 45" plus mins.
            durationStr += if (durationStr == "") minutesDiff.toString() + " " + context.getString(R.string.min) else ", " + minutesDiff + " " + context.getString(R.string.mins)
        }
        agendasHolder.txtTime.text = durationStr

        // Tints the chip background with mPrimaryColor; SRC_ATOP keeps the drawable's shape and
        // alpha while replacing its colour.
        val unWrappedDrawable = agendasHolder.txtTime.background
        unWrappedDrawable.colorFilter = PorterDuffColorFilter(
            mPrimaryColor,
            PorterDuff.Mode.SRC_ATOP
        )
    }


    /**
     * Reservation rows reuse the meeting layout with a fixed icon and the reserved_time title, the
     * reservation title as detail text and a "date , start-end" line. rRDate is parsed as
     * yyyy-MM-dd into "E, dd MMM yyyy", and startTime and endTime as HH:mm:ss into 12-hour "hh:mm
     * aa". Each conversion passes userSelectedTimeZone to DateTimeUtil.
     */
    private fun onBindReservationsView(
        viewHolder: RecyclerView.ViewHolder,
        it: ReserveMeetingTime
    ) {
        val agendasHolder = viewHolder as ReservationViewHolder
        agendasHolder.binding.txtAgendaType.setLeftIcon(R.drawable.ic_propose_new_time)
        agendasHolder.binding.txtAgendaType.setTitle(context.getString(R.string.reserved_time))

        agendasHolder.binding.txtMeetingDetail.text = it.title
        val date = DateTimeUtil.getInstance().getMeetingTimeAsStringUsingUTCConversion(
            it.rRDate,
            "yyyy-MM-dd",
            "E, dd MMM yyyy",
            userSelectedTimeZone
        )

        val startTime = DateTimeUtil.getInstance().getMeetingTimeAsStringUsingUTCConversion(
            it.startTime,
            "HH:mm:ss",
            "hh:mm aa",
            userSelectedTimeZone
        )

        val endTime = DateTimeUtil.getInstance().getMeetingTimeAsStringUsingUTCConversion(
            it.endTime,
            "HH:mm:ss",
            "hh:mm aa",
            userSelectedTimeZone
        )
        agendasHolder.binding.txtMeetingDateTime.text =
            java.lang.String.format("%s , %s-%s", date, startTime, endTime)
        // Reservations show no duration or location, so both of those views in the shared layout
        // are hidden.
        agendasHolder.binding.txtTime.gone()
        agendasHolder.binding.txtMeetingLocationOrType.gone()
    }

    private fun onBindDatesView(
        viewHolder: RecyclerView.ViewHolder,
        item: DateGenericItem<*>
    ) {
        val sectionViewHolder = viewHolder as SectionViewHolder
        // Header text is the stored date string shown as is; the cast throws ClassCastException if
        // date holds anything else.
        sectionViewHolder.textTitle.text = item.date as String
    }

    /**
     * Binds meeting rows, with the isForAll parameter, not the property, picking the title style
     * and the date line. With false, the title is the status text followed by the meeting_request
     * string, tinted with getMeetingColor. With true, the title is the meeting label, two spaces
     * and the status, where only the status part is coloured through a span. The rest fills the
     * names of the other people, the time line, the location and the duration chip, and hides
     * slantedTextView.
     */
    private fun onBindMeetingsView(
        isForAll: Boolean,
        viewHolder: RecyclerView.ViewHolder,
        item: Meeting
    ) {
        val meetingViewHolder = viewHolder as MeetingViewHolder
        if (!isForAll) {
            meetingViewHolder.binding.txtAgendaType.setLeftIcon(R.drawable.ic_schedule_meeting)
            var meetingColor = getMeetingColor(item.meetingStatus)
            meetingViewHolder.binding.txtAgendaType.applyCustomTint(meetingColor)
            meetingViewHolder.binding.txtAgendaType.setTitle(
                getMeetingStatus(
                    item.meetingStatus
                )
                        + context.getString(R.string.meeting_request),meetingColor
            )
        } else {
            meetingViewHolder.binding.txtAgendaType.setLeftIcon(R.drawable.ic_schedule_meeting)
            var meetingColor = getMeetingColor(item.meetingStatus);

            val textToDisplay =
                context.getString(R.string.meeting) + "  " + getMeetingStatus(item.meetingStatus)

            val spanString = SpannableString(textToDisplay)
            // The span starts right after the label and runs to the end, so it covers the two
            // spaces and the status. For example, a 7-character label with an 8-character status
            // gives 17 characters and colours 7 to 17.
            val termStartIndex = context.getString(R.string.meeting).length
            val termEndIndex = termStartIndex + context.getString(R.string.meeting).length

            // Colour the status part that follows the "meeting" label
            spanString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        viewHolder.itemView.context,
                        meetingColor
                    )
                ), termStartIndex, spanString.length, 0
            )


            meetingViewHolder.binding.txtAgendaType.setSpannableText(spanString)
        }


        // Collects everyone but the current user. That means the host's name unless the user is
        // the host, the invitee's name unless the user is the invitee, then each participant whose
        // maestroRegistrationId differs from getRegistrationNumber(); null names are skipped. If
        // the user hosts a meeting with one invitee and no participants, only the invitee's name
        // is listed.
        val nameList: MutableList<String> = ArrayList()

        if (!isHost(item, getRegistrationNumber())) {
            item.host?.name?.let { nameList.add(it) }
        }
        if (!isInvitee(item, getRegistrationNumber())) {
            item.invitee?.name?.let { nameList.add(it) }
        }
        if (!item.participants.isNullOrEmpty()) {
            val someParticipantExceptLoginUser =
                item.participants.filter { it.maestroRegistrationId != getRegistrationNumber() }
                    .mapNotNull { it.details?.name }
            nameList.addAll(someParticipantExceptLoginUser)
        }


        // An empty list, as when the only named person is the user, hides the detail text instead
        // of showing a bare prefix.
        if (nameList.isNotEmpty()) {
            meetingViewHolder.binding.txtMeetingDetail.show()
            // A host or invitee reads "meeting with" the others. Anyone else, whose list holds
            // both host and invitee, gets the "meeting between" prefix.
            when (getMeetingRole(item, getRegistrationNumber())) {
                1, 2 -> {
                    meetingViewHolder.binding.txtMeetingDetail.text =
                        getFormattedDetail(nameList, context.getString(R.string.meeting_with))
                }
                else -> {
                    meetingViewHolder.binding.txtMeetingDetail.text =
                        getFormattedDetail(nameList, context.getString(R.string.meeting_between))
                }
            }
        } else {
            meetingViewHolder.binding.txtMeetingDetail.gone()
        }

        // With isForAll, only the start-end time range appears.
        if (isForAll) {
            val startTime =
                DateTimeUtil.getInstance().getMeetingTimeAsStringUsingUTCConversion(
                    item.startOfMeeting,
                    "HH:mm:ss",
                    "hh:mm aa",
                    userSelectedTimeZone
                )
            val endTime =
                DateTimeUtil.getInstance().getMeetingTimeAsStringUsingUTCConversion(
                    item.endOfMeeting,
                    "HH:mm:ss",
                    "hh:mm aa",
                    userSelectedTimeZone
                )
            meetingViewHolder.binding.txtMeetingDateTime.text =
                java.lang.String.format(
                    "%s-%s",
                    startTime,
                    endTime
                )
        } else {
            // Date and start time are parsed together as one "yyyy-MM-dd HH:mm:ss" value, so the
            // zone conversion of the day accounts for the start time rather than midnight.
            val date =
                DateTimeUtil.getInstance().getMeetingTimeAsStringUsingUTCConversion(
                    item.dateOfMeeting + " " + item.startOfMeeting, "yyyy-MM-dd HH:mm:ss", "E, dd MMM yyyy",
                    userSelectedTimeZone
                )
            val startTime =
                DateTimeUtil.getInstance().getMeetingTimeAsStringUsingUTCConversion(
                    item.startOfMeeting,
                    "HH:mm:ss",
                    "hh:mm aa",
                    userSelectedTimeZone
                )
            val endTime =
                DateTimeUtil.getInstance().getMeetingTimeAsStringUsingUTCConversion(
                    item.endOfMeeting,
                    "HH:mm:ss",
                    "hh:mm aa",
                    userSelectedTimeZone
                )
            meetingViewHolder.binding.txtMeetingDateTime.text =
                java.lang.String.format(
                    "%s , %s-%s",
                    date,
                    startTime,
                    endTime
                )
        }


        // Shows "location , SubLocation" as built by getLocationName; with neither part set, the
        // text is empty.
        meetingViewHolder.binding.txtMeetingLocationOrType.text = getLocationName(
            item.location?.locationName, item.subLocation?.subLocationName
        )

        // Durations over 59 minutes use the meeting_hours format with whole hours from integer
        // division, so 90 and 119 both show 1. Up to 59 minutes, the meeting_mins format gets the
        // raw value, such as 45.
        meetingViewHolder.binding.txtTime.text = String.format(
            if (item.durationOfMeeting > 59) context.getString(R.string.meeting_hours) else context.getString(
                R.string.meeting_mins
            ),
            if (item.durationOfMeeting > 59) (item.durationOfMeeting / 60) else item.durationOfMeeting
        )
        // Same primary-colour tint of the duration chip as on lecture rows.
        val unWrappedDrawable = meetingViewHolder.binding.txtTime.background
        unWrappedDrawable.colorFilter = PorterDuffColorFilter(
            mPrimaryColor,
            PorterDuff.Mode.SRC_ATOP
        )

        // slantedTextView is hidden on every meeting row.
        meetingViewHolder.binding.slantedTextView.gone()
    }

    // 1 = host, 2 = invitee, 3 = other participant
    private fun getMeetingRole(meetingDetails: Meeting, loggedInUsersRegistrationId: Int): Int {
        // Host is tested first, so a meeting whose hostId and inviteeId both equal the user yields
        // 1; callers here use the result only to choose between the "with" and "between" prefixes.
        return if (meetingDetails.hostId == loggedInUsersRegistrationId) {
            1
        } else if (meetingDetails.inviteeId == loggedInUsersRegistrationId) {
            2
        } else {
            3
        }
    }

    /**
     * Binds pending meetings with the same steps as onBindMeetingsView, but the title branches are
     * swapped. With false, it shows the meeting label plus the coloured status span; with true,
     * the plain meeting label with no status. onBindViewHolder passes false, so pending rows get
     * the span and the full date line.
     */
    private fun onBindPendingMeetingsView(
        isForAll: Boolean,
        viewHolder: RecyclerView.ViewHolder,
        item: Meeting
    ) {
        val meetingViewHolder = viewHolder as PendingMeetingViewHolder
        if (!isForAll) {
            meetingViewHolder.binding.txtAgendaType.setLeftIcon(R.drawable.ic_schedule_meeting)
            var meetingColor = getMeetingColor(item.meetingStatus);

            val textToDisplay =
                context.getString(R.string.meeting) + "  " + getMeetingStatus(item.meetingStatus)

            val spanString = SpannableString(textToDisplay)
            // Same span start as in onBindMeetingsView: everything after the label, spaces
            // included, takes the status colour.
            val termStartIndex = context.getString(R.string.meeting).length

            // Colour the status part that follows the "meeting" label
            spanString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        viewHolder.itemView.context,
                        meetingColor
                    )
                ), termStartIndex, spanString.length, 0
            )

            meetingViewHolder.binding.txtAgendaType.setSpannableText(spanString)
        } else {
            meetingViewHolder.binding.txtAgendaType.setLeftIcon(R.drawable.ic_schedule_meeting)
            meetingViewHolder.binding.txtAgendaType.setTitle(context.getString(R.string.meeting))
        }

        // The name list, role prefix, time line, location and duration follow the same rules as in
        // onBindMeetingsView.
        val nameList: MutableList<String> = ArrayList()

        if (!isHost(item, getRegistrationNumber())) {
            item.host?.name?.let { nameList.add(it) }
        }
        if (!isInvitee(item, getRegistrationNumber())) {
            item.invitee?.name?.let { nameList.add(it) }
        }
        if (!item.participants.isNullOrEmpty()) {
            val someParticipantExceptLoginUser =
                item.participants.filter { it.maestroRegistrationId != getRegistrationNumber() }
                    .mapNotNull { it.details?.name }
            nameList.addAll(someParticipantExceptLoginUser)
        }


        if (nameList.isNotEmpty()) {
            meetingViewHolder.binding.txtMeetingDetail.show()
            when (getMeetingRole(item, getRegistrationNumber())) {
                1, 2 -> {
                    meetingViewHolder.binding.txtMeetingDetail.text =
                        getFormattedDetail(nameList, context.getString(R.string.meeting_with))
                }
                else -> {
                    meetingViewHolder.binding.txtMeetingDetail.text =
                        getFormattedDetail(nameList, context.getString(R.string.meeting_between))
                }
            }
        } else {
            meetingViewHolder.binding.txtMeetingDetail.gone()
        }

        if (isForAll) {
            val startTime =
                DateTimeUtil.getInstance().getMeetingTimeAsStringUsingUTCConversion(
                    item.startOfMeeting,
                    "HH:mm:ss",
                    "hh:mm aa",
                    userSelectedTimeZone
                )
            val endTime =
                DateTimeUtil.getInstance().getMeetingTimeAsStringUsingUTCConversion(
                    item.endOfMeeting,
                    "HH:mm:ss",
                    "hh:mm aa",
                    userSelectedTimeZone
                )
            meetingViewHolder.binding.txtMeetingDateTime.text =
                java.lang.String.format(
                    "%s-%s",
                    startTime,
                    endTime
                )
        } else {
            val date =
                DateTimeUtil.getInstance().getMeetingTimeAsStringUsingUTCConversion(
                    item.dateOfMeeting + " " + item.startOfMeeting, "yyyy-MM-dd HH:mm:ss", "E, dd MMM yyyy",
                    userSelectedTimeZone
                )
            val startTime =
                DateTimeUtil.getInstance().getMeetingTimeAsStringUsingUTCConversion(
                    item.startOfMeeting,
                    "HH:mm:ss",
                    "hh:mm aa",
                    userSelectedTimeZone
                )
            val endTime =
                DateTimeUtil.getInstance().getMeetingTimeAsStringUsingUTCConversion(
                    item.endOfMeeting,
                    "HH:mm:ss",
                    "hh:mm aa",
                    userSelectedTimeZone
                )
            meetingViewHolder.binding.txtMeetingDateTime.text =
                java.lang.String.format(
                    "%s , %s-%s",
                    date,
                    startTime,
                    endTime
                )
        }


        meetingViewHolder.binding.txtMeetingLocationOrType.text = getLocationName(
            item.location?.locationName, item.subLocation?.subLocationName
        )

        meetingViewHolder.binding.txtTime.text = String.format(
            if (item.durationOfMeeting > 59) context.getString(R.string.meeting_hours) else context.getString(
                R.string.meeting_mins
            ),
            if (item.durationOfMeeting > 59) (item.durationOfMeeting / 60) else item.durationOfMeeting
        )
        val unWrappedDrawable = meetingViewHolder.binding.txtTime.background
        unWrappedDrawable.colorFilter = PorterDuffColorFilter(
            mPrimaryColor,
            PorterDuff.Mode.SRC_ATOP
        )

        meetingViewHolder.binding.slantedTextView.gone()
    }

    /**
     * Text form of the role, with the same host-then-invitee precedence as the Int overload: the
     * host, invitee or attendee string.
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

    /**
     * Builds "location , subLocation", with the sub-location passed through
     * pascalCaseWithFirstCapitalAndSpace. Each part is added only when non-null, so a lone
     * sub-location still starts with " , " and two nulls give an empty string. Empty strings are
     * appended as they are.
     */
    private fun getLocationName(location: String?, subLocation: String?): String {
        val builder = StringBuilder()
        if (location != null) {
            builder.append(location)
        }
        if (subLocation != null) {
            builder.append(" , ")
            builder.append(subLocation.pascalCaseWithFirstCapitalAndSpace())
        }
        return builder.toString()
    }

    /**
     * Picks the row kind with the same payload order as getItemId and onBindViewHolder. Any type
     * other than 1 is treated as a header and returns 0, but onBindViewHolder binds a header only
     * for type 0.
     */
    override fun getItemViewType(position: Int): Int {
        if (getItem(position).type == 1) {
            val item = getItem(position) as GeneralGenericItem<*>
            if ((item.data as AgendaWithMeeting).pendingMeeting != null)
                return PENDING_VIEW
            else if ((item.data as AgendaWithMeeting).lectureDetail != null)
                return LECTURE_VIEW
            else if ((item.data as AgendaWithMeeting).reservations != null)
                return RESERVATION_VIEW
            else
                return MEETING_VIEW
        } else {
            val item = getItem(position) as DateGenericItem<*>
            val date = item.date as String
            return 0
        }
    }

    /**
     * Plain id comparisons that keep the current user out of the name lists.
     */
    private fun isHost(meetingDetails: Meeting, registrationNumber: Int): Boolean =
        meetingDetails.hostId == registrationNumber

    private fun isInvitee(meetingDetails: Meeting, registrationNumber: Int): Boolean =
        meetingDetails.inviteeId == registrationNumber


    /**
     * Removes the reservation row at position, then removes its date header if no entry is left
     * under it. The header is found by building a DateGenericItem with date set to section and
     * calling list.indexOf, so this relies on DateGenericItem equality matching headers by their
     * date.
     */
    fun removeReservation(position: Int, section: String) {
        removeItem(position)

        val datePos = DateGenericItem<Any>()
        datePos.date = section
        val indexOf = list.indexOf(datePos)
        // Case one: [H1, R, H2, M] minus row 1 leaves [H1, H2, M]; H1 is at 0 and the next row is
        // also a header, so H1 goes, leaving [H2, M]. Case two: [H1, M, H2, R] minus row 3 leaves
        // [H1, M, H2]; H2 is at 2, nextIndex 3 equals itemCount and steps back to 2, so H2 is
        // compared with itself and removed.
        var nextIndex = indexOf + 1
        if (nextIndex == itemCount)
            nextIndex -= 1
        // Drop the section header when no entry of another type follows it
        if (nextIndex <= itemCount) {
            if (getItem(nextIndex).type == getItem(indexOf).type) {
                removeItem(indexOf)
            }
        }
    }

    /**
     * Same steps as removeItem for the given position: drop the row, mark the rows from there on
     * as changed, and report when the list is empty.
     */
    private fun lastItemRemoved(parentPosition: Int) {
        removeItemAt(parentPosition)
        notifyItemRangeChanged(parentPosition, itemCount)
        if (itemCount == 0) {
            onDataRemoved?.onDataCleared()
        }
    }

    /**
     * Drops the row through removeItemAt, then marks rows from index onward as changed so they
     * rebind at their new places. When nothing is left, onDataCleared runs.
     */
    private fun removeItem(index: Int) {
        removeItemAt(index)
        notifyItemRangeChanged(index, itemCount)
        if (itemCount == 0) {
            onDataRemoved?.onDataCleared()
        }
    }

    /**
     * Holder for pending meetings over the shared item_meeting_history binding; a tap anywhere on
     * the row goes to onItemClick.
     */
    class PendingMeetingViewHolder(
        itemView: View,
        private val onViewClickListener: OnViewClickListener?,
        private val sectionListener: ISectionPosition?
    ) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemMeetingHistoryBinding = ItemMeetingHistoryBinding.bind(itemView)

        init {
            binding.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    onItemClick(view)
                }
            })
        }


        /**
         * Turns a tap into a click on the adapter, ignoring taps while the row has no adapter
         * position. With a sectionListener, the position is mapped through getSectionedPosition,
         * and an unmapped result shows a toast instead, which casts the view's context to
         * BaseActivity. Without a sectionListener, the raw position is passed.
         * onViewClickListener, this adapter here, then looks the item up by that position.
         */
        fun onItemClick(view: View) {
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) return
            if (sectionListener != null) {
                val realPosition = sectionListener!!.getSectionedPosition(position)
                if (realPosition == RecyclerView.NO_POSITION) {
                    (view.context as BaseActivity)
                        .showToastMessage(view.context.getString(R.string.failed_to_find_position))
                } else {
                    if (onViewClickListener != null) onViewClickListener!!.onViewClick(
                        itemView as ViewGroup,
                        view,
                        realPosition
                    )
                }
            } else {
                if (onViewClickListener != null) onViewClickListener!!.onViewClick(
                    itemView as ViewGroup,
                    view,
                    position
                )
            }
        }



    }

    /**
     * Same binding and click routing as PendingMeetingViewHolder; a class of its own lets
     * onBindViewHolder route reservation rows by holder type.
     */
    class ReservationViewHolder(
        itemView: View,
        private val onViewClickListener: OnViewClickListener?,
        private val sectionListener: ISectionPosition?
    ) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemMeetingHistoryBinding = ItemMeetingHistoryBinding.bind(itemView)

        init {
            binding.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    onItemClick(view)
                }
            })
        }


        fun onItemClick(view: View) {
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) return
            if (sectionListener != null) {
                val realPosition = sectionListener!!.getSectionedPosition(position)
                if (realPosition == RecyclerView.NO_POSITION) {
                    (view.context as BaseActivity)
                        .showToastMessage(view.context.getString(R.string.failed_to_find_position))
                } else {
                    if (onViewClickListener != null) onViewClickListener!!.onViewClick(
                        itemView as ViewGroup,
                        view,
                        realPosition
                    )
                }
            } else {
                if (onViewClickListener != null) onViewClickListener!!.onViewClick(
                    itemView as ViewGroup,
                    view,
                    position
                )
            }
        }
    }

    /**
     * Same binding and click routing as PendingMeetingViewHolder, used for confirmed meeting rows.
     */
    class MeetingViewHolder(
        itemView: View,
        private val onViewClickListener: OnViewClickListener?,
        private val sectionListener: ISectionPosition?
    ) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemMeetingHistoryBinding = ItemMeetingHistoryBinding.bind(itemView)

        init {
            binding.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    onItemClick(view)
                }
            })

        }

        fun onItemClick(view: View) {
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) return
            if (sectionListener != null) {
                val realPosition = sectionListener!!.getSectionedPosition(position)
                if (realPosition == RecyclerView.NO_POSITION) {
                    (view.context as BaseActivity)
                        .showToastMessage(view.context.getString(R.string.failed_to_find_position))
                } else {
                    if (onViewClickListener != null) onViewClickListener!!.onViewClick(
                        itemView as ViewGroup,
                        view,
                        realPosition
                    )
                }
            } else {
                if (onViewClickListener != null) onViewClickListener!!.onViewClick(
                    itemView as ViewGroup,
                    view,
                    position
                )
            }
        }
    }

    /**
     * Lecture holder that finds its views by id once, in init. Taps are caught on the inner
     * item_view layout rather than on itemView, and they pass the raw adapter position with no
     * section mapping.
     */
    class LectureViewHolder(
        view: View,
        private val onViewClickListener: OnViewClickListener?,
        primaryColor: Int
    ) : RecyclerView.ViewHolder(view) {
        var textLtName: TextView
        var mInfoCourse: TextView
        var mInfoSession: TextView
        var mInfoLocation: TextView
        var mInfoTime: TextView
        var infoDateTime: TextView
        var txtTime: TextView
        var txtAgenndaType: CardAgendaTypeView

        fun onItemClick(view: View) {
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) return
            if (onViewClickListener != null) onViewClickListener!!.onViewClick(
                itemView as ViewGroup,
                view,
                position
            )
        }

        init {
            textLtName = view.findViewById<AppCompatTextView>(R.id.text_lecture_name)
            mInfoCourse = view.findViewById<AppCompatTextView>(R.id.info_course)
            mInfoSession = view.findViewById<AppCompatTextView>(R.id.info_session)
            mInfoLocation = view.findViewById<AppCompatTextView>(R.id.info_location)
            mInfoTime = view.findViewById<AppCompatTextView>(R.id.info_time)
            infoDateTime = view.findViewById<AppCompatTextView>(R.id.info_date_time)
            txtTime = view.findViewById<AppCompatTextView>(R.id.txt_time)
            txtAgenndaType = view.findViewById(R.id.txt_agenda_type)
            val itemLayout = view.findViewById<ConstraintLayout>(R.id.item_view)
            // The clicked view handed on is this inner layout, while the parent argument is the
            // whole itemView.
            itemLayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    onItemClick(view)
                }
            })
        }
    }

    /**
     * Header holder with only the title text and no click handling.
     */
    class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var textTitle: AppCompatTextView

        init {
            textTitle = view.findViewById(R.id.text_section_title)
        }
    }

    /**
     * Entry point for all holder taps: the item at position, read from this adapter, is passed
     * with the parent, the view and the position to the outer listener. With no listener, the tap
     * does nothing.
     */
    override fun onViewClick(
        parent: ViewGroup?,
        view: View,
        position: Int
    ) {
        if (onRecyclerViewClickListener != null)
            onRecyclerViewClickListener!!.onItemViewClick(getItem(position), parent, view, position)
    }

    /**
     * Lets the owner react once removals have emptied the list.
     */
    interface AllDataRemoved {
        fun onDataCleared()
    }

    // Intentionally a no-op: this list is not filtered.
    fun filter(keyword: String) {
    }
}
