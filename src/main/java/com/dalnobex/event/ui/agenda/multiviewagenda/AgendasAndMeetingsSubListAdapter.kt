/*
 * Renders a mixed list of pending meetings, lectures, sessions, reserved time slots and meetings
 * inside a RecyclerView, choosing a holder class for each entry from whichever field of its
 * AgendaWithMeeting item is set. getItemViewType picks the view type, onCreateViewHolder inflates
 * the matching layout and holder, and onBindViewHolder dispatches to a bind method per kind that
 * fills text, visibility and tints. Clicks go from each holder back into this adapter through the
 * OnViewClickListener or OnParentChildClickListener it implements, and the adapter looks up the
 * item at the reported position before forwarding it to the listeners given to its constructor.
 * The settable fields userSelectedTimeZone, isForAll, isLoggedIn and parentPosition are read
 * during binding or holder creation, so a change shows only on views bound or created afterwards.
 */
package com.dalnobex.event.ui.agenda.multiviewagenda

import android.annotation.SuppressLint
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

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalnobex.event.R
import com.dalnobex.event.custom.CardAgendaTypeView
import com.dalnobex.event.databinding.ItemMeetingHistoryBinding
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnParentChildClickListener
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.section.ISectionPosition
import com.dalnobex.event.networking.b2b.meeting.Meeting
import com.dalnobex.event.networking.b2b.meeting.ReserveMeetingTime
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.getFormattedDetail
import com.dalnobex.event.utils.getMeetingColor
import com.dalnobex.event.utils.getMeetingStatus
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.isAllowed
import com.dalnobex.event.utils.nullSafe
import com.dalnobex.event.utils.pascalCaseWithFirstCapitalAndSpace
import com.dalnobex.event.utils.show

/**
 * The adapter passes itself to each holder as the click callback, so holder clicks come back
 * through onViewClick or onItemClick below, where the position is turned into an AgendaWithMeeting
 * item and handed on to the outer listeners; either outer listener may be null, in which case the
 * click goes no further.
 */
