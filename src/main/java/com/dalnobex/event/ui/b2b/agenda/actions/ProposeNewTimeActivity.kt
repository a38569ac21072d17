/*
 * Lets the user pick a date, a duration and a free time slot, and sends that slot as a new
 * proposed time for an existing meeting. onApplyTheme copies the launch extras into fields, checks
 * the ids and then calls onViewCreated, which sets up the views and fills in any preset values.
 * Fields form a chain: location, sub-location, date, duration. Each click clears the steps after
 * it, loads a list through MasterB2BDataManager and either picks a lone entry at once or opens
 * MasterDialogFragment, whose choice returns through onSpinnerDataSelected. Choosing a duration
 * loads time slots into TimeSlotsAdapter, and Submit validates the form, calls the API, updates
 * the cached Realm meeting and finishes with RESULT_OK.
 */
package com.dalnobex.event.ui.b2b.agenda.actions

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.dalnobex.event.R
import com.dalnobex.event.databinding.ActivityProposeNewTimeBinding
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.enums.EnumMeetingStatus
import com.dalnobex.event.helper.MyHandlerImpl
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.master.MasterB2BDataManager
import com.dalnobex.event.master.dialog.MasterDialogFragment
import com.dalnobex.event.master.model.MasterData
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.meeting.Meeting
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMaking
import com.dalnobex.event.networking.b2b.schedulemeeting.TimeSlots
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.ui.b2b.schedulemeeting.fragments.step2.ScheduleMeetingStep2Contract
import com.dalnobex.event.ui.b2b.schedulemeeting.fragments.step2.ScheduleMeetingStep2Presenter
import com.dalnobex.event.ui.b2b.schedulemeeting.fragments.step2.adapter.TimeSlotsAdapter
import com.dalnobex.event.ui.b2b.schedulemeeting.interfaces.Proceed
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.ui.base.BaseAnimationActivity
import com.dalnobex.event.ui.base.BaseDialogFragment
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.clear
import com.dalnobex.event.utils.getString
import com.dalnobex.event.utils.getTrimedText
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.show
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import retrofit2.Call

