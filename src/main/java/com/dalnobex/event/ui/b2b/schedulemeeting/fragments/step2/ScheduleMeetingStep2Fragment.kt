/*
 * Drives the second step of meeting scheduling, where the user picks a location, an optional
 * sub-location, a date, a duration and then a time slot, each choice unlocking the next. Every
 * pick except the time slot fetches the next list through MasterB2BDataManager, whose result
 * arrives on a main-looper Handler; a one-item list is applied at once, a longer one opens
 * MasterDialogFragment. Both routes end in onSpinnerDataSelected, which fills the field, stores
 * its id or value and reveals the next field. Tapping an earlier field clears every later one, so
 * the state only ever holds a consistent prefix of choices. Proceed validates that prefix, builds
 * a StoreMeeting on ScheduleMeetingActivity and asks the host to move forward.
 */
package com.dalnobex.event.ui.b2b.schedulemeeting.fragments.step2

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.dalnobex.event.R
import com.dalnobex.event.databinding.ScheduleMeetingStep2FragmentBinding
import com.dalnobex.event.helper.MyHandlerImpl
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.master.MasterB2BDataManager
import com.dalnobex.event.master.dialog.MasterDialogFragment
import com.dalnobex.event.master.model.MasterData
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMaking
import com.dalnobex.event.networking.b2b.schedulemeeting.TimeSlots
import com.dalnobex.event.ui.b2b.schedulemeeting.ScheduleMeetingActivity
import com.dalnobex.event.ui.b2b.schedulemeeting.fragments.step2.adapter.TimeSlotsAdapter
import com.dalnobex.event.ui.b2b.schedulemeeting.fragments.step3.StoreMeeting
import com.dalnobex.event.ui.b2b.schedulemeeting.interfaces.Proceed
import com.dalnobex.event.ui.base.BaseDialogFragment
import com.dalnobex.event.ui.base.BaseFragment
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

class ScheduleMeetingStep2Fragment : BaseFragment(), ScheduleMeetingStep2Contract.View, MasterDialogFragment.IMasterItemSelectionListener, OnRecyclerViewClickListener {

    companion object {
        /**
         * The invitee id is stored under "invitee_id" and read back in onViewCreated with a
         * default of 0; a 0 id stops the location and duration requests from being made at all.
         */
        fun newInstance(inviteeId: Int): ScheduleMeetingStep2Fragment {
            val fragment = ScheduleMeetingStep2Fragment()
            val args = Bundle()
            args.putInt("invitee_id", inviteeId)
            fragment.arguments = args
            return fragment
        }

        private const val KEY = "BUNDLE_DATA"
        private const val TAG = "Step2Fragment"
    }

    private var _binding: ScheduleMeetingStep2FragmentBinding? = null
    /**
     * Throws when used before onCreateView or after onDestroyView; the asynchronous callbacks
     * therefore test _binding first and return when it is null.
     */
    private val binding get() = _binding!!
    private var gridLayoutManager: GridLayoutManager? = null
    /**
     * Stays 0 until onViewCreated reads the arguments, and must be set before onLocationClick runs
     * because that method sends no request while it is 0.
     */
    private var inviteeId: Int = 0
    /**
     * Set in onAttach only when the host implements Proceed; if it stays null, proceedToNext does
     * nothing and the flow stays on this step.
     */
    var proceed: Proceed? = null
    /**
     * Handle from the keyboard registration made in onViewCreated; it is released in onPause.
     */
    private var keyboardListener: Unregistrar? = null
    private var masterb2bDataManager: MasterB2BDataManager? = null
    private var presenter: ScheduleMeetingStep2Contract.Presenter? = null
    private var timeSlotsAdapter: TimeSlotsAdapter? = null
    /**
     * 0 means no location is chosen; the sub-location, date, duration and slot requests all check
     * this before calling the data manager.
     */
    private var locationId: Int = 0
    /**
     * Stays 0 when the chosen location has no sub-locations, and is then sent as 0 both to the
     * slot request and in the StoreMeeting.
     */
    private var subLocationId: Int = 0
    private var allLocations: MutableList<MasterData> = mutableListOf()
    private var subLocations: MutableList<MasterData> = mutableListOf()
    /**
     * Display text of the chosen date; callMeetingSlots reparses it to build the date sent with
     * the slot request.
     */
    private var date: String = ""
    /**
     * Filled from the chosen item's baseValue rather than its display value, and passed on as the
     * meeting date in StoreMeeting.
     */
    private var dateForServer: String = ""
    /**
     * Holds only the first space-separated token of the chosen duration label, so a label such as
     * "45 Minutes" is stored as "45" and callApi can turn it into an Int.
     */
    private var duration: String = ""
    /**
     * Starts true and turns false when the sub-location request returns an empty list or fails;
     * while false, callApi does not require the sub-location field.
     */
    private var hasSubLocations = true
    /**
     * The flexbox manager lays slot items left to right and wraps them onto new rows. Nested
     * scrolling is off so the list scrolls with its parent, and the fragment is passed as the
     * adapter's click listener.
     */
    private fun createTimeSlotsAdapter() {
        val binding = binding
        binding.optionsRecyclerView.layoutManager = FlexboxLayoutManager(requireContext()).apply {
            this.flexDirection = FlexDirection.ROW
            this.flexWrap = FlexWrap.WRAP
            this.justifyContent = JustifyContent.FLEX_START
            this.alignItems = AlignItems.FLEX_START
        }
        ViewCompat.setNestedScrollingEnabled(binding.optionsRecyclerView, false)
        this.timeSlotsAdapter = TimeSlotsAdapter(context = requireContext(), listener = this).apply {
            this.editMode = true
            mPrimaryColor.let { this.setPrimaryColor(it) }
        }
        binding.optionsRecyclerView.adapter = timeSlotsAdapter
    }

