/*
 * Shows one meeting, looked up in Realm by the id stored in the fragment arguments, and rebuilds
 * the whole screen from it on every onResume. populateDetailData works out the current user's role
 * by comparing registrationNumber with the host, invitee and participant ids. From that role it
 * sets the status, reason, participant list, add-to-calendar link, join or check-in button and the
 * options-menu action code kept in `action`. Network work goes through the presenter, which
 * reports back through the contract methods such as updateMeetingStatus, navigateToMeetingScreen
 * and navigateToDetailScreen. Screens opened for a cancel reason, a new time or participant
 * selection report back through onActivityResult, and calendar permission results come back
 * through onRequestPermissionsResult.
 */
package com.dalnobex.event.ui.b2b.agenda.detail

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.google.gson.reflect.TypeToken
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.databinding.FragmentMeetingDetailBinding
import com.dalnobex.event.enums.EnumMeetingStatus
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.b2b.meeting.Details
import com.dalnobex.event.networking.b2b.meeting.Meeting
import com.dalnobex.event.networking.b2b.meeting.Participant
import com.dalnobex.event.networking.b2b.meeting.ValidateJoinMeeting
import com.dalnobex.event.service.CreateWorkManagerOrAlarmManager
import com.dalnobex.event.ui.b2b.agenda.actions.CancelMeetingActivity
import com.dalnobex.event.ui.b2b.agenda.actions.ProposeNewTimeActivity
import com.dalnobex.event.ui.b2b.agenda.adapter.MeetingSelectedParticipantsAdapter
import com.dalnobex.event.ui.b2b.allpeople.detail.PeopleDetailActivity
import com.dalnobex.event.ui.b2b.allpeople.list.AllPeopleSelectionActivity
import com.dalnobex.event.ui.b2b.schedulemeeting.interfaces.HandleData
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.utils.AddToDeviceCalendar
import com.dalnobex.event.utils.CalendarObj
import com.dalnobex.event.utils.Constants
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.MeetingActionsBottomSheet
import com.dalnobex.event.utils.NestedScrollViewBehaviour
import com.dalnobex.event.utils.NetworkUtil
import com.dalnobex.event.utils.PermissionUtil
import com.dalnobex.event.utils.PhoneUtils
import com.dalnobex.event.utils.addSingleClickListener
import com.dalnobex.event.utils.convertLocalDateToUTC
import com.dalnobex.event.utils.getFormattedDetail
import com.dalnobex.event.utils.getMeetingStatus
import com.dalnobex.event.utils.hide
import com.dalnobex.event.utils.isNotExist
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.pascalCaseWithFirstCapitalAndSpace
import com.dalnobex.event.utils.show

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Acts as the contract view for the presenter, takes row clicks from the participants adapter, and
 * receives added/removed callbacks from AddToDeviceCalendar.
 */