class ProposeNewTimeActivity : BaseAnimationActivity(), ScheduleMeetingStep2Contract.View,
    MasterDialogFragment.IMasterItemSelectionListener, OnRecyclerViewClickListener {
    /**
     * Holds the request started by proposeNewTime, so cancelApiCalls can reach it. It stays null
     * until the first submit.
     */
    private var proposeNewTime: Call<BaseResponse<Meeting>>? = null

    /**
     * Cancels the pending proposal request, if any. It does nothing when no request has been
     * started.
     */
    fun cancelApiCalls() {
        proposeNewTime?.cancel()
    }

    /**
     * Builds the toolbar, copies the launch extras into fields and rejects a launch that has no
     * invitee or meeting id. Missing int extras become 0 and missing strings become "".
     * onViewCreated is called last, so the field values are already in place when the views are
     * set up.
     */
    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        createThemedToolbar(
            findViewById<Toolbar>(R.id.toolbar),
            findViewById<AppCompatTextView>(R.id.toolbar_title),
            getString(R.string.propose_new_time),
            true
        )
        this.inviteeId = intent.getIntExtra(INVITEE_ID, 0)
        this.meetingId = intent.getIntExtra(MEETING_ID, 0)
        this.locationId = intent.getIntExtra(LOCATION_ID, 0)
        this.locationName = intent.getStringExtra(LOCATION_NAME) ?: ""
        this.subLocationId = intent.getIntExtra(SUB_LOCATION_ID, 0)
        this.subLocationName = intent.getStringExtra(SUB_LOCATION_NAME) ?: ""
        this.dateForServer = intent.getStringExtra(SELECTED_DATE) ?: ""
        this.dateForUi = intent.getStringExtra(SELECTED_DATE_FOR_UI) ?: ""
        this.duration = intent.getStringExtra(SELECTED_DURATION) ?: ""
        // The current field is passed as the default, so recommendedOrMmc keeps 2 when the extra
        // is absent.
        this.recommendedOrMmc = intent.getIntExtra(RECOMMENDED_OR_MMC, recommendedOrMmc)

        // An invitee id of 0 means the extra was missing. The user sees an error and the activity
        // closes with RESULT_CANCELED.
        if (inviteeId == 0) {
            showCustomMessage(getString(R.string.unable_to_get_invitee), false)
            setCancelIntent()
            finish()
        }

        // Same handling for a missing meeting id, which proposeNewTime needs as the target of the
        // request.
        if (meetingId == 0) {
            showCustomMessage(getString(R.string.failed), false)
            setCancelIntent()
            finish()
        }

        onViewCreated()
    }


    /**
     * These keys are used both to read the launch extras in onApplyTheme and to write the result
     * extras in setSuccessIntent.
     */
    companion object {
        const val PROPOSE_NEW_TIME = 1667
        const val MEETING_RESPONSE = "meeting"
        const val RECOMMENDED_OR_MMC = "recommended_or_mmc"
        const val LOCATION_ID = "location_id"
        const val LOCATION_NAME = "location_name"
        const val SUB_LOCATION_NAME = "sub_location_name"
        const val SELECTED_DATE_FOR_UI = "selected_date_for_ui"
        const val SELECTED_DATE = "selected_date"
        const val SELECTED_DURATION = "selected_duration"
        const val SELECTED_TIME_SLOT = "selected_time_slot"
        const val SELECTED_TIME_SLOT_FOR_UI = "selected_time_slot_for_ui"
        const val INVITEE_ID = "invitee_id"
        const val SUB_LOCATION_ID = "sub_location_id"
        const val MEETING_ID = "meeting_id"
        private val TAG = ProposeNewTimeActivity::class.java.simpleName
    }

    private var inviteeId: Int = 0
    private var locationId: Int = 0
    private var subLocationId: Int = 0
    private var locationName: String = ""
    private var subLocationName: String = ""
    private var dateForUi: String = ""
    private var dateForServer: String = ""
    /**
     * Date string sent to getMeetingSlots. A date pick sets it from MasterData.baseValue, and
     * callMeetingSlots then overwrites it with the reformatted dateForUi.
     */
    private var dateForServeUTC: String = ""
    private var duration: String = ""
    private var recommendedOrMmc: Int = 2
    var proceed: Proceed? = null
    private var gridLayoutManager: GridLayoutManager? = null
    private var keyboardListener: Unregistrar? = null

    private var timeSlotsAdapter: TimeSlotsAdapter? = null

    private var presenter: ScheduleMeetingStep2Contract.Presenter? = null
    private var masterb2bDataManager: MasterB2BDataManager? = null
    private var meetingId: Int = 0

    /**
     * Set to whether the last sub-location list that loaded had any entries.
     */
    private var hasSublocations = true

    private var _binding: ActivityProposeNewTimeBinding? = null
    /**
     * Throws if read before onCreate has inflated _binding.
     */
    val binding get() = _binding!!

    /**
     * The layout must be inflated and set here before onViewCreated or any click handler reads
     * binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityProposeNewTimeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        BaseActivity.statusBarLightMode(this, false)
        getAppEditionDetail()
    }

    /**
     * Shows the slots as wrapping chips in rows starting at the left, using FlexboxLayoutManager.
     * Nested scrolling is turned off so the list moves with the parent view and does not scroll
     * inside it. The adapter is put in edit mode and given the theme's primary colour.
     */
    private fun createTimeSlotsAdapter() {
        binding.optionsRecyclerView.layoutManager = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.FLEX_START
        }
        ViewCompat.setNestedScrollingEnabled(binding.optionsRecyclerView, false)
        timeSlotsAdapter = TimeSlotsAdapter(false, this, this)
        timeSlotsAdapter?.editMode = true
        timeSlotsAdapter?.primaryColor = mPrimaryColor
        binding.optionsRecyclerView.adapter = timeSlotsAdapter
    }

    override fun onItemViewClick(
        obj: Any?,
        parent: ViewGroup?,
        view: View?,
        position: Int
    ) {

    }

    /**
     * Runs each time the menu is prepared. It wraps the whole Submit title in a white colour span,
     * replacing the plain title set in onCreateOptionsMenu.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Modify the text color of the item title
        val menuItem = menu.findItem(R.id.item_submit)
        val spannableText = menuItem.title
        val spannable = SpannableString(spannableText)
        val textColor = ContextCompat.getColor(this, R.color.white)
        spannable.setSpan(
            ForegroundColorSpan(textColor),
            0,
            spannable.length,
            0
        )
        menuItem.title = spannable

        return super.onPrepareOptionsMenu(menu)
    }


    /**
     * Inflates the submit menu and replaces the item's title with the submit string.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        this.menuInflater.inflate(R.menu.menu_submit, menu)
        val menuItem = menu?.findItem(R.id.item_submit)
        menuItem?.title = getStringRes(R.string.submit)
        return true
    }


    /**
     * Submit runs the checks and the API call. Any other item, such as toolbar navigation, goes to
     * the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_submit -> {
                callApi()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }

    }

    /**
     * Marks the result as cancelled so the caller can tell a back press from a proposal that was
     * sent.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        setCancelIntent()
    }

    /**
     * Uses an empty Intent, so a cancelled result carries no extras.
     */
    private fun setCancelIntent() {
        setResult(Activity.RESULT_CANCELED, Intent());
    }

    /**
     * Returns every selection under the companion keys, along with the chosen slot's server and
     * display time strings. The two slot extras are null when the adapter has no selection. The
     * activity is then finished.
     */
    fun setSuccessIntent() {
        val intent = Intent()
        intent.putExtra(INVITEE_ID, inviteeId)
        intent.putExtra(LOCATION_ID, locationId)
        intent.putExtra(LOCATION_NAME, locationName)
        intent.putExtra(SUB_LOCATION_ID, subLocationId)
        intent.putExtra(SUB_LOCATION_NAME, subLocationName)
        intent.putExtra(SELECTED_DATE, dateForServer)
        intent.putExtra(SELECTED_DATE_FOR_UI, dateForUi)
        intent.putExtra(SELECTED_DURATION, duration)
        intent.putExtra(SELECTED_TIME_SLOT, timeSlotsAdapter?.getSelected?.timeString)
        intent.putExtra(SELECTED_TIME_SLOT_FOR_UI, timeSlotsAdapter?.getSelected?.timeStringForUi)
        setResult(Activity.RESULT_OK, intent);
        finish()
    }

    /**
     * Finishes with RESULT_OK and an empty Intent, without any of the selection extras.
     */
    private fun setApiSuccessIntent(meeting: Meeting) {
        setResult(Activity.RESULT_OK, Intent());
        finish()
    }

    /**
     * Creates the presenter only once, then sets up the slot list, the data manager and the themed
     * proceed button. It attaches the four field click handlers and registers the keyboard
     * listener. After that it applies the preset values from the launch extras.
     */
    fun onViewCreated() {

        if (presenter == null)
            presenter = ScheduleMeetingStep2Presenter(this)
        presenter?.onViewAttached(this)
        createTimeSlotsAdapter()
        masterb2bDataManager = MasterB2BDataManager(this)
        binding.btnProceed.background =
            DrawableUtil.setButtonFilledDrawable(binding.btnProceed, mPrimaryColor)
        binding.btnProceed.setOnClickListener {
        }
        selectLocation()
        selectSubLocation()
        selectDate()
        selectDuration()
        registerKeyBoardListener()
        if (this.locationId != 0)
            setPreselectedData(
                indicesResId = R.id.etLocation, valueId = locationId, value = locationName
            )
        // subLocationId defaults to 0, so this branch runs even without the extra. Its
        // setPreselectedData call is what reveals the date field.
        if (this.subLocationId >= 0)
            setPreselectedData(
                indicesResId = R.id.etSubLocation, valueId = subLocationId, value = subLocationName
            )
        // The location and sub-location rows are hidden after being filled, so the user starts at
        // the date. Their ids stay in the fields for the date, duration and slot requests.
        binding.tilLocation.gone()
        binding.etLocation.gone()
        binding.tilSubLocation.gone()
        binding.etSubLocation.gone()
        // Checks the server date but displays dateForUi. callMeetingSlots later rebuilds
        // dateForServer from dateForUi.
        if (!TextUtils.isEmpty(dateForServer))
            setPreselectedData(
                indicesResId = R.id.etDate, value = dateForUi
            )
        // When both a date and a duration arrive in the extras, slots start loading at once
        // through the duration branch of setPreselectedData.
        if (!TextUtils.isEmpty(duration))
            setPreselectedData(
                indicesResId = R.id.etDuration, value = duration
            )

    }

    fun populateData(matchMakings: List<MatchMaking>) {
    }


    /**
     * Applies a preset value the same way a user pick would. Each branch fills its field and shows
     * the next one in the chain. The duration branch also loads the slots. valueId defaults to 0
     * because dates and durations carry no id.
     */
    private fun setPreselectedData(indicesResId: Int, valueId: Int = 0, value: String) {
        when (indicesResId) {
            R.id.etLocation -> {
                binding.etLocation.setText(value)
                locationId = valueId

                binding.tilSubLocation.show()
                binding.etSubLocation.show()
            }

            R.id.etSubLocation -> {
                binding.etSubLocation.setText(value)
                subLocationId = valueId

                binding.tilDate.show()
                binding.etDate.show()
            }

            R.id.etDate -> {
                binding.etDate.setText(value)
                binding.tilDuration.show()
                binding.etDuration.show()

                // Only the display date is stored here. callMeetingSlots parses it with the
                // pattern "E, dd MMM yyyy", so a preset must use that form.
                dateForUi = value
            }

            R.id.etDuration -> {
                binding.etDuration.setText(value)
                duration = value

                callMeetingSlots()
            }
            else -> {

            }

        }
    }

    fun emptyLayoutVisibility(visibility: Boolean) {

    }


    fun showErrorMessage(message: String?) {
        showCustomMessage(message, false)
    }

    fun showSuccessMessage(message: String) {
        showCustomMessage(message, true)
    }

    /**
     * Passes the flag to the Proceed listener when one has been set. Otherwise it does nothing.
     */
    fun proceedToNext(proceed: Boolean) {
        this.proceed?.move(proceed)
    }

    /**
     * Checks the form and stops at the first failure. An empty date or duration puts an error on
     * its input layout. An empty checked list or no selected slot shows a toast-style message.
     * Only when every check passes is the request built and sent.
     */
    private fun callApi() {
        if (binding.etDate.getTrimedText().isEmpty()) {
            ControlUtil.getInstance()
                .setTilError(binding.tilDate, getString(R.string.cannot_be_empty))
            return
        }
        if (binding.etDuration.getTrimedText().isEmpty()) {
            ControlUtil.getInstance()
                .setTilError(binding.tilDuration, getString(R.string.cannot_be_empty))
            return
        }
        if (timeSlotsAdapter?.getCheckedList()?.isNullOrEmpty()!!) {
            showErrorMessage(getString(R.string.select_a_time))
            return
        }
        if (timeSlotsAdapter?.getSelected == null) {
            showErrorMessage(getString(R.string.select_a_time))
            return
        }

        // getSelected was checked for null just above, so only timeString itself can still be null
        // here.
        val meetingTime: String = timeSlotsAdapter?.getSelected?.timeString!!
        val meetingTimeForUI: String? = timeSlotsAdapter?.getSelected?.timeStringForUi

        val changeMeeting = ProposeNewTime()
        changeMeeting.smDateOfMeeting = dateForServer
        // duration must be plain digits, such as the "30" kept from "30 min". toInt throws
        // NumberFormatException for anything else.
        changeMeeting.smDurationOfMeeting = (duration.toInt())
        changeMeeting.meetingTimeForUi = meetingTimeForUI
        changeMeeting.meetingTime = meetingTime
        // appToken, editionID and, later, registrationNumber come from the base activity.
        changeMeeting.token = appToken
        changeMeeting.editionId = editionID

        // The meeting id goes onto the request inside proposeNewTime, not here.
        proposeNewTime(meetingId, changeMeeting)

    }

    /**
     * Both the input layout and the text field open the same picker, so a tap on either one works.
     */
    private fun selectLocation() {
        binding.tilLocation.setOnClickListener {
            onLocationClick()
        }
        binding.etLocation.setOnClickListener {
            onLocationClick()
        }
    }

    /**
     * Clears the location and everything after it before loading, so no earlier sub-location,
     * date, duration or slot can be sent with a new location. Without an invitee id it stops after
     * the reset and shows no progress dialog.
     */
    private fun onLocationClick() {
        locationId = 0
        resetSubLocation()
        resetDates()
        resetDuration()
        resetTimeSlots()
        if (inviteeId == 0)
            return
        showProgressDialog(getStringRes(R.string.please_wait_data_loading))
        masterb2bDataManager?.getLocations(
            inviteeId,
            Handler(Looper.getMainLooper(), object : MyHandlerImpl(this) {
                override fun receiveMessage(msg: Message) {
                    super.receiveMessage(msg)
                    hideProgressDialog()
                    if (isSuccess) {
                        // A list with exactly one location is selected at once without a dialog.
                        // Any other size, including zero, opens the list dialog.
                        val locationsData = msg.obj as List<MasterData>
                        if (locationsData?.size == 1) {
                            onSpinnerDataSelected(R.id.etLocation, locationsData[0])
                        } else {
                            showListDialog(
                                viewId = R.id.etLocation,
                                title = getStringRes(R.string.select_location),
                                masterDataList = locationsData!!
                            )
                        }
                    } else {
                        // The failure message is the no_s_found format filled with the location
                        // label.
                        showErrorMessage(
                            message = String.format(
                                format = getStringRes(R.string.no_s_found),
                                getString(R.string.location)
                            )
                        )
                    }
                }
            })
        )
    }

    private fun selectSubLocation() {
        binding.tilSubLocation.setOnClickListener {
            onSubLocationClick()
        }
        binding.etSubLocation.setOnClickListener {
            onSubLocationClick()
        }
    }

    /**
     * Keeps the chosen location but clears the date, duration and slots. It needs a location id
     * and sends both the invitee id and the location id.
     */
    private fun onSubLocationClick() {
        subLocationId = 0
        resetDates()
        resetDuration()
        resetTimeSlots()
        if (locationId == 0)
            return
        showProgressDialog(getString(R.string.please_wait))
        masterb2bDataManager?.getSubLocations(
            inviteeId,
            locationId,
            Handler(Looper.getMainLooper(), object : MyHandlerImpl(this) {
                @SuppressLint("SetTextI18n")
                override fun receiveMessage(msg: Message) {
                    super.receiveMessage(msg)
                    hideProgressDialog()
                    if (isSuccess) {
                        val subLocationsData = msg.obj as List<MasterData>

                        // An empty list is recorded here but still opens the dialog, since its
                        // size is not 1.
                        hasSublocations = subLocationsData.isNotEmpty()

                        if (subLocationsData?.size == 1) {
                            onSpinnerDataSelected(R.id.etSubLocation, subLocationsData[0])
                        } else {
                            showListDialog(
                                viewId = R.id.etSubLocation,
                                title = getStringRes(R.string.select_sub_location),
                                masterDataList = subLocationsData!!
                            )
                        }
                    } else {
                        showErrorMessage(
                            message = String.format(
                                getStringRes(R.string.s_are_not_available_found),
                                getString(R.string.sub_locations),
                                getStringRes(R.string.location)
                            )
                        )
                    }
                }
            }))
    }

    private fun selectDate() {
        binding.tilDate.setOnClickListener {
            onDateClick()
        }
        binding.etDate.setOnClickListener {
            onDateClick()
        }
    }

    private fun selectDuration() {
        binding.tilDuration.setOnClickListener {
            onDurationClick()
        }
        binding.etDuration.setOnClickListener {
            onDurationClick()
        }
    }

    /**
     * Clears both date strings and the later steps, then loads dates for the current location. The
     * first argument is passed as 0.
     */
    private fun onDateClick() {
        dateForUi = ""
        dateForServer = ""
        resetDuration()
        resetTimeSlots()
        if (locationId == 0)
            return
        showProgressDialog(getString(R.string.please_wait))
        masterb2bDataManager?.getDates(
            0, locationId, Handler(Looper.getMainLooper(),
                object : MyHandlerImpl(this) {
                    @SuppressLint("SetTextI18n")
                    override fun receiveMessage(msg: Message) {
                        super.receiveMessage(msg)
                        hideProgressDialog()
                        if (isSuccess) {
                            val datesData = msg.obj as List<MasterData>
                            if (datesData?.size == 1) {
                                onSpinnerDataSelected(R.id.etDate, datesData[0])
                            } else {
                                showListDialog(
                                    viewId = R.id.etDate,
                                    title = getString(R.string.select_date),
                                    masterDataList = datesData!!
                                )
                            }
                        } else {
                            showErrorMessage(getStringRes(R.string.failed_to_download))
                        }
                    }
                })
        )
    }


    /**
     * Clears only the duration and the slots, and needs both ids. The argument order is location
     * id then invitee id, the reverse of getSubLocations.
     */
    private fun onDurationClick() {
        duration = ""
        resetTimeSlots()
        if (locationId == 0 || this.inviteeId == 0)
            return
        showProgressDialog(getString(R.string.please_wait))
        masterb2bDataManager?.getDurations(
            locationId, this.inviteeId,
            Handler(Looper.getMainLooper(), object : MyHandlerImpl(this) {
                @SuppressLint("SetTextI18n")
                override fun receiveMessage(msg: Message) {
                    super.receiveMessage(msg)
                    hideProgressDialog()

                    if (isSuccess) {
                        val durationsData = msg.obj as List<MasterData>
                        if (durationsData?.size == 1) {
                            onSpinnerDataSelected(R.id.etDuration, durationsData[0])
                        } else {
                            showListDialog(
                                viewId = R.id.etDuration,
                                title = getStringRes(R.string.select_duration),
                                masterDataList = durationsData!!
                            )
                        }
                    } else {
                        showErrorMessage(getStringRes(R.string.failed_to_download))
                    }
                }
            })
        )

    }

    /**
     * Any open dialog tagged with the same title is dismissed first, so repeated taps do not stack
     * copies. viewId travels with the dialog so that onSpinnerDataSelected knows which field the
     * choice belongs to.
     */
    fun showListDialog(
        showSearch: Boolean = false,
        viewId: Int,
        title: String,
        masterDataList: List<MasterData>
    ) {
        val existingFragment = supportFragmentManager.findFragmentByTag(title)
        if (existingFragment is BaseDialogFragment) {
            existingFragment.dismiss()
        }
        val fragment = MasterDialogFragment.newInstance()
        fragment.setShowSearch(false)
        fragment.setTitle(title)
        fragment.setViewId(viewId)
        fragment.addItems(masterDataList)
        fragment.show(supportFragmentManager, title)
    }

    /**
     * Receives both dialog choices and the single-entry auto-picks. A null choice is ignored.
     * value fills the text, and valueId becomes the location or sub-location id. baseValue is read
     * only for dates. Date and duration ids are not kept.
     */
    override fun onSpinnerDataSelected(viewId: Int, masterData: MasterData?) {
        if (masterData != null) {
            val id = masterData.valueId
            val name = masterData.value

            val uiDate = masterData.baseValue

            when (viewId) {
                R.id.etLocation -> {
                    binding.etLocation.setText(name)
                    locationId = id

                    binding.tilSubLocation.show()
                    binding.etSubLocation.show()
                }

                R.id.etSubLocation -> {
                    binding.etSubLocation.setText(name)
                    subLocationId = id

                    binding.tilDate.show()
                    binding.etDate.show()
                }

                R.id.etDate -> {
                    binding.etDate.setText(name)
                    binding.tilDuration.show()
                    binding.etDuration.show()

                    // dateForUi must match "E, dd MMM yyyy", because callMeetingSlots parses it
                    // with that pattern.
                    dateForUi = name ?: ""
                    dateForServeUTC = uiDate ?: ""
                }

                R.id.etDuration -> {
                    binding.etDuration.setText(name)
                    Log.d(TAG, "onSpinnerDataSelected: ${name?.split(" ")}")
                    // The duration value starts with the number, e.g. "30 min"
                    duration = name?.split(" ")?.getOrNull(0) ?: ""

                    callMeetingSlots()

                }

            }
        }
    }

    /**
     * Converts dateForUi from "E, dd MMM yyyy" to "yyyy-MM-dd" and stores the result in both date
     * fields. It then asks for the slots that match the location, sub-location, date, duration and
     * invitee.
     */
    private fun callMeetingSlots() {
        showProgressDialog(getString(R.string.checking_availble_slots))

        dateForServer = DateTimeUtil.getInstance().getServiceDateAsString(
            dateForUi, "E, dd MMM yyyy", "yyyy-MM-dd"
        )
        // Overwrites the baseValue stored at the date pick, so the request always uses the
        // reformatted display date.
        dateForServeUTC = DateTimeUtil.getInstance().getServiceDateAsString(
            dateForUi, "E, dd MMM yyyy", "yyyy-MM-dd"
        )

        masterb2bDataManager?.getMeetingSlots(
            locationId,
            subLocationId,
            dateForServeUTC,
            duration,
            inviteeId,
            Handler(Looper.getMainLooper(),
                object : MyHandlerImpl(this) {
                    override fun receiveMessage(msg: Message) {
                        super.receiveMessage(msg)
                        hideProgressDialog()
                        if (isSuccess) {
                            Log.d(TAG, "receiveMessage: ${getString(msg.obj as MutableList<TimeSlots>)}")
                            // A non-empty list shows the header, the divider and the slot list,
                            // then adds the slots to the adapter. An empty list shows only the
                            // no-time text.
                            if ((msg.obj as MutableList<TimeSlots>).isNotEmpty()) {
                                binding.txtAvailableTimeSlots.show()
                                binding.viewAvailableTimeSlots.show()
                                binding.txtNoTimeAvailable.gone()
                                binding.optionsRecyclerView.show()
                                timeSlotsAdapter?.addItems(msg.obj as MutableList<TimeSlots>?)
                            } else {
                                binding.txtNoTimeAvailable.show()
                            }
                        } else {
                            // A 404 shows the message from the handler, which may be the server's
                            // text. Every other failure shows the generic download error.
                            if (responseCode == 404) {
                                showErrorMessage(message)

                            } else {
                                showErrorMessage(getStringRes(R.string.failed_to_download))
                            }
                        }
                    }
                })
        )
    }

    /**
     * Hides the proceed button when the keyboard opens, and again 100 ms after it closes, so the
     * button stays hidden in both cases. The returned Unregistrar is kept for onPause.
     */
    private fun registerKeyBoardListener() {
        keyboardListener =
            KeyboardVisibilityEvent.registerEventListener(this, object :
                KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    if (isOpen) {
                        binding.btnProceed.gone()
                    } else {
                        Handler(Looper.getMainLooper()).postDelayed({
                            binding.btnProceed.gone()
                        }, 100)
                    }
                }

            })
    }

    private fun unregisterKeyBoardListener() {
        keyboardListener?.unregister()
    }

    /**
     * Stops keyboard events once the activity leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        unregisterKeyBoardListener()
    }

    /**
     * Each reset helper hides its field row, clears its text and blanks the matching state, so a
     * later submit cannot use an old value.
     */
    private fun resetSubLocation() {
        binding.tilSubLocation.gone()
        binding.etSubLocation.gone()
        binding.etSubLocation.clear()
        subLocationId = 0
    }

    private fun resetDates() {
        binding.tilDate.gone()
        binding.etDate.gone()
        binding.etDate.clear()
        dateForUi = ""
        dateForServer = ""
        dateForServeUTC = ""
    }

    private fun resetDuration() {
        binding.tilDuration.gone()
        binding.etDuration.gone()
        binding.etDuration.clear()
        duration = ""
    }

    private fun resetTimeSlots() {
        binding.txtAvailableTimeSlots.gone()
        binding.viewAvailableTimeSlots.gone()
        binding.txtNoTimeAvailable.gone()
        binding.optionsRecyclerView.gone()
        // Setting -1 removes the selection before the items are cleared.
        timeSlotsAdapter?.selectedItemPosition = -1
        timeSlotsAdapter?.clearItems()
    }

    /**
     * Saves the Call in the field so cancelApiCalls can reach it, and sets the meeting id on the
     * request. On success it updates the cached meeting if one exists, shows a message, returns
     * the selections and sets a refresh preference. On error it shows a failure message and leaves
     * the screen open for another try.
     */
    private fun proposeNewTime(
        meetingId: Int,
        changeMeeting: ProposeNewTime
    ) {
        showProgressDialog(getStringRes(R.string.please_wait))
        changeMeeting.meetingId = meetingId
        proposeNewTime = NetworkController.getInstance().b2BApi.proposeNewTime(changeMeeting)
        NetworkController.getInstance().NetworkCall(proposeNewTime,
            object : IApiResponse<BaseResponse<Meeting>> {
                override fun onSuccess(response: BaseResponse<Meeting>) {
                    hideProgressDialog()
                    val meeting = RealmSingleton.selectRecordAsJavaModel(
                        Meeting::class.java, "meetingId",
                        meetingId.toInt()
                    )
                    // The cached copy is updated only when a local Realm record exists for
                    // meetingId; the success message, result and refresh flag follow either way.
                    meeting?.realm?.executeTransaction {
                        // Date and duration come from the request that was sent. Start and end
                        // come from the server's reply.
                        meeting.dateOfMeeting = changeMeeting.smDateOfMeeting
                        meeting.durationOfMeeting = changeMeeting.smDurationOfMeeting
                        // Turns the server's 12-hour time into the stored 24-hour form. For
                        // example, "02:30 PM" becomes "14:30:00". A string with neither AM nor PM
                        // is left unchanged.
                        meeting.startOfMeeting = if (response.data.startOfMeeting.contains("AM", true) || response.data.startOfMeeting.contains(
                                "PM", true
                            )
                        ) DateTimeUtil.getInstance().getServiceDateAsString(
                            response.data.startOfMeeting, DateTimeUtil.MEETING_TIME_FORMAT, DateTimeUtil.MEETING_TIME_FORMAT_24_HOUR
                        ) else response.data.startOfMeeting
                        // Same 12-to-24-hour rewrite as the start time; "11:00 AM" becomes
                        // "11:00:00".
                        meeting.endOfMeeting = if (response.data.endOfMeeting.contains("AM", true) || response.data.endOfMeeting.contains(
                                "PM", true
                            )
                        ) DateTimeUtil.getInstance().getServiceDateAsString(
                            response.data.endOfMeeting, DateTimeUtil.MEETING_TIME_FORMAT, DateTimeUtil.MEETING_TIME_FORMAT_24_HOUR
                        ) else response.data.endOfMeeting
                        // Marks the cached meeting as pending and records this user's registration
                        // number as the proposer.
                        meeting.meetingStatus = EnumMeetingStatus.PENDING.value
                        meeting.proposedBy = registrationNumber
                    }

                    showCustomMessage(getStringRes(R.string.updated_success), true)
                    // Finishes the activity with RESULT_OK.
                    setSuccessIntent()

                    // finish only schedules the close, so this line still runs. It sets a flag
                    // telling other screens to reload their meeting lists.
                    easyPreference.addBoolean("refresh_meetings_view", true).save()

                }

                override fun onError(throwable: Throwable) {
                    hideProgressDialog()
                    showCustomMessage(getStringRes(R.string.failed), false)
                }
            })
    }


}