    /**
     * The view is inflated without attaching it to the container; the fragment manager attaches
     * the returned root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = ScheduleMeetingStep2FragmentBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    /**
     * Order matters: the adapter and data manager must exist before onLocationClick, because that
     * call resets the slot list and starts the location request. The presenter is created only
     * once and reused if the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (this.presenter == null) {
            presenter = ScheduleMeetingStep2Presenter(this)
        }
        // The presenter is attached again in onResume, so it is attached twice on first display.
        this.presenter?.onViewAttached(this)
        createTimeSlotsAdapter()
        masterb2bDataManager = MasterB2BDataManager(this)
        val drawable = DrawableUtil.setButtonFilledDrawable(binding.btnProceed, mPrimaryColor)
        binding.btnProceed.background = drawable
        binding.btnProceed.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(view: View) {
                        callApi()
                    }
                })
        // Read before onLocationClick, which needs the id to make its request.
        inviteeId = requireArguments().getInt("invitee_id", 0)
        // Both location fields start hidden; the location field is shown only when the response
        // holds more than one location.
        gone(binding.tilLocation)
        gone(binding.tilSubLocation)

        selectLocation()
        // Loads locations straight away, so the user gets either a selection dialog or an
        // auto-selected location without tapping anything.
        onLocationClick()

        selectSubLocation()

        selectDate()

        selectDuration()

        // Registered on every view creation; the listener is released in onPause.
        registerKeyBoardListener()
    }

    /**
     * The host activity becomes the navigation callback when it implements Proceed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Proceed) {
            proceed = context
        }
    }

    override fun onResume() {
        super.onResume()
        presenter?.onViewAttached(this)
    }

    fun showErrorMessage(message: String?) {
        this.showCustomMessage(message, false)
    }

    fun showSuccessMessage(message: String) {
        this.showCustomMessage(message, true)
    }

    fun proceedToNext(forward: Boolean) {
        if (proceed != null) {
            proceed!!.move(forward)
        }
    }

    /**
     * Checks the fields in screen order and stops at the first failure: an empty location, then a
     * sub-location only while hasSubLocations is true, then date, duration, an empty slot list and
     * finally no selected slot. For example, with a location chosen, hasSubLocations false and an
     * empty date, only the date field gets an error. minimumParticipants falls back to 0 when the
     * activity has no scheduleMeeting, which skips the participant check.
     */
    private fun callApi() {
        val scheduleMeeting = (requireActivity() as ScheduleMeetingActivity).scheduleMeeting
        val minimumParticipants = scheduleMeeting?.minimumParticipants ?: 0

        if (getTrimedText(binding.etLocation).isEmpty()) {
            ControlUtil.getInstance().setTilError(binding.tilLocation, this.getString(R.string.cannot_be_empty))
        } else if (hasSubLocations && getTrimedText(binding.etSubLocation).isEmpty()) {
            ControlUtil.getInstance().setTilError(binding.tilSubLocation, this.getString(R.string.cannot_be_empty))
        } else if (getTrimedText(binding.etDate).isEmpty()) {
            ControlUtil.getInstance().setTilError(binding.tilDate, this.getString(R.string.cannot_be_empty))
        } else if (getTrimedText(binding.etDuration).isEmpty()) {
            ControlUtil.getInstance().setTilError(binding.tilDuration, this.getString(R.string.cannot_be_empty))
        } else if (timeSlotsAdapter?.getCheckedList()?.isEmpty()!!) {
            showErrorMessage(this.getString(R.string.select_a_time))
        } else if (timeSlotsAdapter?.getSelected == null) {
            showErrorMessage(this.getString(R.string.select_a_time))
        } else {
            // Check if selected IDs are empty if minimum participants is greater than 0
            if (minimumParticipants > 0 && (requireActivity() as ScheduleMeetingActivity).selectedIds?.isEmpty()!!) {
                showErrorMessage(this.getString(R.string.please_select_participants))
                requireActivity().onBackPressed()
                return
            }

            // Collects every choice made on this step along with the invitee, app token, edition
            // id and selected registration ids from the activity; the date appears in both server
            // and display forms.
            val storeMeeting = StoreMeeting().apply {
                smMeetingTypeId = (requireActivity() as ScheduleMeetingActivity).scheduleMeeting?.meetingTypeId
                smLocationId = locationId
                smSubLocationId = subLocationId
                smDateOfMeeting = dateForServer
                smDateOfMeetingForUi = date
                // Works because onSpinnerDataSelected keeps only the first token of the duration
                // label.
                smDurationOfMeeting = duration.toInt()
                // The three meeting-time strings all come from the same selected slot, each in its
                // own format.
                timeSlotsAdapter?.getSelected?.let { meetingTime = it.getTimeString() }
                meetingTimeForUi = timeSlotsAdapter?.getSelected?.getTimeStringForUi()
                meetingTimeWithDateForUi = timeSlotsAdapter?.getSelected?.getTimeStringWithDateForUi()
                selecInvitee = inviteeId
                token = baseActivity.getAppToken()
                editionId = baseActivity.getEditionID()
                smMaestroRegistrationIds = (requireActivity() as ScheduleMeetingActivity).selectedIds
            }

            (requireActivity() as ScheduleMeetingActivity).storeMeeting = storeMeeting
            // storeMeeting was set on the activity just above, before moving on, so the next step
            // can read it.
            proceedToNext(true)
            Log.d(TAG, "callApi for Store Meeting: ${getString(storeMeeting)}")
        }
    }