class MeetingDetailFragment : BaseFragment(), MeetingDetailContract.View,
    OnRecyclerViewClickListener, AddToDeviceCalendar.DeviceCalendarEvent {

    companion object {
        const val MEETING_ID = "meeting_id"

        /**
         * The meeting id goes into the arguments under MEETING_ID, and populateDetailData reads it
         * back with requireArguments. A fragment built without this factory has no arguments, so
         * requireArguments throws; arguments that lack the key make getInt return 0.
         */
        fun newInstance(meetingId: Int): MeetingDetailFragment {
            return MeetingDetailFragment().apply {
                val args = Bundle().apply { putInt(MEETING_ID, meetingId) }
                arguments = args
            }
        }
    }

    /**
     * Set only when the hosting context implements HandleData; otherwise it stays null.
     */
    var handleData: HandleData? = null
    var addToDeviceCalendar: AddToDeviceCalendar? = null
    /**
     * Set from isEventExist during populateDetailData and updated by the added/removed calendar
     * callbacks.
     */
    var addedToCalendar = false
    /**
     * These four are copied from the meeting on each populate and then used to build the host and
     * invitee rows of the participant list.
     */
    var inviteeProfileImage: String = ""
    var inviteeID: Int = 0
    var hostId: Int = 0
    var hostProfileImage: String = ""
    /**
     * Set to true where the join button gets its click handler, for a host, invitee or participant
     * inside the join window.
     */
    var joinMeetingIsAllowed: Boolean = false
    /**
     * Non-null only between onCreateView and onDestroyView, because _binding is cleared there;
     * reading it outside that span throws.
     */
    private val bi get() = _binding!!
    private var _binding: FragmentMeetingDetailBinding? = null
    /**
     * Created once in onViewCreated and reused if the view is recreated, because the field lives
     * on the fragment and not on the view.
     */
    private var presenter: MeetingDetailContract.Presenter? = null
    /**
     * Replaced with a fresh empty builder at the start of every populateDetailData pass.
     */
    private var participants: StringBuilder? = null
    /**
     * Reloaded from Realm on every populateDetailData pass. updateMeetingStatus and
     * updateNewTimeProposed write through its realm only when that realm is non-null.
     */
    private var meetingDetail: Meeting? = null
    private var meetingId = 0
    /**
     * Captured in onPrepareOptionsMenu so the menu entry can be reached after the menu has been
     * built.
     */
    var menuItemActions: MenuItem? = null
    /*============== Adapter ===============*/
    private var selectedParticipantsAdapter: MeetingSelectedParticipantsAdapter? = null
    /*==============TAG===============*/
    private val TAG = "MeetingDetailFragment"

    /*================Meeting UI=============*/
    private var dateForUi = ""
    /**
     * dateForUi and these two times hold the display strings for the selected time zone; dateForUi
     * is also sent to ProposeNewTimeActivity.
     */
    private var timeForUiStart = ""
    private var timeForUiEnd = ""

    /*===============Check User Type============*/
    var isHost = false
    /**
     * The checkUserIs* methods overwrite these flags as a side effect, so each flag holds the
     * result of the most recent check for its role.
     */
    var isParticipant = false
    var isInvitee = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turned on here; meetingActionsForHost, meetingActionsForInvitee and
        // noActionsForAttendeeOrMeetingExpired later switch it on or off for the current meeting.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false; the fragment framework adds the returned root to the
        // container.
        _binding = FragmentMeetingDetailBinding.inflate(inflater, container, false)
        return bi.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createThemedToolbar(
            requireView().findViewById(R.id.toolbar),
            requireView().findViewById(R.id.toolbar_title),
            getString(R.string.meeting_detail),
            true,
        )
        // Guarding on null keeps the same presenter when the view is recreated, and onViewAttached
        // then points it at the view again.
        if (presenter == null) {
            presenter = MeetingDetailPresenter(this)
        }
        presenter?.onViewAttached((this))
        // Passes this fragment as the callback, so AddToDeviceCalendar reports through added() and
        // removed().
        addToDeviceCalendar = AddToDeviceCalendar(baseActivity, this)
        // The adapter must exist before onResume runs populateDetailData, because
        // handleParticipantsButton and the list code reach the adapter through safe calls and
        // would silently skip it if it were null.
        createRecyclerAdapter()
        // Hides the bottom bar as the user scrolls one way and shows it again the other way.
        bi.nestedScroll.setOnScrollChangeListener(object : NestedScrollViewBehaviour() {
            override fun onHide() {
                Log.i(TAG, "HIDE")
                hideBottomBar()
            }

            override fun onShow() {
                Log.i(TAG, "SHOW")
                showBottomBar()
            }
        })
        // Wires the accept and reject buttons once. populateDetailData decides whether they are
        // visible.
        handleButtonClick()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting context is kept as HandleData only when it implements that interface.
        if (context is HandleData) {
            handleData = context
        }
    }

    override fun onResume() {
        super.onResume()
        // Repopulating here means that coming back from the cancel, propose-time or selection
        // screens always shows the latest Realm data.
        populateDetailData()
    }

    override fun showErrorMessage(message: String?) {
        showCustomMessage(message, false)
    }

    override fun showSuccessMessage(message: String) {
        showCustomMessage(message, true)
    }

    /**
     * Writes the new status, and the reason when one is given, inside a Realm transaction, but
     * only when the cached meeting has a realm. It then rebuilds the screen from Realm and sets
     * the "refresh_meetings_view" preference so that other screens reading that flag can reload.
     * cancelledUserId is not stored here.
     */
    override fun updateMeetingStatus(
        meetingStatus: EnumMeetingStatus,
        reason: String?,
        cancelledUserId: Int?
    ) {
        meetingDetail?.let { meeting ->
            meeting.realm?.executeTransaction {
                meeting.meetingStatus = meetingStatus.value
                reason?.let { meeting.reasonForDecline = it }
            }
        }
        populateDetailData()
        getEasyPreference().addBoolean("refresh_meetings_view", true).save()
    }

    override fun navigateToDetailScreen(registrationId: Int, recommendation: Int) {
        // Presenter callbacks can arrive after the fragment has been detached; returning early
        // avoids requireActivity throwing.
        if (!isAdded) return
        val fragment = PeopleDetailActivity.newInstance(registrationId, recommendation)
        (requireActivity() as HomePageActivity).showFragment(fragment)
    }

    override fun navigateToMeetingScreen(validateJoinMeeting: ValidateJoinMeeting) {
        if (!isAdded) return
        // When the flag is true, the URL opens in a browser tab, the meeting is marked ATTENDED
        // locally and the screen is rebuilt. When it is false, only a "not started yet" message is
        // shown.
        if (validateJoinMeeting.flag) {
            NetworkUtil.openChromeBrowser(
                requireActivity(),
                validateJoinMeeting.url,
                mPrimaryColor,
                false,
                baseActivity.appEdition.name
            )
            updateMeetingStatus(EnumMeetingStatus.ATTENDED)
            showCustomMessage(getString(R.string.please_wait), true)
        } else {
            showCustomMessage(getString(R.string.meeting_not_started_yet), false)
        }
    }

    /**
     * Rebuilds every part of the screen from the stored meeting. It runs in this order: date and
     * time, the actions for the user's role, the calendar link, the status, the join or check-in
     * control, the participants and the reason. If the meeting is not in Realm, it shows an error
     * and hides the content.
     */
    private fun populateDetailData() {
        // Hidden at the start of each pass; createMeetingActions still fills in its text below.
        gone(bi.txtRoleInMeeting)
        meetingId = requireArguments().getInt(MEETING_ID)
        // Looked up by the "meetingId" field with the id from the arguments. When no record is
        // found, the fallback branch at the end runs.
        meetingDetail =
            RealmSingleton.selectRecordAsJavaModel(Meeting::class.java, "meetingId", meetingId)
        Log.d("MeetingID", "populateDetailData: " + meetingId)
        participants = StringBuilder()
        bi.layoutHeader.setBackgroundColor(mPrimaryColor)
        meetingDetail?.let { meeting ->

            hostProfileImage = meeting.hostProfileImage
            hostId = meeting.hostId
            inviteeProfileImage = meeting.inviteeProfileImage
            inviteeID = meeting.inviteeId
            handleParticipantsButton(meeting)
            // All three strings start from the stored date joined to a start or end time in
            // "yyyy-MM-dd HH:mm:ss" form and are converted to the selected time zone. One gives
            // the day label and the other two give 12-hour times for the subtitle.
            val formattedDate = DateTimeUtil.getInstance()
                .getMeetingTimeAsStringUsingUTCConversion(
                    "${meeting.dateOfMeeting} ${meeting.startOfMeeting}",
                    "yyyy-MM-dd HH:mm:ss", "E, dd MMM yyyy", getSelectedTimeZone()
                )
            dateForUi = formattedDate
            val formattedStartTime = DateTimeUtil.getInstance()
                .getMeetingTimeAsStringUsingUTCConversion(
                    "${meeting.dateOfMeeting} ${meeting.startOfMeeting}",
                    "yyyy-MM-dd HH:mm:ss", "hh:mm aa", getSelectedTimeZone()
                )
            timeForUiStart = formattedStartTime
            val formattedEndTime = DateTimeUtil.getInstance()
                .getMeetingTimeAsStringUsingUTCConversion(
                    "${meeting.dateOfMeeting} ${meeting.endOfMeeting}",
                    "yyyy-MM-dd HH:mm:ss", "hh:mm aa", getSelectedTimeZone()
                )
            timeForUiEnd = formattedEndTime

            bi.layoutDateTime.setTitle(
                dateForUi, ContextCompat.getColor(requireContext(), R.color.text_color_dark)
            )
            bi.layoutDateTime.setSubTitle("$timeForUiStart - $timeForUiEnd")
            // Durations over 59 minutes use the hours string with integer division, so 90 minutes
            // shows as 1 and the remaining 30 minutes are dropped. Durations of 59 minutes or less
            // use the minutes string with the raw value, for example 45.
            bi.layoutDateTime.setTimeString(
                String.format(
                    if (meeting.durationOfMeeting > 59) getString(R.string.meeting_hours) else getString(
                        R.string.meeting_mins
                    ),
                    if (meeting.durationOfMeeting > 59) meeting.durationOfMeeting / 60 else meeting.durationOfMeeting
                ), mPrimaryColor
            )

            // These are parsed from the raw stored strings with no time zone argument. Only the
            // virtual-meeting join-window test below uses them.
            val startDateFormatted = DateTimeUtil.stringToDate(
                "${meeting.dateOfMeeting}-${meeting.startOfMeeting}",
                "yyyy-MM-dd-HH:mm:ss"
            )
            val endDateFormatted = DateTimeUtil.stringToDate(
                "${meeting.dateOfMeeting}-${meeting.endOfMeeting}",
                "yyyy-MM-dd-HH:mm:ss"
            )

            // A meeting whose start is now or later gets its role-based actions. Once the start
            // has passed, the role text switches to past tense and all actions, the menu and the
            // calendar link are removed.
            if (checkMeetingStartDateIsValid(meeting)) {
                createMeetingActions(meeting)
            }else{
                createMeetingActions(meeting,false)
                noActionsForAttendeeOrMeetingExpired()
            }
            // Any exception while building the calendar object or querying the device calendar is
            // printed and skipped, so the rest of the screen still renders.
            try {
                val calendarObj = createCalendarObject(meeting)
                // The block's last call returns Unit, so the hide fallback runs only when
                // addToDeviceCalendar is null. The click handler checks the device calendar again,
                // so a second tap after a successful add does nothing.
                addToDeviceCalendar?.let { device ->
                    addedToCalendar = device.isEventExist(calendarObj)
                    if (addedToCalendar) {
                        bi.layoutDateTime.setAddToCalendar(
                            getStringRes(R.string.added_to_device_calendar),
                            ContextCompat.getColor(requireContext(), R.color.md_red_500)
                        )
                    } else {
                        bi.layoutDateTime.setAddToCalendar(
                            getStringRes(R.string.add_to_device_calendar), mPrimaryColor
                        )
                    }
                    bi.layoutDateTime.txtAddToDeviceCalendar.setOnClickListener {
                        if (!device.isEventExist(calendarObj)) addToLocalDeviceCalendar(calendarObj)
                    }
                } ?: hide(bi.layoutDateTime.txtAddToDeviceCalendar)
            } catch (e: Exception) {
                e.printStackTrace()
            }


            // The status value is turned into readable text by getMeetingStatus and placed into
            // the localized "status" template.
            bi.textStatus.text = "${
                String.format(
                    getString(R.string.status), getMeetingStatus(meeting.meetingStatus)
                )
            }"
            DrawableUtil.changeDrawableColor(bi.textStatus, mPrimaryColor)
            DrawableUtil.changeDrawableColor(bi.txtRoleInMeeting, mPrimaryColor)

            // Only participants that have details with a non-null name are listed. If none remain,
            // the "meeting between" line is removed.
            if (!meeting.participants.isNullOrEmpty()) {
                val participantList = meeting.participants.toList().mapNotNull { it.details?.name }
                if (participantList.isNotEmpty()) {
                    show(bi.textMeetingBetween)
                    bi.textMeetingBetween.text = getFormattedDetail(participantList, getString(R.string.meeting_between))
                } else gone(bi.textMeetingBetween)
            } else gone(bi.textMeetingBetween)

            // Meetings with isVirtual equal to 1 get a join control that works only inside a time
            // window; any other value is treated as an in-person meeting at a location.
            if (meeting.isVirtual == 1) {

                // Uses the server's clock stored on the meeting, truncated to minutes. For
                // example, a server time of 10:29:45 becomes 10:29 and stays outside a window that
                // starts at 10:30:00. A parse failure returns null, which leads to the
                // non-joinable branch.
                val currentServerTimeAsLocalDate =
                    convertCurrentServerDateTimeToLocalFormat(meeting, "yyyy-MM-dd-HH:mm")

                Log.d(
                    TAG,
                    "populateDetailData: $currentServerTimeAsLocalDate"
                )
                Log.d(
                    TAG,
                    "populateDetailData: ${convertLocalDateToUTC(Date())}"
                )
                Log.d(
                    TAG,
                    "populateDetailData: ${
                        DateTimeUtil.getCurrentDateTimeInUTC("yyyy-MM-dd-HH:mm")
                    }"
                )

                // Joining is offered only when all three dates parsed, the current time is within
                // start and end inclusive, and the status is CONFIRMED or ATTENDED.
                if (currentServerTimeAsLocalDate != null && startDateFormatted != null && endDateFormatted != null && checkDateisInBetween(
                        currentServerTimeAsLocalDate, startDateFormatted, endDateFormatted
                    ) && (meeting.meetingStatus == EnumMeetingStatus.CONFIRMED.value || meeting.meetingStatus == EnumMeetingStatus.ATTENDED.value)
                ) {
                    // For the host, the meeting-type row is configured but then hidden, and the
                    // floating button becomes the control. It reads "join" when the meeting is
                    // already ATTENDED and "start" otherwise.
                    if (checkUserIsHost(meeting)) {
                        bi.layoutMeetingType.isClickable = true
                        bi.layoutMeetingType.isFocusable = true
                        bi.layoutMeetingType.showRightIcon()
                        bi.layoutMeetingType.setTitle(
                            getString(R.string.start_meeting), mPrimaryColor
                        )
                        bi.layoutMeetingType.setSubTitle(getString(R.string.click_here_to_start_meeting))
                        bi.layoutMeetingType.addSingleClickListener {
                            presenter?.validateJoinMeeting(
                                appToken, editionID, meetingId
                            )
                        }
                        bi.layoutMeetingType.constraintLayout.background =
                            ContextCompat.getDrawable(
                                requireContext(), R.drawable.selectable_background
                            )
                        bi.layoutMeetingType.background = ContextCompat.getDrawable(
                            requireContext(), R.drawable.selectable_background
                        )
                        gone(bi.layoutMeetingType)
                        show(bi.fabJoinMeeting)
                        // The window check repeats the outer condition, so only the ATTENDED
                        // status decides the title here.
                        if (meeting.meetingStatus == EnumMeetingStatus.ATTENDED.value && checkDateisInBetween(
                                currentServerTimeAsLocalDate, startDateFormatted, endDateFormatted
                            )
                        ) {
                            bi.fabJoinMeeting.setTitle(getString(R.string.join_meeting))
                        } else {
                            bi.fabJoinMeeting.setTitle(getString(R.string.start_meeting))
                        }
                        bi.fabJoinMeeting.setCardBackgroundColor(mPrimaryColor)
                        bi.fabJoinMeeting.addSingleClickListener {
                            presenter?.validateJoinMeeting(
                                appToken, editionID, meetingId
                            )
                        }
                        joinMeetingIsAllowed = true
                    } else if (checkUserIsInvitee(meeting) || checkUserIsParticipant(meeting)) {
                        bi.layoutMeetingType.isClickable = true
                        bi.layoutMeetingType.isFocusable = true
                        bi.layoutMeetingType.showRightIcon()
                        bi.layoutMeetingType.setTitle(
                            getString(R.string.join_meeting), mPrimaryColor
                        )
                        bi.layoutMeetingType.setSubTitle(getString(R.string.click_here_to_join_meeting))
                        bi.layoutMeetingType.addSingleClickListener {
                            presenter?.validateJoinMeeting(
                                appToken, editionID, meetingId
                            )
                        }
                        bi.layoutMeetingType.constraintLayout.background =
                            ContextCompat.getDrawable(
                                requireContext(), R.drawable.selectable_background
                            )
                        bi.layoutMeetingType.background = ContextCompat.getDrawable(
                            requireContext(), R.drawable.selectable_background
                        )
                        gone(bi.layoutMeetingType)
                        show(bi.fabJoinMeeting)
                        bi.fabJoinMeeting.setTitle(getString(R.string.join_meeting))
                        bi.fabJoinMeeting.setCardBackgroundColor(mPrimaryColor)
                        bi.fabJoinMeeting.addSingleClickListener {
                            presenter?.validateJoinMeeting(
                                appToken, editionID, meetingId
                            )
                        }
                        joinMeetingIsAllowed = true
                    } else {
                        bi.layoutMeetingType.setTitle(getString(R.string.virtual_meeting))
                        bi.layoutMeetingType.isClickable = false
                        bi.layoutMeetingType.isFocusable = false
                        bi.layoutMeetingType.setSubTitle(null)
                        bi.layoutMeetingType.constraintLayout.background = ColorDrawable(
                            ContextCompat.getColor(
                                requireContext(), R.color.white
                            )
                        )
                        bi.layoutMeetingType.background = ColorDrawable(
                            ContextCompat.getColor(
                                requireContext(), R.color.white
                            )
                        )
                        gone(bi.fabJoinMeeting)
                    }
                } else {
                    bi.layoutMeetingType.setTitle(getString(R.string.virtual_meeting))
                    bi.layoutMeetingType.isClickable = false
                    bi.layoutMeetingType.isFocusable = false
                    bi.layoutMeetingType.setSubTitle(null)
                    bi.layoutMeetingType.constraintLayout.background = ColorDrawable(
                        ContextCompat.getColor(
                            requireContext(), R.color.white
                        )
                    )
                    bi.layoutMeetingType.background = ColorDrawable(
                        ContextCompat.getColor(
                            requireContext(), R.color.white
                        )
                    )
                    gone(bi.fabJoinMeeting)
                }
                bi.layoutMeetingType.setLeftIcon(R.drawable.vc_virtual_meeting)
            } else {
                gone(bi.fabJoinMeeting)
                bi.layoutMeetingType.isClickable = true
                bi.layoutMeetingType.isFocusable = true
                bi.layoutMeetingType.setTitle(
                    getLocationName(
                        meeting.location?.locationName, meeting.subLocation?.subLocationName
                    )
                )
                bi.layoutMeetingType.setSubTitle(getStringRes(R.string.view_location))
                bi.layoutMeetingType.hideRightIcon()
                bi.layoutMeetingType.setLeftIcon(R.drawable.ic_location_filled)
                bi.layoutMeetingType.constraintLayout.background = ContextCompat.getDrawable(
                    requireContext(), R.drawable.selectable_background
                )
                bi.layoutMeetingType.background = ContextCompat.getDrawable(
                    requireContext(), R.drawable.selectable_background
                )
                if (checkUserIsHost(meeting)) {
                    show(bi.fabJoinMeeting)
                    if (meeting.hostCheckIn == null) bi.fabJoinMeeting.setTitle("Host Check In")
                    else if (meeting.hostCheckOut == null) bi.fabJoinMeeting.setTitle("Host Check Out")
                    else gone(bi.fabJoinMeeting)
                } else if (checkUserIsInvitee(meeting)) {
                    show(bi.fabJoinMeeting)
                    if (meeting.inviteeCheckIn == null) bi.fabJoinMeeting.setTitle("Host Check In")
                    else if (meeting.inviteeCheckOut == null) bi.fabJoinMeeting.setTitle("Host Check Out")
                    else gone(bi.fabJoinMeeting)
                } else {
                    gone(bi.fabJoinMeeting)
                }
            }

            // The host and invitee are shown as synthetic rows, with a role suffix on the name and
            // the profile images and ids saved earlier in this pass, because they may not appear
            // in the participants list.
            val array = ArrayList<Participant>()

            meeting.host?.also {
                val participant = Participant()
                participant.details = Details().also { detail ->
                    detail.name = "${it.name}${getStringRes(R.string.user_type_host)}"
                    detail.countryId = it.countryId
                    detail.entityName = it.entityName
                }
                participant.profileImage = hostProfileImage
                participant.maestroRegistrationId = hostId
                array.add(participant)
            }
            meeting.invitee?.also {
                val participant = Participant()
                participant.details = Details().also { detail ->
                    detail.name = "${it.name}${getStringRes(R.string.user_type_invitee)}"
                    detail.countryId = it.countryId
                    detail.entityName = it.entityName
                }
                participant.profileImage = inviteeProfileImage
                participant.maestroRegistrationId = inviteeID
                array.add(participant)
            }

            // The host and invitee rows go in through addItems, then the participants that have
            // details go in through updateItems. The adapter decides how the two calls combine.
            selectedParticipantsAdapter?.addItems(array)
            if (!meeting.participants.isNullOrEmpty()) {
                val list = RealmSingleton.convertToMutableList(meeting.participants)
                val plist = list.toList().filter { it.details != null }
                selectedParticipantsAdapter?.updateItems(plist)
            }

            // The participants section is hidden only when there are no host or invitee rows and
            // the meeting's participant list is empty.
            if (array.isEmpty() && meeting.participants.isEmpty()) {
                gone(bi.lblParticipants)
                gone(bi.participantsRecyclerView)
            }

            // Cancelled, rejected and withdrawn meetings show a reason box when a reason text
            // exists.
            if (meeting.meetingStatus == EnumMeetingStatus.CANCELLED.value || meeting.meetingStatus == EnumMeetingStatus.REJECTED.value || meeting.meetingStatus == EnumMeetingStatus.WITH_DRAW.value) {
                show(bi.reasonLayout)
                Log.d(
                    TAG,
                    "populateDetailData: ${meeting.cancelledUserId}"
                )
                // REJECTED uses the decline reason. CANCELLED uses the decline reason, or the
                // not-attend reason if there is none. WITH_DRAW uses the not-attend reason.
                val reason = if (meeting.meetingStatus == EnumMeetingStatus.REJECTED.value) {
                    meeting.reasonForDecline
                } else if (meeting.meetingStatus == EnumMeetingStatus.CANCELLED.value) {
                    meeting.reasonForDecline ?: meeting.reasonForNotAttend
                } else {
                    meeting.reasonForNotAttend
                }
                // The label is checked in this order: withdrawn, then any not-attend reason, then
                // cancelled, then rejected. For example, a CANCELLED meeting that has a not-attend
                // reason gets the "not attending" label, while its text still comes from the
                // decline reason when that exists.
                val lblReason = if (meeting.meetingStatus == EnumMeetingStatus.WITH_DRAW.value) {
                    String.format(
                        getStringRes(R.string.reason_for_rejection),
                        EnumMeetingStatus.WITH_DRAW.string
                    )
                } else if (meeting.reasonForNotAttend != null) {
                    String.format(
                        getStringRes(R.string.reason_for_rejection), getString(R.string.not_attending)
                    )
                } else if (meeting.meetingStatus == EnumMeetingStatus.CANCELLED.value) {
                    String.format(
                        getStringRes(R.string.reason_for_rejection), getString(R.string.cancellation)
                    )
                } else if (meeting.meetingStatus == EnumMeetingStatus.REJECTED.value) {
                    String.format(
                        getStringRes(R.string.reason_for_rejection), getString(R.string.rejection)
                    )
                } else {
                    String.format(
                        getStringRes(R.string.reason_for_rejection),
                        getString(R.string.decline_or_cancel)
                    )
                }
                // A null or empty reason removes the whole reason box instead of showing an empty
                // field.
                if (!reason.isNullOrEmpty()) {
                    bi.lblRejection.text = lblReason
                    bi.editComment.setText(reason)
                } else gone(bi.reasonLayout)
            } else {
                gone(bi.reasonLayout)
            }
        } ?: kotlin.run {
            showCustomMessage(getString(R.string.unable_to_get_meeting_details), false)
            hide(bi.parent)
        }
    }

    /**
     * Prepares the "update participants" row and gives the adapter the host and invitee ids. The
     * row itself is left hidden at the start of each pass.
     */
    private fun handleParticipantsButton(meeting: Meeting) {
        gone(bi.layoutAddParticipants)
        bi.layoutAddParticipants.removeCardRadius()
        bi.layoutAddParticipants.applyParentBackground()
        bi.layoutAddParticipants.showRightIcon()
        bi.layoutAddParticipants.setTitle(
            getString(R.string.update_participants), mPrimaryColor
        )
        selectedParticipantsAdapter?.setInviteeId(meeting.inviteeId)
        selectedParticipantsAdapter?.setHostId(meeting.hostId)
        // Refreshes all rows so the adapter can redraw the host and invitee markers with the new
        // ids.
        selectedParticipantsAdapter?.notifyDataSetChanged()
        bi.layoutAddParticipants.addSingleClickListener {
            val bundle = Bundle()
            bundle.putInt("MIN_SELECTION", 1)
            bundle.putInt("MAX_SELECTION", 10)
            // Host, invitee and zero ids are left out, so only additional participants are sent as
            // already selected. The picker is limited to between 1 and 10 selections, and its
            // result comes back in onActivityResult under PARTICIPANTS_SELECTION_CODE.
            val lst = selectedParticipantsAdapter?.items?.filter {
                it.meetingParticipantId != 0 && it.meetingParticipantId != meeting.inviteeId && it.meetingParticipantId != meeting.hostId
            }
            val meetingParticipants: ArrayList<Int> =
                lst?.map { it.meetingParticipantId } as ArrayList<Int>
            bundle.putInt("INVITEE_ID", meeting.inviteeId)
            bundle.putIntegerArrayList("SELECTED_IDS", meetingParticipants)
            navigateTo(AllPeopleSelectionActivity::class.java, bundle, AllPeopleSelectionActivity.PARTICIPANTS_SELECTION_CODE)
        }
    }

    private fun handleButtonClick() {
        // Accepting calls the API straight away with CONFIRMED. Rejecting first opens the reason
        // screen, and the API is called only after that screen returns a reason.
        bi.btnAccept.addSingleClickListener { callApi(EnumMeetingStatus.CONFIRMED) }
        bi.btnReject.addSingleClickListener {
            callCancelReasonActivity(
                EnumMeetingStatus.REJECTED, getString(R.string.rejection)
            )
        }
    }

    /**
     * The role is tested in this order: host, then invitee, then everyone else as attendee.
     * checkActions only switches the verb between present and past tense and controls whether the
     * menu and buttons are set up.
     */
    private fun createMeetingActions(meeting: Meeting,checkActions:Boolean = true) {
        val hasValue = getString(if(checkActions)R.string.are else R.string.were )
        if (checkUserIsHost(meeting)) {
            bi.txtRoleInMeeting.text =
                String.format(getString(R.string.you_host_in_meeting), hasValue)
           if(checkActions) meetingActionsForHost(meeting)
        } else if (checkUserIsInvitee(meeting)) {
            bi.txtRoleInMeeting.text =
                String.format(getString(R.string.you_invitee_in_meeting), hasValue)
            if(checkActions) meetingActionsForInvitee(meeting)
        } else {
            bi.txtRoleInMeeting.text =
                String.format(getString(R.string.you_attendee_in_meeting), hasValue)
            if(checkActions)  noActionsForAttendeeOrMeetingExpired()
        }
    }

    private fun createRecyclerAdapter() {
        ControlUtil.getInstance()
            .setUpLinearRecyclerView(bi.participantsRecyclerView, 1, false, true)
        // This fragment receives row clicks through onItemViewClick. Rows start outside selection
        // mode and use the primary color.
        selectedParticipantsAdapter = MeetingSelectedParticipantsAdapter(requireContext(), this)
        selectedParticipantsAdapter?.setPrimaryColor(mPrimaryColor)
        selectedParticipantsAdapter?.setInSelectionMode(false)
        bi.participantsRecyclerView.adapter = selectedParticipantsAdapter
    }

    /**
     * If a person record with that registration id is already stored locally, it opens their
     * detail screen directly; otherwise it asks the presenter to fetch the user. The
     * recommendation value falls back to 2 when the meeting or its field is null.
     */
    override fun onItemViewClick(obj: Any?, parent: ViewGroup?, view: View?, position: Int) {
        if (obj is Participant) {
            Log.d(TAG, "onItemViewClick: ${(obj.maestroRegistrationId)}")
            val alreadyPresent = RealmSingleton.checkCount(
                AllPeople::class.java, "registrationId", obj.maestroRegistrationId
            )
            if (alreadyPresent != 0L) {
                navigateToDetailScreen(
                    obj.maestroRegistrationId, meetingDetail?.recommendedOrMmc ?: 2
                )
            } else {
                presenter?.fetchUserDetail(
                    appToken,
                    editionID,
                    obj.maestroRegistrationId,
                    meetingDetail?.recommendedOrMmc ?: 2
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy; bi must not be read after this.
        _binding = null
    }

    /**
     * Joins elements with commas and adds no quoting or escaping. For example, ["a","b"] gives
     * "a,b" and ["a"] gives "a".
     */
    fun toCSV(array: Array<String>): String {
        // Use a StringBuilder to efficiently create the CSV string.
        val stringBuilder = StringBuilder()

        if (array.isNotEmpty()) {
            for (i in array.indices) {
                stringBuilder.append(array[i])
                stringBuilder.append(",")
            }

            // Delete the trailing comma and return the CSV string.
            stringBuilder.deleteCharAt(stringBuilder.length - 1)
            return stringBuilder.toString()
        }

        // Handle an empty array.
        return ""
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_meeting_actions, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Stores the menu entry each time the menu is prepared; it is not used anywhere else in
        // this class.
        menuItemActions = menu.findItem(R.id.action_meeting)
    }

    /**
     * Sentinel meaning there are no menu actions. Any other value in `action` is passed unchanged
     * to the bottom sheet to choose its buttons.
     */
    var NO_ACTION = -1;

    var action = NO_ACTION

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The menu tap opens the sheet only when a role method has set an action code; the super
        // result is always returned.
        if (item.itemId == R.id.action_meeting && action != NO_ACTION) openBottomSheetDialog()
        return super.onOptionsItemSelected(item)
    }

    private fun openBottomSheetDialog() {
        val bottomSheet = MeetingActionsBottomSheet.newInstance(mPrimaryColor, editionID, action)
        bottomSheet.setOnItemCLickListener(object : MeetingActionsBottomSheet.ItemClickListener {
            // Inside this callback, `action` is the parameter supplied by the sheet and not the
            // fragment field. For the withdraw button, codes 4, 7 and 8 open the reason screen
            // with NO_SHOW; any other code calls the API directly with WITH_DRAW and no reason.
            override fun onItemClick(view: View, action: Int) {
                when (view.id) {
                    R.id.btn_cancel_meeting -> callCancelReasonActivity(
                        EnumMeetingStatus.CANCELLED, getString(R.string.cancel_meeting)
                    )

                    R.id.btn_propose_new_time -> callProposeNewTime()

                    R.id.btn_with_draw_request -> {
                        if (action == 4 || action == 7 || action == 8) {
                            callCancelReasonActivity(
                                EnumMeetingStatus.NO_SHOW, getString(R.string.cant_attend)
                            )
                        } else {
                            callApi(EnumMeetingStatus.WITH_DRAW)
                        }
                    }
                }
            }
        })
        bottomSheet.show(childFragmentManager, "BOTTOM_DIALOG_MEETING_ACTIONS")
    }

    private fun callApi(meetingStatus: EnumMeetingStatus, reason: String? = null) {
        // Always uses the meetingId read during the last populate, together with the session token
        // and edition.
        presenter?.callApi(appToken, editionID, meetingId, meetingStatus, reason)
    }

    /**
     * Both parts are optional. For example, location "Hall" with no sub-location gives "Hall", a
     * sub-location alone gives a string starting with " , ", and both null give an empty string.
     */
    private fun getLocationName(location: String?, subLocation: String?): String {
        val sb = StringBuilder()
        location?.let { sb.append(it) }
        subLocation?.let { sb.append(" , ").append(it.pascalCaseWithFirstCapitalAndSpace()) }
        return sb.toString()
    }

    /**
     * Called by AddToDeviceCalendar after an insert; it flips the flag and restyles the link in
     * red.
     */
    override fun added() {
        showCustomMessage(getString(R.string.add_to_calendar), true)
        addedToCalendar = true;
        bi.layoutDateTime.setAddToCalendar(
            getStringRes(R.string.added_to_device_calendar),
            ContextCompat.getColor(requireContext(), R.color.md_red_500)
        )
    }

    /**
     * Called after a removal; it restores the primary-colored "add" label.
     */
    override fun removed() {
        showCustomMessage(getString(R.string.removed_from_calendar), true)
        addedToCalendar = false;
        bi.layoutDateTime.setAddToCalendar(
            getStringRes(R.string.add_to_device_calendar), mPrimaryColor
        )
    }


    /**
     * When PhoneUtils.checkOSVersion(23) is true, both calendar permissions must already be
     * granted. If they are not, a settings dialog is shown when the rationale applies to
     * WRITE_CALENDAR, and otherwise both permissions are requested. The request result arrives in
     * onRequestPermissionsResult.
     */
    internal fun addToLocalDeviceCalendar(calendarObj: CalendarObj) {
        if (PhoneUtils.checkOSVersion(23)) {
            if (PermissionUtil.hasPermission(
                    requireActivity(), Manifest.permission.WRITE_CALENDAR
                ) && PermissionUtil.hasPermission(
                    requireActivity(), Manifest.permission.READ_CALENDAR
                )
            ) {
                addToDeviceCalendar?.addEventToCalender(calendarObj)
            } else {
                if (PermissionUtil.showRationale(
                        requireActivity(), Manifest.permission.WRITE_CALENDAR
                    )
                ) {
                    val alert = AlertDialog.Builder(requireActivity())
                        .setTitle(getString(R.string.permission))
                        .setMessage(getString(R.string.enable_calendar_access_for_adding_event_into_calendar))
                        .setPositiveButton(R.string.go_to_setting) { _, _ ->
                            PhoneUtils.gotoApplicationSetting(requireActivity())
                        }
                        .setNegativeButton(R.string.cancel, null)
                        .create()
                    alert.show()
                } else {
                    PermissionUtil.requestPermissionFragment(
                        this,
                        arrayOf(
                            Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR
                        ),
                        Constants.CALENDAR_PERMISSION_REQ_CODE
                    )
                }
            }
        } else {
            addToDeviceCalendar?.addEventToCalender(calendarObj)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result, which is WRITE_CALENDAR in the request above, is checked. The
        // calendar object is rebuilt from the cached meeting instead of reusing the one from the
        // click.
        if (requestCode == Constants.CALENDAR_PERMISSION_REQ_CODE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            meetingDetail?.let {
                val calendarObj = createCalendarObject(it)
                addToDeviceCalendar?.addEventToCalender(calendarObj)
            }
        }
    }

    /**
     * The fields are the title, then a "meeting with" line built from participant names (empty if
     * there are none), then the location, then start and end Dates parsed from the raw stored date
     * and time strings.
     */
    private fun createCalendarObject(meeting: Meeting): CalendarObj {
        return CalendarObj(
            getString(R.string.you_have_an_upcoming_meeting_with),
            if (!meeting.participants.isNullOrEmpty()) {
                val participantList = meeting.participants.mapNotNull { it.details?.name }
                if (participantList.isNotEmpty()) getFormattedDetail(
                    participantList, getString(R.string.meeting_with)
                ) else ""
            } else "",
            getLocationName(meeting.location?.locationName, meeting.subLocation?.subLocationName),
            DateTimeUtil.stringToDate(
                "${meeting.dateOfMeeting}-${meeting.startOfMeeting}", "yyyy-MM-dd-HH:mm:ss"
            ),
            DateTimeUtil.stringToDate(
                "${meeting.dateOfMeeting}-${meeting.endOfMeeting}", "yyyy-MM-dd-HH:mm:ss"
            )
        )
    }

    /**
     * Schedules a meeting reminder through CreateWorkManagerOrAlarmManager with an empty event
     * callback. The delay it passes is (now plus 2 minutes minus the meeting start) minus 10
     * minutes, in milliseconds.
     */
    private fun addToLocalNotification(meeting: Meeting) {
        val startDateAddMinusTwo = Calendar.getInstance()
        startDateAddMinusTwo.add(Calendar.MINUTE, 2)

        val startDate = Calendar.getInstance()
        startDate.time = DateTimeUtil.stringToDate(
            "${meeting.dateOfMeeting}-${meeting.startOfMeeting}", "yyyy-MM-dd-HH:mm:ss"
        )

        val difference = startDateAddMinusTwo.timeInMillis - startDate.timeInMillis
        val seconds: Long = TimeUnit.MILLISECONDS.toSeconds(difference)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(difference)
        val minusTen = difference - TimeUnit.MINUTES.toMillis(10)
        val timeInMill = TimeUnit.MILLISECONDS.toMillis(minusTen)
        CreateWorkManagerOrAlarmManager(
            requireContext(),
            editionID,
            meeting.meetingId,
            registrationNumber,
            timeInMill,
            getString(R.string.you_have_an_upcming_meeting),
            "${getLocationName(meeting.location?.locationName, meeting.subLocation?.subLocationName)}",
            "meeting",
            object : CreateWorkManagerOrAlarmManager.WorkManagerCreateEvent {}
        )

        val simpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.ENGLISH)
        val time: String = simpleDateFormat.format(startDateAddMinusTwo.time)
        val time2: String = simpleDateFormat.format(startDate.time)
        Log.d("AgendaListActivity", "Alarm Set for" + "$time $time2")
    }

    private fun checkUserIsHost(meeting: Meeting): Boolean {
        // The registration number is compared with the host id, and the result is also stored in
        // isHost.
        isHost = meeting.hostId == registrationNumber
        return isHost
    }

    private fun checkUserIsInvitee(meeting: Meeting): Boolean {
        isInvitee = meeting.inviteeId == registrationNumber
        return isInvitee
    }

    /**
     * For managed meetings, the helper looks up participants by the "maestroRegistrationId" field;
     * for other meetings, it scans the list in memory. Either way the result is also stored in
     * isParticipant.
     */
    private fun checkUserIsParticipant(meeting: Meeting): Boolean {

        if (meeting.isManaged) {
            isParticipant = !isNotExist(
                meeting.participants, "maestroRegistrationId", registrationNumber
            )
        } else {
            isParticipant = meeting.participants.any { it.maestroRegistrationId == registrationNumber }
        }
        return isParticipant
    }

    /**
     * For a PENDING meeting, the action code is 5 unless the invitee proposed the time, in which
     * case it is 3; accept and reject are shown only when the invitee proposed. CONFIRMED gives
     * code 2. The listed final statuses remove the menu and buttons. Any other status leaves the
     * action and visibility from the previous pass unchanged.
     */
    private fun meetingActionsForHost(meeting: Meeting) {
        if (meeting.meetingStatus == EnumMeetingStatus.PENDING.value) {
            action = when {
                newTimeProposedBy(meeting) == -1 -> 5
                newTimeProposedBy(meeting) == 1 -> 5
                else -> 3
            }
            setHasOptionsMenu(true)
            if (newTimeProposedBy(meeting) == 2) {
                show(bi.lblActions)
                show(bi.btnAccept)
                show(bi.btnReject)
            } else {
                gone(bi.lblActions)
                hide(bi.btnAccept)
                hide(bi.btnReject)
            }
        } else if (meeting.meetingStatus == EnumMeetingStatus.CONFIRMED.value) {
            action = 2
            setHasOptionsMenu(true)
            gone(bi.lblActions)
            hide(bi.btnAccept)
            hide(bi.btnReject)
        } else if (meeting.meetingStatus == EnumMeetingStatus.ATTENDED.value || meeting.meetingStatus == EnumMeetingStatus.REJECTED.value || meeting.meetingStatus == EnumMeetingStatus.CANCELLED.value || meeting.meetingStatus == EnumMeetingStatus.NO_SHOW.value || meeting.meetingStatus == EnumMeetingStatus.WITH_DRAW.value) {
            setHasOptionsMenu(false)
            action = NO_ACTION
            gone(bi.lblActions)
            hide(bi.btnAccept)
            hide(bi.btnReject)
        }
    }

    private fun hostProposedNewTime(meeting: Meeting): Boolean {
        return meeting.proposedBy != null && meeting.proposedBy == meeting.hostId
    }

    private fun inviteeProposedNewTime(meeting: Meeting): Boolean {
        return meeting.proposedBy != null && meeting.proposedBy == meeting.inviteeId
    }

    private fun isMeetingCreated(meeting: Meeting): Boolean {
        // True when proposedBy is null or -1. For example, proposedBy 0 returns false.
        return !(meeting.proposedBy != null && meeting.proposedBy != -1)
    }

    /**
     * Returns 1 when the host proposed, 2 when the invitee proposed, and -1 otherwise, including
     * when proposedBy is null or matches neither.
     */
    private fun newTimeProposedBy(meeting: Meeting): Int {
        return when {
            meeting.proposedBy != null && meeting.proposedBy == meeting.hostId -> 1
            meeting.proposedBy != null && meeting.proposedBy == meeting.inviteeId -> 2
            else -> -1
        }
    }

    /**
     * For a PENDING meeting with no proposal by host or invitee, the code is 3 and the menu is
     * shown; once either has proposed, there is no action and the menu is off. Accept and reject
     * are shown unless the invitee is the one who proposed. CONFIRMED gives code 4.
     */
    private fun meetingActionsForInvitee(meeting: Meeting) {
        if (meeting.meetingStatus == EnumMeetingStatus.PENDING.value) {
            action = when {
                newTimeProposedBy(meeting) == -1 -> 3
                else -> NO_ACTION
            }
            setHasOptionsMenu(action != NO_ACTION)
            if (newTimeProposedBy(meeting) != 2) {
                show(bi.lblActions)
                show(bi.btnAccept)
                show(bi.btnReject)
            } else {
                gone(bi.lblActions)
                hide(bi.btnAccept)
                hide(bi.btnReject)
            }
        } else if (meeting.meetingStatus == EnumMeetingStatus.CONFIRMED.value) {
            action = 4
            setHasOptionsMenu(true)
            gone(bi.lblActions)
            hide(bi.btnAccept)
            hide(bi.btnReject)
        } else if (meeting.meetingStatus == EnumMeetingStatus.ATTENDED.value || meeting.meetingStatus == EnumMeetingStatus.REJECTED.value || meeting.meetingStatus == EnumMeetingStatus.CANCELLED.value || meeting.meetingStatus == EnumMeetingStatus.NO_SHOW.value || meeting.meetingStatus == EnumMeetingStatus.WITH_DRAW.value) {
            setHasOptionsMenu(false)
            action = NO_ACTION
            gone(bi.lblActions)
            hide(bi.btnAccept)
            hide(bi.btnReject)
        }
    }

    /**
     * Also hides the add-to-calendar link, so expired meetings and attendees cannot add the event.
     */
    private fun noActionsForAttendeeOrMeetingExpired() {
        setHasOptionsMenu(false)
        action = NO_ACTION
        gone(bi.lblActions)
        hide(bi.btnAccept)
        hide(bi.btnReject)
        hide(bi.layoutDateTime.txtAddToDeviceCalendar)
    }

    /**
     * Formats the current moment as a UTC string and parses it back with the same pattern. Returns
     * true when that moment equals or precedes the meeting start. If todayDate is null, the !!
     * throws.
     */
    private fun checkMeetingStartDateIsValid(meeting: Meeting): Boolean {
        val sdf = SimpleDateFormat(
            "yyyy-MM-dd-HH:mm:ss", Locale.ENGLISH
        ).apply { timeZone = TimeZone.getTimeZone("UTC") }

        val today = sdf.format(Date())
        val todayDate =
            DateTimeUtil.stringToDate(today, "yyyy-MM-dd-HH:mm:ss")
        val endDateFormatted = DateTimeUtil.stringToDate(
            "${meeting.dateOfMeeting}-${meeting.startOfMeeting}",
            "yyyy-MM-dd-HH:mm:ss"
        )
        Log.d(TAG, "checkMeetingStartDateIsValid: ${todayDate}${endDateFormatted}")
        if (todayDate == endDateFormatted || todayDate!!.before(endDateFormatted)) return true
        return false
    }

    /**
     * The mirror of the check above: true when the current moment equals or follows the meeting
     * start.
     */
    private fun checkMeetingStartDateIsValidAfter(meeting: Meeting): Boolean {
        val sdf = SimpleDateFormat(
            "yyyy-MM-dd-HH:mm:ss", Locale.ENGLISH
        ).apply { timeZone = TimeZone.getTimeZone("UTC") }

        val today = sdf.format(Date())
        val todayDate = DateTimeUtil.stringToDate(today, "yyyy-MM-dd-HH:mm:ss")
        val endDateFormatted = DateTimeUtil.stringToDate(
            "${meeting.dateOfMeeting}-${meeting.startOfMeeting}",
            "yyyy-MM-dd-HH:mm:ss"
        )
        Log.d(TAG, "checkMeetingStartDateIsValid: ${todayDate}${endDateFormatted}")
        if (todayDate == endDateFormatted || todayDate!!.after(endDateFormatted)) return true
        return false
    }

    /**
     * True while the current UTC time has not passed the meeting end, with equality counting as
     * valid.
     */
    private fun checkMeetingEndDateIsValid(meeting: Meeting): Boolean {
        val today = DateTimeUtil.getCurrentDateTimeInUTC("yyyy-MM-dd-HH:mm:ss")
        val endDateFormatted = DateTimeUtil.stringToDate(
            "${meeting.dateOfMeeting}-${meeting.endOfMeeting}",
            "yyyy-MM-dd-HH:mm:ss"
        )
        Log.d(TAG, "checkMeetingEndDateIsValid: ${today}$endDateFormatted")
        if (today == endDateFormatted || today.before(endDateFormatted)) return true
        return false
    }

    /**
     * Both ends are inclusive. For example, a current time exactly equal to the end date returns
     * true.
     */
    private fun checkDateisInBetween(
        currentDate: Date, startDate: Date, endDate: Date
    ): Boolean {
        val isEqualToStartDate = currentDate == startDate
        val isEqualToEndDate = currentDate == endDate
        val isInBetween = currentDate.after(startDate) && currentDate.before(endDate)

        return isEqualToStartDate || isEqualToEndDate || isInBetween
    }

    private fun checkDateisInBetweenUsingLocalTime(
        currentServerDate: Date, startDate: Date, endDate: Date
    ): Boolean {
        // Check if current date is equal to start date or end date
        val isEqualToStartDate = currentServerDate == startDate
        val isEqualToEndDate = currentServerDate == endDate

        // Check if current date is between start and end date
        val isInBetween = currentServerDate.after(startDate) && currentServerDate.before(endDate)

        return isEqualToStartDate || isEqualToEndDate || isInBetween
    }

    /**
     * The server string is parsed with the literal 'Z' in the default time zone, after the regex
     * trims fractional seconds to three digits, so ".123456" becomes ".123". It is then formatted
     * and parsed again with the given pattern to drop finer precision. A null or malformed value
     * throws inside the try, and the method returns null.
     */
    private fun convertCurrentServerDateTimeToLocalFormat(
        meeting: Meeting, format: String = "yyyy-MM-dd-HH:mm:ss"
    ): Date? {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
        val localSdf = SimpleDateFormat(format, Locale.ENGLISH)
        return try {
            val serverDate = sdf.parse(
                meeting.currentServerTime?.replace(Regex("(\\.\\d{3})\\d+"), "\$1")
            )
            val localDateString = localSdf.format(serverDate!!)
            localSdf.parse(localDateString)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun convertUtcDateTimeToServerDateFormat(date: Date): String? {
        // In SimpleDateFormat, S counts milliseconds, so six S letters pad the milliseconds to six
        // digits; 123 ms prints as "000123". The time is formatted in the default zone with a
        // literal Z.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.ENGLISH)
        return try {
            sdf.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is only logged, whichever screen sent it.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == AllPeopleSelectionActivity.PARTICIPANTS_SELECTION_CODE) {
                data?.also {
                    // The selected ids and the JSON list of people are read here but only logged.
                    val list = it.getIntegerArrayListExtra("SELECTED_IDS") ?: arrayListOf()
                    val selectedPeoples =
                        NetworkController.getInstance().gson.fromJson<List<AllPeople>>(
                            it.getStringExtra("SELECTED_PEOPLE"),
                            object : TypeToken<List<AllPeople>>() {}.type
                        )
                    Log.d(TAG, "onActivityResult: $selectedPeoples")
                }
            } else if (requestCode == CancelMeetingActivity.CANCEL_MEETING) {
                data?.extras?.also {
                    val reason = it.getString("reason", null)
                    // The status is taken from the "type_key_" extra, and the cast fails if that
                    // extra is missing or of another type. The API is called only when a reason
                    // string was returned.
                    val status = (it.get("type_key_") as EnumMeetingStatus)
                    reason?.also { string -> callApi(status, string) }
                }
            } else if (requestCode == ProposeNewTimeActivity.PROPOSE_NEW_TIME) {
                data?.extras?.also {
                    // Rebuilds the screen when extras are returned; onResume also repopulates on
                    // return.
                    populateDetailData()
                }
            }
        } else {
            Log.d(TAG, "onActivityResult: REQUEST CANCELLED")
        }
    }

    /**
     * The title and status go to CancelMeetingActivity, and its reply is handled under
     * CANCEL_MEETING in onActivityResult.
     */
    private fun callCancelReasonActivity(
        enumMeetingStatus: EnumMeetingStatus, sentence: String
    ) {
        val bundle = Bundle()
        bundle.putString("TITLE", sentence)
        bundle.putSerializable("STATUS", enumMeetingStatus)
        navigateTo(CancelMeetingActivity::class.java, bundle, CancelMeetingActivity.CANCEL_MEETING)
    }

    private fun callProposeNewTime() {
        meetingDetail?.also {
            val bundle = Bundle()
            bundle.putInt("invitee_id", it.inviteeId)
            bundle.putInt("meeting_id", it.meetingId)
            bundle.putInt("location_id", it.locationId)
            bundle.putString("location_name", it.location?.locationName)
            // A missing sub-location is sent as id 0 with a null name. The duration is sent as a
            // string.
            bundle.putInt("sub_location_id", it.subLocation?.subLocationId ?: 0)
            bundle.putString("sub_location_name", it.subLocation?.subLocationName)
            bundle.putString("selected_date", it.dateOfMeeting)
            bundle.putString("selected_date_for_ui", dateForUi)
            bundle.putString(
                "selected_duration", it.durationOfMeeting.toString()
            )
            navigateTo(ProposeNewTimeActivity::class.java, bundle, ProposeNewTimeActivity.PROPOSE_NEW_TIME)
        }
    }

    /**
     * Records the current user as the proposer inside a Realm transaction, skipped when the
     * meeting has no realm, then rebuilds the screen so the host and invitee rules read the new
     * proposedBy.
     */
    private fun updateNewTimeProposed() {
        meetingDetail?.let { meeting ->
            meeting.realm?.executeTransaction {
                meeting.proposedBy = registrationNumber
            }
        }
        populateDetailData()
    }
}