class AgendasAndMeetingsSubListAdapter(
    var userSelectedTimeZone: String,
    var isForAll : Boolean = false,
    context: Context,
    private val onRecyclerViewClickListener: OnRecyclerViewClickListener?,
    private val onParentChildClickListener: OnParentChildClickListener?
) : BaseRecyclerViewAdapter<AgendaWithMeeting, RecyclerView.ViewHolder>(context), OnViewClickListener, OnParentChildClickListener {
    /**
     * View-type ids returned by getItemViewType and matched in onCreateViewHolder; they only need
     * to differ from one another.
     */
    private val PENDING_VIEW = 3
    private val LECTURE_VIEW = 4
    private val MEETING_VIEW = 5
    private val RESERVATION_VIEW = 6
    private val SESSION_VIEW = 7
    /**
     * While false, the live-status label stays hidden on every lecture and session row whatever
     * the video fields hold.
     */
    var isLoggedIn = false
    /**
     * Copied into each ReservationViewHolder when it is created, so a holder keeps the value it
     * was built with; it is also written into the bind log.
     */
    var parentPosition = 0


    /**
     * Checks the item's fields in a fixed order: pendingMeeting, lectureDetail, sessionDetail,
     * reservations. The first non-null one wins, so an item carrying both a lecture and a session
     * is drawn as a lecture. An item with none of these set falls through to MEETING_VIEW even if
     * its meeting field is null as well.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).pendingMeeting != null){
            PENDING_VIEW
        }
        else if (getItem(position).lectureDetail != null){
            LECTURE_VIEW
        }
        else if (getItem(position).sessionDetail != null){
            SESSION_VIEW
        }else if (getItem(position).reservations != null){
            RESERVATION_VIEW
        }
        else{
            MEETING_VIEW
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        Log.d("ABCDEFGH", "onCreateViewHolder: VIEW HOLDER CREATE" + viewType)
        // Every branch below assigns viewHolder, so the lateinit is always set before it is
        // returned.
        lateinit var viewHolder: RecyclerView.ViewHolder
        // Pending, reservation and meeting rows share the item_meeting_history layout but use
        // different holder classes, which decide how a click is reported and which bind method
        // onBindViewHolder picks.
        if (viewType == PENDING_VIEW){
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_meeting_history, parent, false)
            viewHolder = PendingMeetingViewHolder(view, this, sectionListener)
        }else if (viewType == LECTURE_VIEW  || viewType == SESSION_VIEW){

            // Lectures and sessions share this layout and LectureViewHolder but keep separate view
            // types; RecyclerView pools recycled holders per view type, so a holder built for
            // sessions is only rebound with sessions.
            val view =
                LayoutInflater.from(context).inflate(R.layout.agenda_sub_item_view, parent, false)
            viewHolder = LectureViewHolder(view, this, mPrimaryColor)
        }else if (viewType == RESERVATION_VIEW){
            val view = LayoutInflater.from(context).inflate(
                R.layout.item_meeting_history, parent, false)
            // The reservation holder receives the adapter as an OnParentChildClickListener
            // together with the current parentPosition, which it sends back on every click.
            viewHolder = ReservationViewHolder(parentPosition, view, this, sectionListener)
        }else{

            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_meeting_history, parent, false)
            viewHolder = MeetingViewHolder(view, this, sectionListener)
        }

        return viewHolder
    }

    /**
     * Binds only when the holder class matches the item's populated field; if no pair matches,
     * nothing is written and the row keeps whatever an earlier bind left in it. The checks mirror
     * getItemViewType, so every row finds a match except a MEETING_VIEW row whose meeting is null.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        Log.d("SubListAdapter", "onBindViewHolder" + parentPosition.toString() + " " +  position.toString())
        if (viewHolder is PendingMeetingViewHolder && getItem(position).pendingMeeting !=null){
            val meeting = getItem(position).pendingMeeting!!
            // Pending meetings are bound with isForAll false, which gives the coloured status
            // title and the full day-plus-time line.
            onBindPendingMeetingsView(false, viewHolder, meeting)
        }else if (viewHolder is LectureViewHolder  && getItem(position).lectureDetail != null){
            val lectureDetail = getItem(position).lectureDetail!!
            onBindLectures(viewHolder, lectureDetail)
        }else if (viewHolder is LectureViewHolder  && getItem(position).sessionDetail != null){
            val lectureDetail = getItem(position).sessionDetail!!
            onBindSessions(viewHolder, lectureDetail)
        }else if (viewHolder is MeetingViewHolder && getItem(position).meeting != null){
            val meeting = getItem(position).meeting!!
            // Meetings are bound with isForAll true whatever the adapter field holds, so they get
            // the coloured meeting-plus-status title and a time range without the day.
            onBindMeetingsView(isForAll = true, viewHolder, meeting)
        }else if (viewHolder is ReservationViewHolder && getItem(position).reservations != null){
            val reservations = getItem(position).reservations!!
            onBindReservationsView(viewHolder, reservations)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onBindLectures(
        viewHolder: RecyclerView.ViewHolder,
        lectureDetail: RMLecture
    ) {
        // The cast cannot fail here because onBindViewHolder calls this only with a
        // LectureViewHolder.
        viewHolder as LectureViewHolder

        // -- Lecture
        viewHolder.textLtName.text = lectureDetail.name
        // -- Session (Parent)
        viewHolder.mInfoSession.text = lectureDetail.session?.name ?: ""
        // -- Course (First Item of Session)

        val courseName = lectureDetail.session?.itemsList?.getOrNull(0)?.name ?: ""

        // The course line shows the name of the first item in the parent session's list; a missing
        // session, an empty list or a null name gives an empty string, and the line is hidden.
        viewHolder.mInfoCourse.visibility =
            if (TextUtils.isEmpty(courseName)) View.GONE else View.VISIBLE

        viewHolder.mInfoCourse.text = courseName
        // -- Location
        val location = (lectureDetail.location?.name).nullSafe()
        // An empty location name falls back to the literal Others.
        viewHolder.mInfoLocation.text =
            if (TextUtils.isEmpty(location)) "Others" else location
        // startUITime and endUITime are used as already formatted strings.
        viewHolder.infoDateTime.text =
            String.format("%s - %s", lectureDetail.startUITime, lectureDetail.endUITime)


        // Both branches set visibility because the holder is recycled and may still carry the
        // previous row's state.
        if (isForAll){
            viewHolder.txtAgenndaType.show()
        }else{
            viewHolder.txtAgenndaType.gone()

        }

        // The millisecond difference is split into whole hours and leftover minutes. For 95
        // minutes the duration is 5,700,000, hours is 1 and minutes is 95 % 60 = 35, giving the hr
        // text, a comma, then the mins text. For 45 minutes hours is 0, so the min string is used
        // with no comma; a zero or negative duration leaves the label empty, and seconds are
        // dropped.
        val duration = lectureDetail.endtime.time - lectureDetail.starttime.time

        val hours: Int = (duration / (1000 * 60 * 60)).toInt()
        val minutes: Int = (duration / (1000 * 60)).toInt() % 60

        var timeLeft = ""

        if (hours > 0){
            timeLeft = "${hours} ${context.getString(R.string.hr)}"
        }

        if (minutes > 0){
            timeLeft += if (timeLeft == ""){
                "${minutes} ${context.getString(R.string.min)}"
            }else{
                ", ${minutes} ${context.getString(R.string.mins)}"

            }
        }

        viewHolder.txtTime.text = timeLeft

        // Tints the duration label's background drawable with mPrimaryColor; SRC_ATOP keeps the
        // drawable's shape and alpha and replaces its colour.
        val drawable = viewHolder.txtTime.background
        drawable.colorFilter = PorterDuffColorFilter(
            mPrimaryColor, PorterDuff.Mode.SRC_ATOP)

        // The live label needs all four conditions: a logged-in user, isVirtual and videoIdLink
        // both passing isAllowed, and videoStatus equal to 2; otherwise it is hidden so a recycled
        // row does not keep it.
        if (isLoggedIn && lectureDetail.isVirtual.isAllowed() && lectureDetail.videoIdLink.isAllowed() && lectureDetail.videoStatus == 2) {
            viewHolder.txtLiveStatus.show()
        } else {
            viewHolder.txtLiveStatus.gone()
        }

    }
    /**
     * Fills the same LectureViewHolder fields from an RMSession and differs from the lecture
     * binding in three places: the parent-session line is hidden, the location comes from
     * sessionLocation, and with isForAll set the agenda-type chip is titled with the session
     * string. Duration, tint and live-status rules match onBindLectures.
     */
    private fun onBindSessions(
        viewHolder: RecyclerView.ViewHolder,
        sessionDetail : RMSession
    ) {
        viewHolder as LectureViewHolder

        // -- Session
        viewHolder.textLtName.text = sessionDetail.name
        // -- Session (Parent)
        viewHolder.mInfoSession.gone()
        // -- Course (First Item of Session)

        val courseName = sessionDetail.itemsList.getOrNull(0)?.name ?: ""

        // Same first-item rule as for lectures: an empty list or a null name hides the course
        // line.
        viewHolder.mInfoCourse.visibility =
            if (TextUtils.isEmpty(courseName)) View.GONE else View.VISIBLE

        viewHolder.mInfoCourse.text = courseName
        // -- Location
        val location = (sessionDetail.sessionLocation?.name).nullSafe()
        viewHolder.mInfoLocation.text =
            if (TextUtils.isEmpty(location)) "Others" else location
        viewHolder.infoDateTime.text =
            String.format("%s - %s", sessionDetail.startUITime, sessionDetail.endUITime)

        if (isForAll){
            viewHolder.txtAgenndaType.show()
            viewHolder.txtAgenndaType.setTitle(context.getString(R.string.session))
        }else{
            viewHolder.txtAgenndaType.gone()
        }

        // The .time values of endTime and startTime are subtracted to feed the same hour and
        // minute split as in onBindLectures.
        val duration = sessionDetail.endTime.time - sessionDetail.startTime.time

        val hours: Int = (duration / (1000 * 60 * 60)).toInt()
        val minutes: Int = (duration / (1000 * 60)).toInt() % 60

        var timeLeft = ""

        if (hours > 0){
            timeLeft = "${hours} ${context.getString(R.string.hr)}"
        }

        if (minutes > 0){
            timeLeft += if (timeLeft == ""){
                "${minutes} ${context.getString(R.string.min)}"
            }else{
                ", ${minutes} ${context.getString(R.string.mins)}"

            }
        }

        viewHolder.txtTime.text = timeLeft

        val drawable = viewHolder.txtTime.background
        drawable.colorFilter = PorterDuffColorFilter(
            mPrimaryColor, PorterDuff.Mode.SRC_ATOP)

        if (isLoggedIn && sessionDetail.isVirtual.isAllowed() && sessionDetail.videoIdLink.isAllowed() && sessionDetail.videoStatus == 2) {
            viewHolder.txtLiveStatus.show()
        } else {
            viewHolder.txtLiveStatus.gone()
        }

    }

    /**
     * Shows a reserved slot with a fixed icon and the reserved_time title, the slot title as the
     * detail line and a day-plus-time line; the duration and location fields are hidden.
     */
    @SuppressLint("SetTextI18n")
    private fun onBindReservationsView(
        viewHolder: RecyclerView.ViewHolder,
        item: ReserveMeetingTime
    ) {

        viewHolder as ReservationViewHolder
        viewHolder.binding.txtAgendaType.setLeftIcon(R.drawable.ic_propose_new_time)
        viewHolder.binding.txtAgendaType.setTitle(context.getString(R.string.reserved_time))

        viewHolder.binding.txtMeetingDetail.text = item.title
        // rRDate and startTime are joined with a space so the string matches the yyyy-MM-dd
        // HH:mm:ss input pattern; the same value is formatted twice, once as the day (E, dd MMM
        // yyyy) and once as clock time (hh:mm aa), each with userSelectedTimeZone.
        val meetingTime =
            DateTimeUtil.getInstance().getMeetingTimeAsStringUsingUTCConversion(
                item.rRDate + " " + item.startTime, "yyyy-MM-dd HH:mm:ss", "E, dd MMM yyyy",
                userSelectedTimeZone)
        val startTime =
            DateTimeUtil.getInstance().getMeetingTimeAsStringUsingUTCConversion(
                item.rRDate + " " + item.startTime, "yyyy-MM-dd HH:mm:ss", "hh:mm aa",
                userSelectedTimeZone)

        val endTime =
        DateTimeUtil.getInstance().getMeetingTimeAsStringUsingUTCConversion(
            item.rRDate + " " + item.endTime, "yyyy-MM-dd HH:mm:ss", "hh:mm aa",
            userSelectedTimeZone)
        // Reads as the day, a spaced comma, then start-end, for example the day followed by ,
        // 09:00 AM-10:00 AM.
        val mSubLabel =  String.format("%s , %s-%s",
            meetingTime, startTime, endTime
        )

        viewHolder.binding.txtMeetingDateTime.text = mSubLabel

        viewHolder.binding.txtTime.gone()
        viewHolder.binding.txtMeetingLocationOrType.gone()

    }

    /**
     * The isForAll parameter hides the adapter field of the same name and selects between two
     * title styles and two date-time formats; participants, location and the duration chip are
     * bound the same way in both cases.
     */
    @SuppressLint("SetTextI18n")
    private fun onBindMeetingsView(


        isForAll: Boolean,
        viewHolder: RecyclerView.ViewHolder, item: Meeting
        ) {
        viewHolder as MeetingViewHolder

        // Without isForAll the whole title, status text followed by the meeting_request string, is
        // drawn in the status colour, and the chip is tinted to match.
        if (!isForAll) {

            viewHolder.binding.txtAgendaType.setLeftIcon(R.drawable.ic_schedule_meeting)
            val colorType = getMeetingColor(item.meetingStatus)
            viewHolder.binding.txtAgendaType.applyCustomTint(colorType)
            viewHolder.binding.txtAgendaType.setTitle(
                "${getMeetingStatus(item.meetingStatus) + context.getString(R.string.meeting_request)}", colorType
            )

        }else{

            viewHolder.binding.txtAgendaType.setLeftIcon(R.drawable.ic_schedule_meeting)
            val colorType = getMeetingColor(item.meetingStatus)
            // The title is the meeting string, two spaces, then the status text, and only the part
            // from the end of the meeting string onward is coloured: with a 7-character meeting
            // string the span runs from index 7 to the end, covering the spaces and the status.
            // colorType is a colour resource id, resolved through ContextCompat.getColor.
            val spannableString = SpannableString("${context.getString(R.string.meeting)}  ${getMeetingStatus(item.meetingStatus)}")
            val spanStart = context.getString(R.string.meeting).length
            val spanEnd = context.getString(R.string.meeting).length

            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(viewHolder.itemView.context, colorType)),
                spanStart, spannableString.length,  0)

            viewHolder.binding.txtAgendaType.setSpannableText(spannableString)

        }

        // Collects the names of everyone except the current user: the host unless the user is the
        // host, the invitee unless the user is the invitee, then the participants whose
        // registration id differs from the user's, skipping null names. A host viewing a meeting
        // with one invitee and no participants gets just the invitee's name.
        val participants: MutableList<String> = mutableListOf()
        if (!item.isHost(getRegistrationNumber())) {
            item.host?.name?.let {
                participants.add(it)
            }
        }
        if (!item.isInvitee(getRegistrationNumber())) {
            item.invitee?.name?.let {
                participants.add(it)
            }
        }
        if (!item.participants.isNullOrEmpty()) {

            participants.addAll(
                item.participants.filter {
                    it.maestroRegistrationId != getRegistrationNumber()
                }.mapNotNull {
                    it.details?.name
                }
            )
        }
        if (participants.isNotEmpty()) {
            viewHolder.binding.txtMeetingDetail.show()
            // Role 3 means the user is neither host nor invitee, so the names get the
            // meeting_between prefix; hosts and invitees get meeting_with.
            if (item.getMeetingRole(getRegistrationNumber()) != 3) {
                viewHolder.binding.txtMeetingDetail.text =
                    participants.getFormattedDetail(context.getString(R.string.meeting_with))
            } else {
                viewHolder.binding.txtMeetingDetail.text =
                    participants.getFormattedDetail(context.getString(R.string.meeting_between))
            }
        } else {
            // With no other names the detail line is hidden, so text from a recycled row is not
            // left showing.
            viewHolder.binding.txtMeetingDetail.gone()
        }

        // Without isForAll the line carries the day and the time range; with it, only the time
        // range. dateOfMeeting joined by a space with startOfMeeting or endOfMeeting must fit the
        // yyyy-MM-dd HH:mm:ss pattern.
        if (!isForAll){
            val meetingTime =
                DateTimeUtil.getInstance().getMeetingTimeAsStringUsingUTCConversion(
                    item.dateOfMeeting + " " + item.startOfMeeting, "yyyy-MM-dd HH:mm:ss", "E, dd MMM yyyy",
                    userSelectedTimeZone
                )
            val startTime =
                DateTimeUtil.getInstance().getMeetingTimeAsStringUsingUTCConversion(
                    item.dateOfMeeting + " " + item.startOfMeeting, "yyyy-MM-dd HH:mm:ss", "hh:mm aa",
                    userSelectedTimeZone
                )

            val endTime =
                DateTimeUtil.getInstance().getMeetingTimeAsStringUsingUTCConversion(
                    item.dateOfMeeting + " " + item.endOfMeeting, "yyyy-MM-dd HH:mm:ss", "hh:mm aa",
                    userSelectedTimeZone
                )

            val mSubLabel =  String.format("%s , %s-%s",
                meetingTime, startTime, endTime
            )

            viewHolder.binding.txtMeetingDateTime.text = mSubLabel
        }else{

            val startTime =
                DateTimeUtil.getInstance().getMeetingTimeAsStringUsingUTCConversion(
                    item.dateOfMeeting + " " + item.startOfMeeting, "yyyy-MM-dd HH:mm:ss", "hh:mm aa",
                    userSelectedTimeZone
                )

            val endTime =
                DateTimeUtil.getInstance().getMeetingTimeAsStringUsingUTCConversion(
                    item.dateOfMeeting + " " + item.endOfMeeting, "yyyy-MM-dd HH:mm:ss", "hh:mm aa",
                    userSelectedTimeZone
                )

            val mSubLabel =  String.format("%s-%s",
                startTime, endTime
            )

            viewHolder.binding.txtMeetingDateTime.text = mSubLabel

        }

        // See getLocationName for how missing location parts are joined.
        val locationName = getLocationName(item.location?.locationName, item.subLocation?.subLocationName)
        viewHolder.binding.txtMeetingLocationOrType.text = locationName
        // Values above 59 are shown divided by 60 with integer division and the meeting_hours
        // string, so 90 gives 1 and the remaining 30 are not shown; 59 or less is shown as is with
        // meeting_mins.
        viewHolder.binding.txtTime.text = String.format(
            context.getString(
                if (item.durationOfMeeting > 59) {
                    R.string.meeting_hours
                } else {
                    R.string.meeting_mins
                }
            ),
            if (item.durationOfMeeting > 59) {
                item.durationOfMeeting / 60
            } else {
                item.durationOfMeeting
            }
        )

        val drawable = viewHolder.binding.txtTime.background
        drawable.colorFilter = PorterDuffColorFilter(
            mPrimaryColor, PorterDuff.Mode.SRC_ATOP)

        // The slanted label in the shared layout is hidden on meeting rows.
        viewHolder.binding.slantedTextView.gone()
    }

    /**
     * Follows onBindMeetingsView except for the title: here the non-isForAll branch draws the
     * spannable meeting-plus-status text, and the isForAll branch shows only the meeting string
     * with no status or colour.
     */
    @SuppressLint("SetTextI18n")
    private fun onBindPendingMeetingsView(
        isForAll: Boolean,
        viewHolder: RecyclerView.ViewHolder, item: Meeting
    ) {
        viewHolder as PendingMeetingViewHolder

        if (!isForAll) {
            viewHolder.binding.txtAgendaType.setLeftIcon(R.drawable.ic_schedule_meeting)

            val colorType = getMeetingColor(item.meetingStatus)
            // Same span rule as in onBindMeetingsView: colour starts right after the meeting
            // string and runs to the end of the status text.
            val spannableString = SpannableString("${context.getString(R.string.meeting)}  ${getMeetingStatus(item.meetingStatus)}")
            val spanStart = context.getString(R.string.meeting).length

            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(viewHolder.itemView.context, colorType)),
                spanStart, spannableString.length,  0)

            viewHolder.binding.txtAgendaType.setSpannableText(spannableString)


        }else{

            viewHolder.binding.txtAgendaType.setLeftIcon(R.drawable.ic_schedule_meeting)

            viewHolder.binding.txtAgendaType.setTitle(
                "${context.getString(R.string.meeting)}"
            )

        }

        // Same participant rule as onBindMeetingsView: entries belonging to the current user's
        // registration number are left out.
        val participants: MutableList<String> = mutableListOf()
        if (!item.isHost(getRegistrationNumber())) {
            item.host?.name?.let {
                participants.add(it)
            }
        }
        if (!item.isInvitee(getRegistrationNumber())) {
            item.invitee?.name?.let {
                participants.add(it)
            }
        }
        if (!item.participants.isNullOrEmpty()) {

            participants.addAll(
                item.participants.filter {
                    it.maestroRegistrationId != getRegistrationNumber()
                }.mapNotNull {
                    it.details?.name
                }
            )
        }
        if (participants.isNotEmpty()) {
            viewHolder.binding.txtMeetingDetail.show()
            if (item.getMeetingRole(getRegistrationNumber()) != 3) {
                viewHolder.binding.txtMeetingDetail.text =
                    participants.getFormattedDetail(context.getString(R.string.meeting_with))
            } else {
                viewHolder.binding.txtMeetingDetail.text =
                    participants.getFormattedDetail(context.getString(R.string.meeting_between))
            }
        } else {
            viewHolder.binding.txtMeetingDetail.gone()
        }

        // onBindViewHolder passes false, so pending rows take this branch and show the day as well
        // as the time range.
        if (!isForAll){
            val meetingTime =
                DateTimeUtil.getInstance().getMeetingTimeAsStringUsingUTCConversion(
                    item.dateOfMeeting + " " + item.startOfMeeting, "yyyy-MM-dd HH:mm:ss", "E, dd MMM yyyy",
                    userSelectedTimeZone
                )
            val startTime =
                DateTimeUtil.getInstance().getMeetingTimeAsStringUsingUTCConversion(
                    item.dateOfMeeting + " " + item.startOfMeeting, "yyyy-MM-dd HH:mm:ss", "hh:mm aa",
                    userSelectedTimeZone
                )

            val endTime =
                DateTimeUtil.getInstance().getMeetingTimeAsStringUsingUTCConversion(
                    item.dateOfMeeting + " " + item.endOfMeeting, "yyyy-MM-dd HH:mm:ss", "hh:mm aa",
                    userSelectedTimeZone
                )

            val mSubLabel =  String.format("%s , %s-%s",
                meetingTime, startTime, endTime
            )

            viewHolder.binding.txtMeetingDateTime.text = mSubLabel
        }else{

            val startTime =
                DateTimeUtil.getInstance().getMeetingTimeAsStringUsingUTCConversion(
                    item.dateOfMeeting + " " + item.startOfMeeting, "yyyy-MM-dd HH:mm:ss", "hh:mm aa",
                    userSelectedTimeZone
                )

            val endTime =
                DateTimeUtil.getInstance().getMeetingTimeAsStringUsingUTCConversion(
                    item.dateOfMeeting + " " + item.endOfMeeting, "yyyy-MM-dd HH:mm:ss", "hh:mm aa",
                    userSelectedTimeZone
                )

            val mSubLabel =  String.format("%s-%s",
                startTime, endTime
            )

            viewHolder.binding.txtMeetingDateTime.text = mSubLabel
        }

        val locationName = getLocationName(item.location?.locationName, item.subLocation?.subLocationName)
        viewHolder.binding.txtMeetingLocationOrType.text = locationName
        // Same above-59 rule as for meetings: 120 shows 2 with meeting_hours, 30 shows 30 with
        // meeting_mins.
        viewHolder.binding.txtTime.text = String.format(
            context.getString(
                if (item.durationOfMeeting > 59) {
                    R.string.meeting_hours
                } else {
                    R.string.meeting_mins
                }
            ),
            if (item.durationOfMeeting > 59) {
                item.durationOfMeeting / 60
            } else {
                item.durationOfMeeting
            }
        )


        val drawable = viewHolder.binding.txtTime.background
        drawable.colorFilter = PorterDuffColorFilter(
            mPrimaryColor, PorterDuff.Mode.SRC_ATOP)
        viewHolder.binding.slantedTextView.gone()
    }

    @SuppressLint("DefaultLocale")
    fun filter(keyword: String) {

    }

    // 1 = host, 2 = invitee, 3 = other participant
    private fun Meeting.getMeetingRole(registrationNumber: Int): Int {
        // hostId is checked first, so a registration number equal to both hostId and inviteeId
        // yields 1.
        return when (registrationNumber) {
            hostId -> 1
            inviteeId -> 2
            else -> 3
        }
    }
    /**
     * Returns a display label for the user's role with the same precedence as the extension above:
     * host, then invitee, otherwise attendee.
     */
    private fun getMeetingRole(context :Context, meeting: Meeting, registrationNumber: Int): String {
      return  if (meeting.hostId == registrationNumber) {
            context.getString(R.string.host)
        } else if (meeting.inviteeId == registrationNumber) {
            context.getString(R.string.invitee)
        } else {
          context.getString(R.string.attendee)
        }
    }
    /**
     * Called by LectureViewHolder, MeetingViewHolder and PendingMeetingViewHolder. Holders with a
     * section listener pass the value from getSectionedPosition, the others pass adapterPosition,
     * and either is used here as the index for getItem.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        onRecyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    /**
     * Called by ReservationViewHolder; the obj argument, the row's ViewGroup, is replaced by the
     * item at position, and parentPosition is passed on as the holder recorded it.
     */
    override fun onItemClick(obj: Any, view: View, parentPosition: Int, position: Int) {
        onParentChildClickListener?.onItemClick(getItem(position), view, parentPosition,  position)
    }

    /**
     * Joins location and sub-location with a spaced comma. Both present gives location ,
     * sub-location, with the sub-location passed through pascalCaseWithFirstCapitalAndSpace; only
     * a location gives it alone; only a sub-location gives a string starting with the separator;
     * both null give an empty string.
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
     * Used to leave the host's name out of the participant list when the user is the host;
     * isInvitee below does the same for the invitee.
     */
    private fun Meeting.isHost(registrationNumber: Int): Boolean {
        return hostId == registrationNumber
    }

    private fun Meeting.isInvitee(registrationNumber: Int): Boolean {
        return inviteeId == registrationNumber
    }

    /**
     * Holds the views of agenda_sub_item_view for both lecture and session rows. The item_view
     * layout is the click target, and clicks report adapterPosition without any section mapping.
     */
    class LectureViewHolder(
        view: View,
        private val onViewClickListener: OnViewClickListener?,
        primaryColor: Int
    ) : RecyclerView.ViewHolder(view) {


        var textLtName: TextView = view.findViewById(R.id.text_lecture_name)
        var mInfoCourse: TextView = view.findViewById(R.id.info_course)
        var mInfoSession: TextView = view.findViewById(R.id.info_session)
        var mInfoLocation: TextView = view.findViewById(R.id.info_location)
        var mInfoTime: TextView = view.findViewById(R.id.info_time)
        var infoDateTime : TextView  = view.findViewById(R.id.info_date_time)
        var txtTime : TextView  = view.findViewById(R.id.txt_time)
        var txtAgenndaType: CardAgendaTypeView = view.findViewById(R.id.txt_agenda_type)
        var txtLiveStatus: TextView  = view.findViewById(R.id.txt_live_status)


        /**
         * agenda_sub_item_view must contain a ConstraintLayout with the id item_view for this
         * listener to be attached.
         */
        init {
            val mItemView =
                view.findViewById<ConstraintLayout>(R.id.item_view)
            mItemView.setOnClickListener(::onItemClick)
        }


        /**
         * Returns early when the holder no longer has a position, as while its row is being
         * removed.
         */
        fun onItemClick(view: View) {
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            if (onViewClickListener != null) {
                onViewClickListener.onViewClick(
                    itemView as ViewGroup,
                    view,
                    position
                )
            }
        }

    }

    /**
     * Wraps item_meeting_history through view binding. On click, the adapter position is converted
     * by the section listener when one is present; if that returns NO_POSITION a toast is shown
     * and the click is dropped, which requires the view's context to be a BaseActivity for the
     * cast to succeed.
     */
    class MeetingViewHolder(
        itemView: View,
        private val onViewClickListener: OnViewClickListener?,
        private val sectionListener: ISectionPosition?
    ) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemMeetingHistoryBinding = ItemMeetingHistoryBinding.bind(itemView)

        init {
            binding.itemView.setOnClickListener(::onItemClick)
        }

        fun onItemClick(view: View) {
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            if (sectionListener != null) {
                val mPosition = sectionListener.getSectionedPosition(position)
                if (mPosition == RecyclerView.NO_POSITION) {
                    (view.context as BaseActivity).showToastMessage(view.context.getString(R.string.failed_to_find_position))
                    return
                }
                if (onViewClickListener != null) {
                    onViewClickListener.onViewClick(
                        itemView as ViewGroup,
                        view, mPosition
                    )
                }
            } else {
                if (onViewClickListener != null) {
                    onViewClickListener.onViewClick(
                        itemView as ViewGroup,
                        view, position
                    )
                }
            }
        }

    }

    /**
     * Same click flow as MeetingViewHolder, but reports through OnParentChildClickListener and
     * adds the parentPosition it was constructed with, so the receiver gets both the parent
     * position and the position within this list.
     */
    class ReservationViewHolder(
        var parentPosition: Int,
        itemView: View,
        private val onViewClickListener: OnParentChildClickListener?,
        private val sectionListener: ISectionPosition?
    ) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemMeetingHistoryBinding = ItemMeetingHistoryBinding.bind(itemView)

        init {
            binding.itemView.setOnClickListener(::onItemClick)
        }

        fun onItemClick(view: View) {
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            if (sectionListener != null) {
                val mPosition = sectionListener.getSectionedPosition(position)
                if (mPosition == RecyclerView.NO_POSITION) {
                    (view.context as BaseActivity).showToastMessage(view.context.getString(R.string.failed_to_find_position))
                    return
                }
                if (onViewClickListener != null) {
                    onViewClickListener.onItemClick(
                        itemView as ViewGroup,
                        view, parentPosition, mPosition,
                    )
                }
            } else {
                if (onViewClickListener != null) {
                    onViewClickListener.onItemClick(
                        itemView as ViewGroup,
                        view, parentPosition, position
                    )
                }
            }
        }

    }

    /**
     * Click handling matches MeetingViewHolder; the separate class lets onBindViewHolder send
     * pending items to onBindPendingMeetingsView by holder type.
     */
    class PendingMeetingViewHolder(
        itemView: View,
        private val onViewClickListener: OnViewClickListener?,
        private val sectionListener: ISectionPosition?
    ) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemMeetingHistoryBinding = ItemMeetingHistoryBinding.bind(itemView)

        init {
            binding.itemView.setOnClickListener(::onItemClick)
        }

        fun onItemClick(view: View) {
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            if (sectionListener != null) {
                val mPosition = sectionListener.getSectionedPosition(position)
                if (mPosition == RecyclerView.NO_POSITION) {
                    (view.context as BaseActivity).showToastMessage(view.context.getString(R.string.failed_to_find_position))
                    return
                }
                if (onViewClickListener != null) {
                    onViewClickListener.onViewClick(
                        itemView as ViewGroup,
                        view, mPosition
                    )
                }
            } else {
                if (onViewClickListener != null) {
                    onViewClickListener.onViewClick(
                        itemView as ViewGroup,
                        view, position
                    )
                }
            }
        }

    }

}
