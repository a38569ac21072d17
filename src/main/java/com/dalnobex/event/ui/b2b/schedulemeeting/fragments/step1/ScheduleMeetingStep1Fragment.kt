/*
 * Runs the first step of scheduling a meeting. It shows the invitee, looked up in Realm by the id
 * in its arguments, and lets the user add participants through AllPeopleSelectionActivity; the
 * chosen people are listed in an AllPeopleRemoveAdapter. The current selection lives in
 * selectedIds, which comes from the picker's result or, after any removal, is rebuilt from the
 * adapter. handlerParticipantsSelectionCount reads the host ScheduleMeetingActivity's limits to
 * compute the remaining slots and the minimum. The proceed button checks that minimum, passes the
 * ids and the adapter list to the host callbacks, and then moves forward.
 */
package com.dalnobex.event.ui.b2b.schedulemeeting.fragments.step1

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.reflect.TypeToken
import com.dalnobex.event.R
import com.dalnobex.event.custom.CardAgendaView
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMaking
import com.dalnobex.event.networking.b2b.schedulemeeting.ScheduleMeeting
import com.dalnobex.event.ui.b2b.allpeople.list.AllPeopleSelectionActivity
import com.dalnobex.event.ui.b2b.allpeople.list.adapter.AllPeopleRemoveAdapter
import com.dalnobex.event.ui.b2b.schedulemeeting.ScheduleMeetingActivity
import com.dalnobex.event.ui.b2b.schedulemeeting.interfaces.HandleData
import com.dalnobex.event.ui.b2b.schedulemeeting.interfaces.HandleDataDynamic
import com.dalnobex.event.ui.b2b.schedulemeeting.interfaces.Proceed
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.addSingleClickListener
import com.dalnobex.event.utils.hide
import com.dalnobex.event.utils.loadWithPlaceHolder
import com.dalnobex.event.utils.show
import com.mikhaellopez.circularimageview.CircularImageView

import java.util.ArrayList
import java.util.Locale

import org.parceler.Parcels