    /**
     * The text-input layout and the edit text both start the same location lookup.
     */
    private fun selectLocation() {
        binding.tilLocation.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(view: View) {
                        this@ScheduleMeetingStep2Fragment.onLocationClick()
                    }
                })
        binding.etLocation.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(view: View) {
                        this@ScheduleMeetingStep2Fragment.onLocationClick()
                    }
                })
    }

    /**
     * Clears the location and every later choice before fetching, so an old sub-location, date,
     * duration or slot never outlives a location change. With a 0 invitee id nothing is fetched
     * and no progress dialog appears. A one-item response selects that location, loads its
     * sub-locations at once and keeps the location field hidden; a longer one shows the field and
     * a dialog. A failure shows a not-found message for locations.
     */
    private fun onLocationClick() {
        locationId = 0
        resetSubLocation()
        resetDates()
        resetDuration()
        resetTimeSlots()
        if (inviteeId != 0) {
            showProgressDialog(this.getStringRes(R.string.please_wait_data_loading))
            val dataManager: MasterB2BDataManager? = masterb2bDataManager
            if (dataManager != null) {
                dataManager.getLocations(inviteeId, Handler(
                        Looper.getMainLooper(),
                        object : MyHandlerImpl(
                                this@ScheduleMeetingStep2Fragment) {
                            protected override fun receiveMessage(msg: Message) {
                                super.receiveMessage(msg)
                                this@ScheduleMeetingStep2Fragment.hideProgressDialog()
                                // The view may have been destroyed while the request was running;
                                // the progress dialog is still hidden before returning.
                                if (_binding == null) return
                                if (isSuccess) {
                                    val masterDataList = msg.obj as List<MasterData>
                                    if (masterDataList.size == 1) {
                                        this@ScheduleMeetingStep2Fragment.onSpinnerDataSelected(R.id.etLocation, masterDataList.get(0))
                                        // onSpinnerDataSelected has just set locationId, so this
                                        // call passes its locationId != 0 check and requests
                                        // sub-locations straight away.
                                        this@ScheduleMeetingStep2Fragment.onSubLocationClick()
                                        gone(this@ScheduleMeetingStep2Fragment.binding.tilLocation)
                                    } else {
                                        show(this@ScheduleMeetingStep2Fragment.binding.tilLocation)
                                        this@ScheduleMeetingStep2Fragment.showListDialog(false, R.id.etLocation, this@ScheduleMeetingStep2Fragment.getStringRes(R.string.select_location), masterDataList)
                                    }
                                } else {
                                    val fragment = this@ScheduleMeetingStep2Fragment
                                    fragment.showErrorMessage(String.format(this@ScheduleMeetingStep2Fragment.getStringRes(R.string.no_s_found), fragment.getString(R.string.locations)))
                                }
                            }
                        }))
            }
        }
    }
    private fun handleLocationsResponse(locations: List<MasterData>) {
        if (locations.size == 1) {
            val loc = locations[0]
            this.onSpinnerDataSelected(R.id.etLocation, loc)
            selectAllSubLocation(loc)
            gone(this.binding.tilLocation)
        } else {
            show(this.binding.tilLocation)
            showListDialog(false, R.id.etLocation, this.getStringRes(R.string.select_location), locations)
        }
    }

    /**
     * Tapping either sub-location view requests that location's sub-locations again.
     */
    private fun selectSubLocation() {
        binding.tilSubLocation.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(view: View) {
                        this@ScheduleMeetingStep2Fragment.onSubLocationClick()
                    }
                })
        binding.etSubLocation.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(view: View) {
                        this@ScheduleMeetingStep2Fragment.onSubLocationClick()
                    }
                })
    }

    private fun selectAllSubLocation(masterData: MasterData? = null) {
        binding.tilSubLocation.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(view: View) {
                        this@ScheduleMeetingStep2Fragment.onAllSubLocationClick(masterData?.childData ?: subLocations)
                    }
                })
        binding.etSubLocation.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(view: View) {
                        this@ScheduleMeetingStep2Fragment.onAllSubLocationClick(masterData?.childData ?: subLocations)
                    }
                })
    }

    /**
     * Clears the sub-location id and everything after it, but keeps the location. An empty
     * response marks the location as having no sub-locations, hides that field and shows the date
     * field. One item is applied and the field hidden, and onSpinnerDataSelected then shows the
     * date field. Two or more open a dialog. A failed request is handled like an empty list, so
     * the user can still continue to the date.
     */
    private fun onSubLocationClick() {
        subLocationId = 0
        resetDates()
        resetDuration()
        resetTimeSlots()
        if (locationId != 0) {
            showProgressDialog(this.getString(R.string.please_wait))
            val dataManager: MasterB2BDataManager? = masterb2bDataManager
            if (dataManager != null) {
                dataManager.getSubLocations(inviteeId, locationId, Handler(Looper.getMainLooper(), object : MyHandlerImpl(this) {
                    protected override fun receiveMessage(msg: Message) {
                        super.receiveMessage(msg)
                        this@ScheduleMeetingStep2Fragment.hideProgressDialog()
                        if (_binding == null) return
                        if (isSuccess) {
                            val masterDataList = msg.obj as List<MasterData>
                            // Recorded before the branches so that callApi knows whether a
                            // sub-location is required.
                            hasSubLocations = !masterDataList.isNullOrEmpty()

                            if (masterDataList.isEmpty()) {
                                showSelectSubLocation(false)
                                showSelectDate()
                            } else if (masterDataList.size == 1) {
                                this@ScheduleMeetingStep2Fragment.onSpinnerDataSelected(R.id.etSubLocation, masterDataList[0])
                                gone(binding.tilSubLocation)
                            } else {
                                show(this@ScheduleMeetingStep2Fragment.binding.tilSubLocation)
                                this@ScheduleMeetingStep2Fragment.showListDialog(false, R.id.etSubLocation, this@ScheduleMeetingStep2Fragment.getStringRes(R.string.select_sub_location), masterDataList)
                            }
                        } else {
                            // When no sublocation exists, hide sublocation field and directly show date
                            hasSubLocations = false
                            showSelectSubLocation(false)
                            showSelectDate()
                        }
                    }
                }))
            }
        }
    }

    private fun onAllSubLocationClick(masterDataList: List<MasterData>) {
        subLocationId = 0
        resetDates()
        resetDuration()
        resetTimeSlots()
        if (locationId != 0) {
            hasSubLocations = masterDataList.isNotEmpty()
            if (masterDataList.isEmpty()) {
                showSelectSubLocation(false)
                showSelectDate()
            } else if (masterDataList.size == 1) {
                this.onSpinnerDataSelected(R.id.etSubLocation, masterDataList[0])
                gone(binding.tilSubLocation)
            } else {
                show(this@ScheduleMeetingStep2Fragment.binding.tilSubLocation)
                this.showListDialog(false, R.id.etSubLocation, this.getStringRes(R.string.select_sub_location), masterDataList)
            }
        }
    }

    /**
     * Both date views start the same date lookup.
     */
    private fun selectDate() {
        binding.tilDate.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(view: View) {
                        this@ScheduleMeetingStep2Fragment.onDateClick()
                    }
                })
        binding.etDate.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(view: View) {
                        this@ScheduleMeetingStep2Fragment.onDateClick()
                    }
                })
    }

    /**
     * Both duration views start the same duration lookup.
     */
    private fun selectDuration() {
        binding.tilDuration.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(view: View) {
                        this@ScheduleMeetingStep2Fragment.onDurationClick()
                    }
                })
        binding.etDuration.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(view: View) {
                        this@ScheduleMeetingStep2Fragment.onDurationClick()
                    }
                })
    }

    /**
     * Dates are requested by location only; the sub-location is not sent. The stored date,
     * duration and slots are cleared first. A single date is applied at once and reveals the
     * duration field; otherwise a dialog is shown, and a failure shows a not-found message for
     * dates.
     */
    private fun onDateClick() {
        date = ""
        dateForServer = ""
        resetDuration()
        resetTimeSlots()
        if (locationId != 0) {
            showProgressDialog(this.getString(R.string.please_wait))
            val dataManager: MasterB2BDataManager? = masterb2bDataManager
            if (dataManager != null) {
                dataManager.getDates(locationId = locationId, handler = Handler(Looper.getMainLooper(), object : MyHandlerImpl(this) {
                    protected override fun receiveMessage(msg: Message) {
                        super.receiveMessage(msg)
                        this@ScheduleMeetingStep2Fragment.hideProgressDialog()
                        if (_binding == null) return
                        if (isSuccess) {
                            val masterDataList = msg.obj as List<MasterData>
                            if (masterDataList.size == 1) {
                                this@ScheduleMeetingStep2Fragment.onSpinnerDataSelected(R.id.etDate, masterDataList[0])
                            } else {
                                val fragment = this@ScheduleMeetingStep2Fragment
                                fragment.showListDialog(false, R.id.etDate, fragment.getString(R.string.select_date), masterDataList)
                            }
                        } else {
                            val fragment = this@ScheduleMeetingStep2Fragment
                            fragment.showErrorMessage(String.format(this@ScheduleMeetingStep2Fragment.getStringRes(R.string.no_s_found), fragment.getString(R.string.dates)))
                        }
                    }
                }))
            }
        }
    }

    /**
     * Needs both a location and an invitee. Clearing duration and slots first means a new duration
     * pick always triggers a fresh slot request, and a single returned duration is applied without
     * a dialog.
     */
    private fun onDurationClick() {
        duration = ""
        resetTimeSlots()
        if (locationId != 0 && inviteeId != 0) {
            showProgressDialog(this.getString(R.string.please_wait))
            val dataManager: MasterB2BDataManager? = masterb2bDataManager
            if (dataManager != null) {
                dataManager.getDurations(locationId, inviteeId, Handler(Looper.getMainLooper(), object : MyHandlerImpl(this) {
                    protected override fun receiveMessage(msg: Message) {
                        super.receiveMessage(msg)
                        this@ScheduleMeetingStep2Fragment.hideProgressDialog()
                        if (_binding == null) return
                        if (isSuccess) {
                            val masterDataList = msg.obj as List<MasterData>
                            if (masterDataList.size == 1) {
                                this@ScheduleMeetingStep2Fragment.onSpinnerDataSelected(R.id.etDuration, masterDataList[0])
                            } else {
                                val fragment = this@ScheduleMeetingStep2Fragment
                                fragment.showListDialog(false, R.id.etDuration, fragment.getStringRes(R.string.select_duration), masterDataList)
                            }
                        } else {
                            val fragment = this@ScheduleMeetingStep2Fragment
                            fragment.showErrorMessage(String.format(this@ScheduleMeetingStep2Fragment.getStringRes(R.string.no_s_found), fragment.getString(R.string.durations)))
                        }
                    }
                }))
            }
        }
    }

    /**
     * The dialog's tag is its title, so a dialog still open under the same title is dismissed
     * before the new one is shown and taps cannot stack copies. viewId goes with the dialog and
     * tells onSpinnerDataSelected which field the pick belongs to.
     */
    fun showListDialog(showSearch: Boolean = false, viewId: Int, title: String, masterDataList: List<MasterData>) {
        val fragmentManager = requireActivity().supportFragmentManager
        val existingFragment = fragmentManager.findFragmentByTag(title)
        if (existingFragment is BaseDialogFragment) {
            existingFragment.dismiss()
        }

        val masterDialogFragment = MasterDialogFragment.newInstance().apply {
            this.setShowSearch(false)
            this.setTitle(title)
            this.setViewId(viewId)
            this.addItems(masterDataList)
        }

        masterDialogFragment.show(fragmentManager, title)
        masterDialogFragment.setTargetFragment(this, 141)
    }

    /**
     * Single entry point for dialog picks and auto-selected single items; viewId picks the field.
     * Each branch fills the field, stores the id or value and reveals the next field. A null item
     * and any unknown viewId change nothing.
     */
    override fun onSpinnerDataSelected(viewId: Int, masterData: MasterData?) {
        if (masterData == null) return

        ControlUtil.getInstance()
        val key = masterData.valueId
        val value = masterData.value
        val baseValue = masterData.baseValue
        masterData.childData

        when (viewId) {
            R.id.etLocation -> {
                this.binding.etLocation.setText(value)
                locationId = key


                // The sub-location field is shown here even though the sub-location response may
                // hide it again when the location has zero or one sub-location.
                show(this.binding.tilSubLocation)
                show(this.binding.etSubLocation)
            }

            R.id.etSubLocation -> {
                this.binding.etSubLocation.setText(value)
                this.subLocationId = key
                showSelectDate()
            }

            R.id.etDate -> {
                this.binding.etDate.setText(value)

                show(this.binding.tilDuration)
                show(this.binding.etDuration)

                // A null value or baseValue is stored as an empty string, which callApi's
                // empty-field checks then catch through the field text.
                this.date = value ?: ""
                this.dateForServer = baseValue ?: ""
            }

            R.id.etDuration -> {
                this.binding.etDuration.setText(value)

                // For a label such as "45 Minutes" the split gives ["45", "Minutes"], so duration
                // becomes "45" before the slot request is sent.
                val parts = value?.split(" ")
                Log.d(TAG, "onSpinnerDataSelected: $parts")
                val newText = parts?.get(0) ?: ""
                this.duration = newText
                callMeetingSlots()
            }
        }
    }

    /**
     * The container and its edit text are switched together so neither stays visible on its own.
     */
    fun showSelectDate(show: Boolean = true) {
        if (show) {
            show(this.binding.tilDate)
            show(this.binding.etDate)
        } else {
            gone(this.binding.tilDate)
            gone(this.binding.etDate)
        }
    }

    /**
     * Same paired switch for the sub-location container and its edit text.
     */
    fun showSelectSubLocation(show: Boolean = true) {
        if (show) {
            show(this.binding.tilSubLocation)
            show(this.binding.etSubLocation)
        } else {
            gone(this.binding.tilSubLocation)
            gone(this.binding.etSubLocation)
        }
    }

    /**
     * The display date is converted from the "E, dd MMM yyyy" pattern to "yyyy-MM-dd" before
     * sending, so the date label must follow that pattern. A non-empty result shows the header,
     * divider and slot list, hides the no-time text and adds the slots to the adapter cleared
     * earlier by resetTimeSlots; an empty result shows only the no-time text. A failed request
     * shows a not-found message for slots.
     */
    private fun callMeetingSlots() {
        showProgressDialog(this.getString(R.string.please_wait))
        val formattedDate = DateTimeUtil.getInstance().getServiceDateAsString(this.date, "E, dd MMM yyyy", "yyyy-MM-dd")
        val dataManager: MasterB2BDataManager? = masterb2bDataManager
        dataManager?.getMeetingSlots(this.locationId, this.subLocationId, formattedDate, this.duration, this.inviteeId, Handler(Looper.getMainLooper(), object : MyHandlerImpl(this) {
            protected override fun receiveMessage(msg: Message) {
                super.receiveMessage(msg)
                this@ScheduleMeetingStep2Fragment.hideProgressDialog()
                if (_binding == null) return
                if (isSuccess) {
                    Log.d(TAG, "receiveMessage: ${getString(msg.obj as MutableList<TimeSlots>)}")
                    val list = msg.obj as MutableList<TimeSlots>
                    if (list.isNotEmpty()) {
                        show(binding.txtAvailableTimeSlots)
                        show(binding.viewAvailableTimeSlots)
                        gone(binding.txtNoTimeAvailable)
                        show(binding.optionsRecyclerView)
                        this@ScheduleMeetingStep2Fragment.timeSlotsAdapter?.addItems(list)
                    } else {
                        show(binding.txtNoTimeAvailable)
                    }
                } else {
                    if (responseCode == 404) {
                        val fragment = this@ScheduleMeetingStep2Fragment
                        fragment.showErrorMessage(String.format(this@ScheduleMeetingStep2Fragment.getStringRes(R.string.no_s_found), this@ScheduleMeetingStep2Fragment.getString(R.string.slots)))
                    } else {
                        val fragment = this@ScheduleMeetingStep2Fragment
                        fragment.showErrorMessage(String.format(this@ScheduleMeetingStep2Fragment.getStringRes(R.string.no_s_found), this@ScheduleMeetingStep2Fragment.getString(R.string.slots)))
                    }
                }
            }
        }))
    }

    /**
     * While the keyboard is open the proceed button is hidden. When it closes, the button comes
     * back after a 100 ms delay on the main looper.
     */
    private fun registerKeyBoardListener() {
        keyboardListener = KeyboardVisibilityEvent.registerEventListener(requireActivity(), object : KeyboardVisibilityEventListener {
            override fun onVisibilityChanged(isOpen: Boolean) {
                if (isOpen) {
                    gone(binding.btnProceed)
                } else Handler(
                        Looper.getMainLooper()).postDelayed(object : Runnable {
                    override fun run() {
                        // Runs after the delay; if the view was destroyed in the meantime, nothing
                        // is shown.
                        _binding?.let { show(it.btnProceed) }
                    }
                }, 100)
            }
        })
    }

    /**
     * Called from onPause and does nothing when no listener was registered.
     */
    private fun unregisterKeyBoardListener() {
        if (keyboardListener != null) {
            keyboardListener!!.unregister()
        }
    }

    override fun onPause() {
        super.onPause()
        unregisterKeyBoardListener()
    }

    /**
     * After this, pending data-manager callbacks and the delayed keyboard runnable see a null
     * _binding and leave the views alone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Hides both sub-location views and clears their text, id and cached list.
     */
    private fun resetSubLocation() {
        showSelectSubLocation(false)
        binding.etSubLocation.clear()
        subLocationId = 0
        subLocations.clear()
    }

    /**
     * Clears both the display date and the server date along with hiding the field.
     */
    private fun resetDates() {
        gone(binding.tilDate)
        gone(binding.etDate)
        binding.etDate.clear()
        date = ""
        dateForServer = ""
    }

    /**
     * Clears the duration field and its value, so callApi's duration check fails until a new
     * duration is picked.
     */
    private fun resetDuration() {
        gone(binding.tilDuration)
        gone(binding.etDuration)
        binding.etDuration.clear()
        duration = ""
    }

    /**
     * Hides every slot-related view, sets the adapter's selected position to -1 and removes its
     * items, so no slot from an earlier request can reach StoreMeeting.
     */
    private fun resetTimeSlots() {
        gone(binding.txtAvailableTimeSlots)
        gone(binding.viewAvailableTimeSlots)
        gone(binding.txtNoTimeAvailable)
        gone(binding.optionsRecyclerView)
        timeSlotsAdapter?.selectedItemPosition = -1
        timeSlotsAdapter?.clearItems()
    }

    fun emptyLayoutVisibility(visibility: Boolean) {
    }

    fun populateData(matchMakings: List<MatchMaking>) {
    }


    override fun onItemViewClick(obj: Any?, parent: ViewGroup?, view: View?, position: Int) {

    }
}