class ScheduleMeetingStep1Fragment : BaseFragment(), ScheduleMeetingStep1Contract.View,
    OnRecyclerViewClickListener {
    var txtName: TextView? = null
    var txtTitle: TextView? = null
    var imgPerson: ImageView? = null
    /**
     * Set in onAttach only when the host implements HandleData; while it is null, the safe call on
     * proceed silently skips passing data.
     */
    var handleData: HandleData? = null

    var handleDataDynamic: HandleDataDynamic? = null
    private var presenter: ScheduleMeetingStep1Contract.Presenter? = null
    var proceed: Proceed? = null
    private var inviteeId: Int = 0
    private var inviteeDetail: AllPeople? = null
    /**
     * Assigned in onViewCreated after initViews, so anything that touches these views before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var layoutAddParticipants: CardAgendaView
    lateinit var labelParticipants: TextView
    lateinit var participantsGroup: Group

    private var selectedPeoples: List<AllPeople>? = null
    private var peopleRemoveAdapter: AllPeopleRemoveAdapter? = null
    /**
     * Ids of the added participants; it is sent to the picker so prior choices stay selected, and
     * handed to handleData on proceed.
     */
    var selectedIds: ArrayList<Int> = arrayListOf()
    /**
     * Stays 0 until handlerParticipantsSelectionCount copies the meeting's minimum; that is why
     * the count runs before the label text is built.
     */
    var minimumParticipants: Int = 0
    /**
     * Turns true on the first removal and never resets, so every later recount replaces
     * selectedIds with the adapter's checked list.
     */
    var fetchDataFromAdapter: Boolean = false
    private val TAG = "Step1Fragment"
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.schedule_meeting_step1_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // The presenter is created once per instance and reattached in onResume as well.
        if (presenter == null) presenter = ScheduleMeetingStep1Presenter(this)
        presenter?.onViewAttached(this)
        val btnProceed = requireView().findViewById<AppCompatButton>(R.id.btnProceed)
        val drawable = DrawableUtil.setButtonFilledDrawable(btnProceed, mPrimaryColor)
        btnProceed.background = drawable
        layoutAddParticipants = requireView().findViewById(R.id.layout_add_participants)
        labelParticipants = requireView().findViewById<AppCompatTextView>(R.id.lbl_participants)
        participantsGroup = requireView().findViewById(R.id.participants_group)

        // Must run last, because it uses the lateinit views assigned just above.
        handleDefaultData()
    }


    private fun hasEmptySelection(): Boolean {
        val userGoals = arrayListOf(true)
        return userGoals.contains(false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each callback is set independently, so a host may implement any subset of the three
        // interfaces.
        if (context is Proceed) proceed = context
        if (context is HandleData) handleData = context
        if (context is HandleDataDynamic) handleDataDynamic = context
    }

    override fun onResume() {
        super.onResume()
        presenter?.onViewAttached(this)
    }

    fun showErrorMessage(message: String?) {
        showCustomMessage(message, false)
    }

    fun showSuccessMessage(message: String) {
        showCustomMessage(message, true)
    }

    override fun proceedToNext(forward: Boolean) {
        proceed?.move(forward)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(TAG, "onActivityResult: $requestCode$resultCode$data")

        if (requestCode == AllPeopleSelectionActivity.PARTICIPANTS_SELECTION_CODE && resultCode == Activity.RESULT_OK) {
            data?.let {
                // A missing extra yields an empty list rather than null.
                selectedIds = it.getIntegerArrayListExtra("SELECTED_IDS") ?: arrayListOf()

                // Get selected people
                val peopleJson = it.getStringExtra("SELECTED_PEOPLE")
                // The picker returns people as a JSON string, which Gson turns back into a
                // List<AllPeople> using a TypeToken for the generic type.
                selectedPeoples = NetworkController.getInstance().gson
                    .fromJson(peopleJson, object : TypeToken<List<AllPeople>>() {}.type)

                // Add selected people to the removal adapter
                selectedPeoples?.let { people ->
                    peopleRemoveAdapter?.addItems(people)
                }
            }
            // Runs only for an OK result from the participant picker; a cancelled pick leaves the
            // count and selection unchanged.
            handlerParticipantsSelectionCount()
        }
    }


    override fun onDetach() {
        super.onDetach()
        // After detach proceedToNext does nothing, because only proceed is cleared here.
        proceed = null
    }


    private fun handleDefaultData() {
        // requireArguments throws if the fragment was built without arguments; a missing key reads
        // as 0.
        inviteeId = requireArguments().getInt(INVITEE_ID)
        inviteeDetail =
            RealmSingleton.selectRecordAsJavaModel(AllPeople::class.java, "registrationId", inviteeId)
        // If no Realm record matches the registrationId, the elvis branch backs out of the screen
        // instead of showing empty fields.
        inviteeDetail?.let {
            txtName?.text = it.completeName
            // With a country the title reads "Entity, Country " with a trailing space; without one
            // it is just the entity name.
            if (it.country?.countryName != null)
                txtTitle?.text =
                    String.format("%s, %s ", it.entityName, it.country?.countryName)
            else
                txtTitle?.text =
                    String.format("%s", it.entityName)
            imgPerson?.apply {
                loadWithPlaceHolder(
                    inviteeDetail?.profilePicture,
                    R.drawable.speakers_place_holder
                )
            }

        } ?: requireActivity().onBackPressed()
        layoutAddParticipants.removeCardRadius()
        layoutAddParticipants.applyParentBackground()
        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        val scheduleMeeting = (requireActivity() as ScheduleMeetingActivity).scheduleMeeting
        // A null meeting counts as a maximum of 0, so the participant section is hidden.
        if ((scheduleMeeting?.maximumParticipants ?: 0) > 0)
            participantsGroup.show()
        else
            participantsGroup.hide()
        handlerParticipantsSelectionCount()
        // The participants word, two spaces, then the minimum hint; Locale.ENGLISH keeps the
        // number in ASCII digits whatever the device locale is.
        val text = "${getString(R.string.participants)}  ${
            String.format(
                Locale.ENGLISH,
                getString(R.string.minimum_3_required),
                minimumParticipants
            )
        }"
        val spannable = SpannableString(text)
        val participantText = getString(R.string.participants)
        // Splits the text into spans: with a 12-character label, indices 0 to 11 are bold and
        // index 12 to the end gets the primary colour and normal style.
        val length = participantText.length
        // Apply bold to "Participants"
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        // Apply primary color to the minimum participants hint
        spannable.setSpan(
            ForegroundColorSpan(mPrimaryColor),
            length,
            spannable.length,
            0
        )

        spannable.setSpan(
            StyleSpan(Typeface.NORMAL),
            length,
            spannable.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        labelParticipants.text = spannable

        requireView().findViewById<AppCompatButton>(R.id.btnProceed).setOnClickListener {
            // With a minimum of 3 and only 2 ids selected, this shows the error and stays on this
            // step.
            if (selectedIds.size < minimumParticipants)
                showCustomMessage(
                    String.format(getString(R.string.minimum_selected_participants), minimumParticipants),
                    false
                )
            else {
                // Data is handed over before moving, so the next step can read both the ids and
                // the adapter's current list.
                handleData?.passData(selectedIds)
                peopleRemoveAdapter?.let {
                    handleDataDynamic?.onDynamicData(it.list)
                }
                proceedToNext(true)
            }
        }
    }

    private fun handlerParticipantsSelectionCount() {
        layoutAddParticipants.showRightIcon()
        layoutAddParticipants.setTitle(getStringRes(R.string.add_more_participants), mPrimaryColor)
        if (fetchDataFromAdapter) {
            // Each checked person is mapped to its registrationId, which keeps the ids in line
            // with rows left after removals.
            selectedIds = peopleRemoveAdapter?.getCheckedList()?.map {
                it.registrationId
            } as ArrayList<Int>
        }
        val scheduleMeeting = (requireActivity() as ScheduleMeetingActivity).scheduleMeeting
        // A missing meeting on the host activity sends the user back, since no limits can be
        // computed.
        if (scheduleMeeting != null) {
            val selectedCount = selectedIds.size
            // For example, a maximum of 5 with 2 selected leaves 3, which also goes to the picker
            // as REMAINING_SELECTIONS.
            val remainingParticipants =
                scheduleMeeting.maximumParticipants - selectedCount
            layoutAddParticipants.setSubTitle(
                String.format(
                    getString(R.string.you_can_add_more_participants),
                    remainingParticipants
                )
            )
            minimumParticipants = scheduleMeeting.minimumParticipants

            // The listener is registered again on each recount, so the click uses the current
            // remainingParticipants and selectedIds.
            layoutAddParticipants.addSingleClickListener {
                // At exactly zero remaining slots the picker is not opened, and the
                // maximum-reached message is shown instead.
                if (remainingParticipants != 0) {
                    val bundle = Bundle().apply {
                        putInt("MIN_SELECTION", scheduleMeeting.minimumParticipants)
                        putInt("MAX_SELECTION", scheduleMeeting.maximumParticipants)
                        putInt("REMAINING_SELECTIONS", remainingParticipants)
                        putInt("INVITEE_ID", inviteeId)
                        putIntegerArrayList("SELECTED_IDS", selectedIds)
                    }
                    // The result comes back through onActivityResult with
                    // PARTICIPANTS_SELECTION_CODE.
                    navigateTo(AllPeopleSelectionActivity::class.java, bundle, AllPeopleSelectionActivity.PARTICIPANTS_SELECTION_CODE)
                } else showCustomMessage(
                    String.format(
                        getString(R.string.you_already_selected_max),
                        scheduleMeeting.maximumParticipants
                    ), false
                )

            }
        } else requireActivity().onBackPressed()
    }

    private fun initViews() {
        txtName = requireView().findViewById<AppCompatTextView>(R.id.text_name)
        txtTitle = requireView().findViewById<AppCompatTextView>(R.id.text_title)
        imgPerson = requireView().findViewById<CircularImageView>(R.id.img_person)
        // The adapter is built here, before onViewCreated calls onActivityResult or
        // handleDefaultData, which both need it.
        createRecyclerAdapter()

    }

    private fun createRecyclerAdapter() {
        val recyclerView: RecyclerView? =
            requireView().findViewById(R.id.participantsRecyclerView)
        recyclerView?.let {
            ControlUtil.getInstance().setUpLinearRecyclerView(it, LinearLayout.VERTICAL, true)
            peopleRemoveAdapter = AllPeopleRemoveAdapter(requireContext(), this)
            // Turns on the adapter's selection mode for the participant rows.
            peopleRemoveAdapter?.isInSelectionMode = true
            // A removal marks the adapter as the source of truth and recomputes the remaining
            // slots and the ids.
            peopleRemoveAdapter?.removed = object : AllPeopleRemoveAdapter.PeopleRemoved {
                override fun onRemove() {
                    fetchDataFromAdapter = true
                    handlerParticipantsSelectionCount()
                }

            }
            recyclerView.adapter = peopleRemoveAdapter

        }
    }

    companion object {
        const val INVITEE_ID = "invitee_id"
        /**
         * The optional meeting is stored as a Parceler-wrapped parcelable under
         * "SCHEDULE_MEETING", but this fragment reads its limits from the host activity, not from
         * here.
         */
        fun newInstance(scheduleMeeting: ScheduleMeeting? = null, inviteeId: Int) =
            ScheduleMeetingStep1Fragment().apply {
                arguments = Bundle().apply {
                    putInt(INVITEE_ID, inviteeId)
                    scheduleMeeting?.let {
                        putParcelable(
                            "SCHEDULE_MEETING",
                            Parcels.wrap(scheduleMeeting)
                        )
                    }

                }
            }
    }

    /**
     * This fragment is the adapter's click listener, but row clicks do nothing here; removals
     * arrive through the PeopleRemoved callback instead.
     */
    override fun onItemViewClick(obj: Any?, parent: ViewGroup?, view: View?, position: Int) {

    }

    fun populateData(matchMakings: List<MatchMaking>) {

    }

    fun emptyLayoutVisibility(visibility: Boolean) {

    }
}
